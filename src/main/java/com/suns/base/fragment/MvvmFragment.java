package com.suns.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.suns.base.viewmodel.BaseViewModel;

/**
 * Base of the MVVM fragments: reads its arguments in initParameters(), inflates getLayoutId()
 * with data binding, gets the view model from getViewModel(), sets it as the binding variable
 * initVariableId(), follows its show/dismiss-dialog events, then calls initData() and
 * initViewObservable().
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private Dialog mDialog;

    public abstract int getLayoutId();

    /** The BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    protected abstract VM getViewModel();

    protected abstract void initParameters();

    /** A tag naming this fragment, or null. */
    protected abstract String getFragmentTag();

    public void initData() {
    }

    /** Observe the view model's LiveData here. */
    public void initViewObservable() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParameters();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), v -> showDialog());
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
        if (binding != null) binding.unbind();
    }

    public void showDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mDialog == null) {
            mDialog = new Dialog(requireContext());
            mDialog.setContentView(new ProgressBar(requireContext()));
            mDialog.setCancelable(false);
        }
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }
}
