/*
 * Binds point categories to rows showing name, creation time, bracketed model, a type label taken
 * from the type code and a three-part count. The counts come from PointDao, queried on every bind
 * with the adapter's context for the points stored under the category.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.text.TextUtils;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.PointTypeEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.PointDao;

public class ChoosePointTypeAdapter extends BaseQuickAdapter<PointTypeEntity,BaseViewHolder> {

    public ChoosePointTypeAdapter(int layoutResId, @Nullable List<PointTypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder holder, final PointTypeEntity item) {
        holder.setText(R.id.title_tv,item.getCateName());
        holder.setText(R.id.create_time_tv,item.getCreateTime());
        if (!TextUtils.isEmpty(item.getModel())) {
            holder.setText(R.id.model_tv, "[" + item.getModel() + "]");
        }else {
            holder.setText(R.id.model_tv, "");
        }
        // Type codes 1, 2 and 3 each map to a label; any other code shows empty text.
        String type = "";
        if (item.getTypeCode()==1){
            type = "指路";
        }else if (item.getTypeCode()==2){
            type = "挑战";
        }else if (item.getTypeCode()==3){
            type = "竞技";
        }
        holder.setText(R.id.road_type_tv, type);

        holder.setChecked(R.id.checkbox, item.isSelected());

        // The count reads stored/second/20: server entries put the point count they carry in the
        // middle, so 3 stored points and a count of 5 show "3/5/20"; a local category with id -1
        // is looked up by its other category id and shows 0 in the middle; other local ones repeat
        // the stored count.
        if (item.isHttpData()){
            List<?> pts  = PointDao.getInstance(mContext).queryByCategoryId(item.getCateId());
            holder.setText(R.id.num_tv,pts.size()+"/"+item.getPointCount()+"/20");
        }else {
            if(item.getCateId() == -1){
                List<?> pts2 = PointDao.getInstance(mContext)
                        .queryByCategoryId(item.getCCategoryId().intValue());
                holder.setText(R.id.num_tv,pts2.size()+"/0/20");
            }else {
                List<?> pts  = PointDao.getInstance(mContext).queryByCategoryId(item.getCateId());
                holder.setText(R.id.num_tv,pts.size()+"/" +pts.size()+"/20");
            }
        }
    }
}
