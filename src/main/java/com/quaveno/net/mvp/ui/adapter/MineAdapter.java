/*
 * Shows plain strings, one per row, each written into the item_tv view of the layout id the caller
 * passes in.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv,item);
    }
}
