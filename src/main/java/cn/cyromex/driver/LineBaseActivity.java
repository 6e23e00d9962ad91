package cn.cyromex.driver;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.basic.lattercore.util.event.EventBusUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the program's screens. onCreate sets the content view from setLayout(), binds the
 * ButterKnife fields, calls onBindView, then registers on EventBus when isRegisteredEventBus()
 * (until onDestroy). Requests are tied to the screen with getAutoDispose(); LoadingObserver
 * shows and hides the loading dialog through showLoading.
 */
public abstract class LineBaseActivity extends SupportActivity {
    protected Activity mContext;
    private Dialog mLoadingDialog;

    public abstract int setLayout();

    /** The views are bound; set the screen up here. */
    protected void onBindView(Bundle savedInstanceState) {
    }

    /** True for screens with @Subscribe methods. */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(setLayout());
        ButterKnife.bind(this);
        onBindView(savedInstanceState);
        if (isRegisteredEventBus()) EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        if (isRegisteredEventBus()) EventBusUtils.unregister(this);
        showLoading(false);
        super.onDestroy();
    }

    /** Disposes the request when this screen is destroyed: {@code .as(getAutoDispose())}. */
    public <T> AutoDisposeConverter<T> getAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /** The back arrow of the screen's toolbar closes the screen. */
    protected void initToolbarNav(Toolbar toolbar) {
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
    }

    /** Shows (true) or hides (false) a modal loading dialog. */
    public void showLoading(boolean visibility) {
        if (visibility) {
            if (isFinishing() || isDestroyed()) return;
            if (mLoadingDialog == null) {
                mLoadingDialog = new Dialog(this);
                mLoadingDialog.setContentView(new ProgressBar(this));
                mLoadingDialog.setCancelable(false);
            }
            if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
        } else if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
