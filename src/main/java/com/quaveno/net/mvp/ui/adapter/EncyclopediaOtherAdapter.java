/*
 * Shows each entry's intro text above a nested list, for which a new EncyclopediaOtherItemAdapter
 * is built on every bind from the entry's string list, so a recycled row always shows the current
 * entry's items.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.EncyOther;

public class EncyclopediaOtherAdapter extends BaseQuickAdapter<EncyOther,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, EncyOther item) {
        helper.setText(R.id.intro_tv, item.getIntro());
        RecyclerView otherRv = helper.getView(R.id.other_rv);
        EncyclopediaOtherItemAdapter adapter = new EncyclopediaOtherItemAdapter(R.layout.adapter_encyclopedia_other_item, item.getLs());
        otherRv.setAdapter(adapter);
    }

    protected EncyclopediaOtherAdapter() {
        super(0);
    }
}
