/*
 * Binds each RoadBookEntity to a row with its name, creation time, a route-type label, its checked
 * state and a point count. The count is read from the copy stored in RoadBookDatabase and falls
 * back to 0 when no stored copy is found. The checkbox is only set here; no listener is attached,
 * so this adapter writes nothing back to the item.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.RoadBookDatabase;

public class RoadBookAdapter extends BaseQuickAdapter<RoadBookEntity, BaseViewHolder> {

    public RoadBookAdapter(int layoutResId, List<RoadBookEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RoadBookEntity item) {
        holder.setText(R.id.title_tv, item.getRoadbookName());
        holder.setText(R.id.create_time_tv, item.getCreateTime());
        // Stays empty for type codes other than 1 to 3, which clears the view.
        String typeStr = "";
        if (item.getTypeCode() == 1) {
            typeStr = "指路";
        } else if (item.getTypeCode() == 2) {
            typeStr = "挑战";
        } else if (item.getTypeCode() == 3) {
            typeStr = "竞技";
        }
        holder.setText(R.id.road_type_tv, typeStr);
        holder.setChecked(R.id.checkbox, item.isSelected());
        // HTTP items are matched by CRoadbookId and show count/pointCount/20, e.g. 6 stored and 8
        // reported gives 6/8/20.
        if (item.getIsHttpData()) {
            RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByCRoadbookId(item.getCRoadbookId());
            int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
            holder.setText(R.id.num_tv, count + "/" + item.getPointCount() + "/20");
        } else {
            // A roadbookId of -1 is also matched by CRoadbookId but shows only two figures, e.g.
            // 6/20. Other local items are matched by roadbookId.
            if (item.getRoadbookId() == -1) {
                RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByCRoadbookId(item.getCRoadbookId());
                int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
                holder.setText(R.id.num_tv, count + "/20");
            } else {
                RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByRoadbookId(item.getRoadbookId());
                int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
                holder.setText(R.id.num_tv, count + "/" + item.getPointCount() + "/20");
            }
        }
    }
}
