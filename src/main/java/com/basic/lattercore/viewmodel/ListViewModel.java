package com.basic.lattercore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Paging state of a list screen: the page number as LiveData, which the screen observes to load
 * that page. Pages start at 1.
 */
public class ListViewModel extends ViewModel {
    private final MutableLiveData<Integer> page = new MutableLiveData<>();

    public MutableLiveData<Integer> getPage() {
        return page;
    }

    /** Back to page 1 (a refresh). */
    public void resetPage() {
        page.setValue(1);
    }

    /** The next page (load more). */
    public void addPage() {
        Integer current = page.getValue();
        page.setValue(current == null ? 1 : current + 1);
    }
}
