package com.quaveno.net.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;

import java.util.List;

/**
 * Fixed row layout: a row is a text view that shows its item.
 */
public class PointsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PointsAdapter(List<String> data){
        super(R.layout.item_points, data);
    }
    @Override
    public void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
