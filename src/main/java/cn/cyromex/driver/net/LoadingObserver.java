/*
 * RxJava observer that shows a loading indicator on the owning activity while a request runs, and
 * hands results to the ObserverCallback methods that subclasses implement. Subscribing turns the
 * indicator on when isShowProgress() returns true. onNext, onError and onComplete each hide it
 * when the flag is set. onNext then passes the item to onSuccess, and onError calls onFail with
 * true and the throwable.
 */
package cn.cyromex.driver.net;

import cn.cyromex.driver.LineBaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T>
        implements Observer<T>, ObserverCallback<T> {
    protected LineBaseActivity mContext;
    private boolean mIsShowProgress = true;

    public LoadingObserver(LineBaseActivity context) {
        this.mContext = context;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public LoadingObserver(LineBaseActivity context, Boolean showProgress) {
        mIsShowProgress = showProgress;
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowProgress()) showProgress(true);
    }

    @Override
    public void onNext(T t) {
        // Hiding reads the field directly, so an override of isShowProgress only decides whether
        // the indicator is shown.
        if (mIsShowProgress) showProgress(false);
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mIsShowProgress) showProgress(false);
        onFail(true, e);
    }

    @Override
    public void onComplete() {
        if (mIsShowProgress) showProgress(false);
    }

    /**
     * 进度条显示
     */
    protected void showProgress(boolean visibility) {
        // Does nothing when the observer was built with a null activity.
        if (mContext != null) mContext.showLoading(visibility);
    }

    /**
     * 是否显示进度条
     * 如果需要控制显示方式请复写此方法
     */
    protected boolean isShowProgress() {
        return mIsShowProgress;
    }
}
