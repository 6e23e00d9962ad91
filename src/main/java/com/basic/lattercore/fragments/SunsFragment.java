package com.basic.lattercore.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lattercore.util.event.EventBusUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's screens' fragments: inflates setLayout() (a layout id or a View), binds the
 * ButterKnife fields, calls onBindView, then registers on EventBus when isRegisteredEventBus().
 */
public abstract class SunsFragment extends SupportFragment {
    protected Context mContext;
    private Unbinder mUnbinder;

    /** A layout resource id (Integer) or a ready View. */
    public abstract Object setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View view);

    /** True for fragments with @Subscribe methods. */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = setLayout();
        View rootView;
        if (layout instanceof Integer) {
            rootView = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            rootView = (View) layout;
        } else {
            throw new ClassCastException("setLayout() must return a layout id or a View");
        }
        mUnbinder = ButterKnife.bind(this, rootView);
        onBindView(savedInstanceState, rootView);
        if (isRegisteredEventBus()) EventBusUtils.register(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isRegisteredEventBus()) EventBusUtils.unregister(this);
        if (mUnbinder != null) mUnbinder.unbind();
    }
}
