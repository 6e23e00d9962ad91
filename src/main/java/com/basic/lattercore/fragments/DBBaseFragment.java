package com.basic.lattercore.fragments;

import android.os.Bundle;

import com.basic.lattercore.util.event.EventBusUtils;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the data-binding fragments, which inflate their own binding in onCreateView; it
 * registers them on EventBus while they exist when isRegisteredEventBus().
 */
public abstract class DBBaseFragment extends SupportFragment {

    /** True for fragments with @Subscribe methods. */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisteredEventBus()) EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisteredEventBus()) EventBusUtils.unregister(this);
    }
}
