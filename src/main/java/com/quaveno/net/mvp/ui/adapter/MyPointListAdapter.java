/*
 * Binds each PointEntity to a list row showing its name, creation time, attachment count, a
 * labelled difficulty and the name of its waypoint, which is looked up through WayPointManager. In
 * edit mode each row shows a checkbox. Ticking it writes the selected flag back into the adapter's
 * data and then notifies the listener, so the host can react to the new selection. The cloud icon
 * is shown only for items flagged as HTTP data.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.mvp.model.entity.WayPointEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.WayPointManager;

public class MyPointListAdapter extends BaseQuickAdapter<PointEntity, BaseViewHolder> {
    /**
     * Static, so one flag governs every instance of this adapter. Visibility is applied only in
     * convert, so rows pick up a change only when they are bound again.
     */
    public static boolean editMode = false;
    /**
     * Reuses the callback interface declared by MyPointTypeAdapter. It may stay null, because the
     * checkbox handler checks for null before calling it.
     */
    public MyPointTypeAdapter.TypeSelectListener listener;

    public MyPointListAdapter(int layoutResId, List<PointEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PointEntity item) {
        holder.setText(R.id.title_tv,item.getPointName());
        holder.setText(R.id.create_time_tv,item.getCreateTime());
        // A null attachment list shows 0 instead of leaving the count blank.
        if (item.getAnnexList()!=null){
            holder.setText(R.id.picture_num_tv,item.getAnnexList().size()+"");
        }else {
            holder.setText(R.id.picture_num_tv,0+"");
        }

        // Each difficulty from 0 to 4 gets its own fixed label followed by the number itself, e.g.
        // 2 gives the third label then 2. Any other value sets no text, leaving whatever the view
        // already held.
        if (item.getDifficulty() == 0){
            holder.setText(R.id.difficulty_tv,"简单："+item.getDifficulty());
        }else if (item.getDifficulty() == 1){
            holder.setText(R.id.difficulty_tv,"顺畅："+item.getDifficulty());
        }else if (item.getDifficulty() == 2){
            holder.setText(R.id.difficulty_tv,"不颠簸："+item.getDifficulty());
        }else if (item.getDifficulty() == 3){
            holder.setText(R.id.difficulty_tv,"困难："+item.getDifficulty());
        }else if (item.getDifficulty() == 4){
            holder.setText(R.id.difficulty_tv,"危险："+item.getDifficulty());
        }

        // The lookup runs on every bind. When no waypoint matches the code, the name view is not
        // set.
        WayPointEntity wayPointEntity = WayPointManager.getInstance(mContext).getWaypointByCode(item.getWaypointCode());
        if (wayPointEntity!=null)
            holder.setText(R.id.waypoint_name_tv,wayPointEntity.getWaypointName());
        if (editMode) {
            holder.setVisible(R.id.checkbox , true);
        } else {
            holder.setVisible(R.id.checkbox , false);
        }
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // The state is restored before the new listener is attached, so this restore is not
        // reported through this bind's listener.
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Indexes by the holder's current layout position rather than the captured item,
                // so the flag goes to whichever entry the row shows at tap time.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });
        if (item.getIsHttpData()){
            holder.setVisible(R.id.cloud_iv , true);
        }else {
            if (item.getPointId() == -1){
                holder.setVisible(R.id.cloud_iv , false);
            }else {
                holder.setVisible(R.id.cloud_iv , false);
            }
        }
    }

    public void setListener(MyPointTypeAdapter.TypeSelectListener listener) {
        this.listener = listener;
    }
}
