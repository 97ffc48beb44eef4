/*
 * Binds each PointTypeEntity to a row showing its name, creation time, bracketed model, a
 * route-type label and a count string. The count string is built from points stored locally
 * through PointDao. The file also declares TypeSelectListener, the callback that both this adapter
 * and MyPointListAdapter fire after a checkbox changes an item's selected flag. A static editMode
 * swaps the checkbox and the more icon, and the cloud icon marks HTTP data.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.PointDao;

public class MyPointTypeAdapter extends BaseQuickAdapter<PointTypeEntity, BaseViewHolder> {

    /**
     * Optional: each call site checks it for null first.
     */
    public TypeSelectListener listener;
    /**
     * Shared by all instances. In edit mode the checkbox shows and the more icon hides, otherwise
     * the reverse.
     */
    public static boolean editMode = false;

    public interface TypeSelectListener {
        void onChanged ();
    }

    public MyPointTypeAdapter(int layoutResId, List<PointTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PointTypeEntity item) {
        holder.setText(R.id.title_tv,item.getCateName());
        holder.setText(R.id.create_time_tv,item.getCreateTime());
        // A null or empty model clears the view, so a recycled row shows no leftover text.
        if (!TextUtils.isEmpty(item.getModel())){
            holder.setText(R.id.model_tv,"["+item.getModel()+"]");
        }else {
            holder.setText(R.id.model_tv,"");
        }
        // Type codes 1 to 3 map to fixed labels, and any other code clears the view.
        if (item.getTypeCode()==1){
            holder.setText(R.id.road_type_tv,"指路");
        }else if (item.getTypeCode()==2){
            holder.setText(R.id.road_type_tv,"挑战");
        }else if (item.getTypeCode()==3){
            holder.setText(R.id.road_type_tv,"竞技");
        }else {
            holder.setText(R.id.road_type_tv,"");
        }
        if (editMode) {
            holder.setVisible(R.id.checkbox , true);
            holder.setVisible(R.id.more_iv, false);
        } else {
            holder.setVisible(R.id.checkbox , false);
            holder.setVisible(R.id.more_iv, true);
        }
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Restored before the new listener is attached, so this bind's listener does not fire for
        // the restore.
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes through the holder's current position, so the flag lands on the entry
                // shown in that row when it is tapped.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });
        // The text has three figures. For HTTP data the first is the local PointDao count by
        // cateId and the middle is pointCount, e.g. 3 stored and 5 reported gives 3/5/20.
        if (item.isHttpData()){
            String count= PointDao.getInstance(mContext).queryByCategoryId(item.getCateId()).size()+"/"+item.getPointCount()+"/20";
            holder.setText(R.id.num_tv,count);
            holder.setVisible(R.id.cloud_iv , true);
        }else {
            // A cateId of -1 queries by CCategoryId instead and puts 0 in the middle, e.g. 2
            // stored gives 2/0/20.
            if (item.getCateId() == -1){
                String count= PointDao.getInstance(mContext).queryByCategoryId(item.getCCategoryId().intValue()).size()+"/"+0+"/20";
                holder.setText(R.id.num_tv,count);
                holder.setVisible(R.id.cloud_iv , false);
            }else {
                // Otherwise both figures are the local count, e.g. 4 stored gives 4/4/20.
                List<?> pointEntities = PointDao.getInstance(mContext).queryByCategoryId(item.getCateId());
                String count= pointEntities.size()+"/"+pointEntities.size()+"/20";
                holder.setText(R.id.num_tv,count);
                holder.setVisible(R.id.cloud_iv , false);
            }
        }
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }
}
