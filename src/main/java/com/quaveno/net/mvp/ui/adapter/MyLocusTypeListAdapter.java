/*
 * Binds track types to rows with name, log time and how many tracks LocusDbManager returns for
 * that type, queried on every bind by first type id and id. A static edit mode flag switches each
 * row between checkbox and more icon, and checking a box writes the selection to the entry at that
 * row.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.mvp.model.entity.LocusTypeEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.LocusDbManager;

public class MyLocusTypeListAdapter extends BaseQuickAdapter<LocusTypeEntity,BaseViewHolder> {

    /**
     * Shared by all instances and read on each bind, like the flag in MyLocusPointListAdapter.
     */
    public static boolean editMode = false;
    public MyLocusTypeListAdapter(int layoutResId, @Nullable List<LocusTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final LocusTypeEntity item) {
        holder.setText(R.id.title_tv,item.getTypeName());
        holder.setText(R.id.create_time_tv, item.getLogTime());
        // Requires a non-null id, since intValue() is called on it before the query.
        List<LocusEntity> list = LocusDbManager.getInstance(mContext).queryByTypeId(item.getFirstTypeId(),item.getId().intValue());
        if (list!=null){
            holder.setText(R.id.num_tv, String.valueOf(list.size()));
        }

        if (editMode){
            holder.setVisible(R.id.checkbox,true);
            holder.setVisible(R.id.more_iv,false);
        }else {
            holder.setVisible(R.id.checkbox,false);
            holder.setVisible(R.id.more_iv,true);
        }

        CheckBox cb = holder.getView(R.id.checkbox);
        cb.setChecked(item.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Looks the entry up by the row's current position, because holders are reused
                // across entries.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
            }
        });
    }
}
