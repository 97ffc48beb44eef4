/*
 * Backs the nested string lists of EncyclopediaOtherAdapter; convert binds nothing, so each row
 * keeps the given layout's own content.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EncyclopediaOtherItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public EncyclopediaOtherItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
