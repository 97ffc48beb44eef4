/*
 * Binds favorite categories to rows with name, log time and collected count, and switches each row
 * between a checkbox and a more icon by the adapter's select mode. Toggling a checkbox writes the
 * selection back to the entry at that row and then calls the optional listener, so the owner can
 * react to the new selection.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.R;

import java.util.List;

public class FavoriteTypeAdapter extends BaseQuickAdapter<FavoriteEntity, BaseViewHolder> {
    public MyPointTypeAdapter.TypeSelectListener selectListener;
    public boolean selectMode = false;

    public FavoriteTypeAdapter(List<FavoriteEntity> data) {
        super(R.layout.adapter_favorite_type, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, FavoriteEntity item) {
        holder.setText(R.id.title_tv,item.getCategoryName());
        holder.setText(R.id.create_time_tv,item.getLogTime());
        holder.setText(R.id.num_tv,""+item.getCollectCount());

        if (this.selectMode){
            holder.setVisible(R.id.checkbox,true);
            holder.setVisible(R.id.more_iv,false);
        }else {
            holder.setVisible(R.id.checkbox,false);
            holder.setVisible(R.id.more_iv,true);
        }
        final CheckBox cb = holder.getView(R.id.checkbox);
        cb.setChecked(item.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The row's current layout position, not the captured item, decides which entry is
                // updated, since the holder is reused for other entries.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
                if (selectListener!=null)selectListener.onChanged();
            }
        });
    }

    /**
     * Only stores the flag; rows already bound keep their look until they are bound again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectListener(MyPointTypeAdapter.TypeSelectListener listener){
        selectListener = listener;
    }
}
