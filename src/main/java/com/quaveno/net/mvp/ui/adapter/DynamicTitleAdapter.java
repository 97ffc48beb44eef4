/*
 * Keeps string items for a list built from the given layout; its convert leaves every view
 * untouched, so rows show the layout's own content.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicTitleAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public DynamicTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
