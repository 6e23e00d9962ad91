/*
 * Wraps each item view for a list adapter and creates its data binding once, in the constructor,
 * through DataBindingUtil.bind, so callers can read the binding back or swap in another one later.
 */
package cn.cyromex.driver.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseDataBindingHolder extends BaseViewHolder {

    private ViewDataBinding dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public void setDataBinding(ViewDataBinding dataBinding) {
        this.dataBinding = dataBinding;
    }
}
