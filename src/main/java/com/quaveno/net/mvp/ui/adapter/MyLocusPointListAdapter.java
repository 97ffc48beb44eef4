/*
 * Binds track entries to rows with name and log time, and shows a checkbox per row only while the
 * edit mode flag is on. Checking it writes the selection into the entry at that row's current
 * position.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.LocusEntity;
import com.quaveno.net.R;

import java.util.List;

public class MyLocusPointListAdapter extends BaseQuickAdapter<LocusEntity,BaseViewHolder> {
    /**
     * Static, so one flag is shared by every instance; it is read only when a row binds, so it
     * affects rows bound after it changes.
     */
    public static boolean editMode = false;
    public MyLocusPointListAdapter(int layoutResId, @Nullable List<LocusEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final LocusEntity item) {
        holder.setText(R.id.title_tv,item.getName());
        holder.setText(R.id.create_time_tv, item.getLogTime());

        if (editMode){
            holder.setVisible(R.id.checkbox,true);
        }else {
            holder.setVisible(R.id.checkbox,false);
        }

        CheckBox cb = holder.getView(R.id.checkbox);
        cb.setChecked(item.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
            }
        });
    }
}
