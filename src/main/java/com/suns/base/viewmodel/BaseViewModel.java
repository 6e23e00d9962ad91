/*
 * Base of the MVVM view models. A subclass supplies createRepository, which getRepository calls
 * once and then caches. Requests handed to addSubscribe gather in one CompositeDisposable, which
 * is cleared when the view model is cleared. getUC exposes two SingleLiveEvents that BaseActivity
 * and MvvmFragment observe to show and hide the loading dialog.
 */
package com.suns.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.suns.base.model.BaseModel;
import com.suns.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * View model of the MVVM screens: holds its repository (createRepository, made on first use),
 * disposes its requests when cleared, and tells the screen to show or dismiss the loading dialog
 * through getUC().
 */
public abstract class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final UIChangeLiveData mUC = new UIChangeLiveData();
    private M mRepository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract M createRepository();

    public M getRepository() {
        // The repository is made on first call rather than in the constructor. Calling the
        // abstract createRepository from the super constructor would run it before the subclass's
        // own fields are set.
        if (mRepository == null) mRepository = createRepository();
        return mRepository;
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public UIChangeLiveData getUC() {
        return mUC;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every request added and leaves the container usable. dispose() would
        // also make any later add dispose its request at once.
        mDisposables.clear();
    }

    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }
    }
}
