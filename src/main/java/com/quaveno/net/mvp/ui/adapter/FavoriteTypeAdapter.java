package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.FavoriteEntity;
import com.quaveno.net.R;

import java.util.List;

/**
 * Favorite category rows. In select mode the checkbox is shown in place of the other view.
 */
public class FavoriteTypeAdapter extends BaseQuickAdapter<FavoriteEntity, BaseViewHolder> {
    public MyPointTypeAdapter.TypeSelectListener selectListener;
    public boolean selectMode = false;

    public FavoriteTypeAdapter(List<FavoriteEntity> data) {
        super(2131427424, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, FavoriteEntity item) {
        holder.setText(2131231359,item.getCategoryName());
        holder.setText(2131230874,item.getLogTime());
        holder.setText(2131231132,""+item.getCollectCount());

        // selectMode is read only at bind time, so rows change after setSelectMode only once they
        // rebind.
        if (this.selectMode){
            holder.setVisible(R.id.checkbox,true);
            holder.setVisible(2131231107,false);
        }else {
            holder.setVisible(R.id.checkbox,false);
            holder.setVisible(2131231107,true);
        }
        final CheckBox cb = holder.getView(R.id.checkbox);
        // setChecked runs before the new listener is attached, so it fires the previous one. That
        // listener reads the same holder's position and writes back the item's own value.
        cb.setChecked(item.isSelected());
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read at click time, so a recycled row updates its current item.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
                if (selectListener!=null)selectListener.onChanged();
            }
        });
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setSelectListener(MyPointTypeAdapter.TypeSelectListener listener){
        selectListener = listener;
    }
}
