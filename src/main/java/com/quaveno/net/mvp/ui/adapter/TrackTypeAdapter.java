/*
 * Binds each TrackTypeEntity to an item_track_type row: its type text, its total turned into a
 * string, and an icon taken from the resource id the entity supplies. The layout is fixed in the
 * constructor, so callers pass only the list.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.TrackTypeEntity;

import java.util.List;

public class TrackTypeAdapter extends BaseQuickAdapter<TrackTypeEntity, BaseViewHolder> {
    public TrackTypeAdapter(List<TrackTypeEntity> data) {
        super(R.layout.item_track_type, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TrackTypeEntity item) {
        holder.setText(R.id.type_tv,item.getType());
        holder.setText(R.id.total_tv,item.getTotal()+"");
        holder.setImageResource(R.id.icon_iv,item.getSrcId());
    }
}
