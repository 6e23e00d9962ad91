/*
 * Binds address entries to list rows, showing name, phone, a region line built from the entry's
 * first three city entries followed by the detail text, and a radio button. Each radio's checked
 * state is read from the selection set, which the adapter never changes itself; callers reach it
 * through getChooseItem, update it and refresh the rows. Clicks on the edit and radio views go to
 * the base adapter's child-click listener.
 */
package cn.cyromex.basic.adapter;

import android.widget.RadioButton;

import cn.cyromex.basic.R;
import cn.cyromex.basic.entity.AddressItem;
import cn.cyromex.basic.entity.CityInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AddressManageAdapter extends BaseQuickAdapter<AddressItem, BaseViewHolder> {
    private final Set<AddressItem> chooseItem;
    private final List<AddressItem> list;

    public AddressManageAdapter(List list) {
        super(R.layout.item_address, list);
        this.list = list;
        // Insertion order is kept, so iterating the selection returns items in the order they were
        // chosen.
        this.chooseItem = (Set)new LinkedHashSet();
    }

    public final Set<AddressItem> getChooseItem() {
        return this.chooseItem;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressItem addressItem) {
        baseViewHolder.addOnClickListener(R.id.ia_edit);
        baseViewHolder.setText(R.id.ia_name, addressItem.getName());
        baseViewHolder.setText(R.id.ia_tel, addressItem.getTel());
        // Expects at least three city entries; indexes 0, 1 and 2 are joined with spaces, then the
        // detail follows on a new line.
        CharSequence text = ((CityInfo)addressItem.getCityList().get(0)).getName() + ' ' + ((CityInfo)addressItem.getCityList().get(1)).getName() + ' ' + ((CityInfo)addressItem.getCityList().get(2)).getName() + '\n' + addressItem.getDetail();
        baseViewHolder.setText(R.id.ia_info, text);
        baseViewHolder.addOnClickListener(R.id.ia_radio_btn);
        RadioButton radioButton = baseViewHolder.getView(R.id.ia_radio_btn);
        // Re-evaluated on every bind so a recycled row cannot keep the previous item's check.
        radioButton.setChecked(this.chooseItem.contains(addressItem));
    }
}
