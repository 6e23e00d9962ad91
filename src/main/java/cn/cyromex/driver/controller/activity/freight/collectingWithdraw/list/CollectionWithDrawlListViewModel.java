/*
 * View model for the withdrawal list screen; it keeps no state and only supplies its repository.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.suns.base.viewmodel.BaseViewModel;

public class CollectionWithDrawlListViewModel extends BaseViewModel<CollectionWithDrawlListModel> {
    public CollectionWithDrawlListViewModel(@NonNull Application application) {
        super(application);
    }


    @NonNull
    @Override
    public CollectionWithDrawlListModel createRepository() {
        return new CollectionWithDrawlListModel();
    }
}
