package com.quaveno.net.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.EncyOther;

/**
 * Section row: intro text plus a nested list of the item's strings, given a fresh adapter on every
 * bind.
 */
public class EncyclopediaOtherAdapter extends BaseQuickAdapter<EncyOther,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, EncyOther item) {
        helper.setText(2131231014, item.getIntro());
        RecyclerView rv = (RecyclerView) helper.getView(2131231139);
        EncyclopediaOtherItemAdapter adapter = new EncyclopediaOtherItemAdapter(2131427477, item.getLs());
        rv.setAdapter(adapter);
    }

    protected EncyclopediaOtherAdapter() {
        super(0);
    }
}
