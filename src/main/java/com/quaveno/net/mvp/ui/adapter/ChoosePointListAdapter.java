/*
 * Binds point entries to rows showing name, creation time, attachment count, a difficulty label
 * and the distance from the device's current location. The distance comes from DistanceCalculator
 * fed two "longitude,latitude" strings, one built from the location held in LocationHolder and one
 * from the point's coordinates, and is shown formatted with a Km suffix.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.PointEntity;
import com.quaveno.net.R;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.DistanceCalculator;
import unnamed.LocationHolder;

public class ChoosePointListAdapter extends BaseQuickAdapter<PointEntity,BaseViewHolder> {

    public ChoosePointListAdapter(int layoutResId, @Nullable List<PointEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final PointEntity item) {
        holder.setText(R.id.title_tv,item.getPointName());
        holder.setText(R.id.create_time_tv,item.getCreateTime());
        CheckBox cb = holder.getView(R.id.checkbox);
        // The checkbox is set on both branches because rows are recycled and would otherwise keep
        // the last bound point's state.
        if (item.isSelected()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // The picture count is the attachment list's size, so a list of 3 shows "3"; a null list
        // shows "0".
        if (item.getAnnexList()!=null){
            holder.setText(R.id.picture_num_tv, item.getAnnexList().size() + "");
        }else {
            holder.setText(R.id.picture_num_tv, "0");
        }
        // Only difficulties 0 to 4 set this text, each as its own label, a colon and the number
        // itself, so 3 shows its label then ":3"; any other value leaves the view unchanged.
        if (item.getDifficulty()==0) {
            holder.setText(R.id.difficulty_tv, "简单：" + item.getDifficulty());
        }else if (item.getDifficulty()==1) {
            holder.setText(R.id.difficulty_tv, "顺畅：" + item.getDifficulty());
        }else if (item.getDifficulty()==2) {
            holder.setText(R.id.difficulty_tv, "不颠簸：" + item.getDifficulty());
        }else if (item.getDifficulty()==3) {
            holder.setText(R.id.difficulty_tv, "困难：" + item.getDifficulty());
        }else if (item.getDifficulty()==4) {
            holder.setText(R.id.difficulty_tv, "危险：" + item.getDifficulty());
        }

        holder.setText(R.id.waypoint_name_tv,item.getWaypointName());
        double dis = DistanceCalculator.
                calculateDistance(LocationHolder.location.getLongitude() + "," +
                                LocationHolder.location.getLatitude(),
                        item.getAmapLongitude() + "," +
                                        item.getAmapLatitude());
        // Shows at most two decimals and drops trailing zeros: 3.456 gives "3.46Km", 2.0 gives
        // "2Km" and 0.5 gives "0.5Km".
        DecimalFormat df = new DecimalFormat("###0.##");
        holder.setText(R.id.num_tv,  df.format(dis) + "Km");
    }
}
