package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Fixed row layout; convert binds nothing, so rows show only what the layout holds.
 */
public class PointscAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PointscAdapter(List<String> data){
        super(2131427504, data);
    }
    @Override
    public void convert(BaseViewHolder holder, String item) {

    }
}
