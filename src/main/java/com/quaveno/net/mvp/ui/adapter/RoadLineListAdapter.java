/*
 * Lists RoadBookEntity rows with a selectable edit mode. The static editMode swaps the checkbox
 * and the more icon. Ticking the checkbox stores the selected flag in the adapter's data before
 * calling RoadLineSelectListener. Point counts come from the copies stored in RoadBookDatabase,
 * and the cloud icon appears only for HTTP data.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.RoadBookEntity;
import com.quaveno.net.R;

import java.util.List;

import unnamed.RoadBookDatabase;

public class RoadLineListAdapter extends BaseQuickAdapter<RoadBookEntity, BaseViewHolder> {
    /**
     * It is called on every checkbox change without a null check, so setListener must run before
     * any row can be ticked.
     */
    public RoadLineSelectListener listener;
    /**
     * Static, so one flag covers all instances, and rows reflect a change only once they are
     * rebound.
     */
    public static boolean editMode = false;

    public interface RoadLineSelectListener {
        void onChanged();
    }

    public RoadLineListAdapter(int layoutResId, List<RoadBookEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RoadBookEntity item) {
        holder.setText(R.id.title_tv, item.getRoadbookName());
        holder.setText(R.id.create_time_tv, item.getCreateTime());
        if (editMode) {
            holder.setVisible(R.id.checkbox, true);
            holder.setVisible(R.id.more_iv, false);
        } else {
            holder.setVisible(R.id.checkbox, false);
            holder.setVisible(R.id.more_iv, true);
        }
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // Restored before the new listener is attached, so this bind's listener does not fire for
        // it.
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the holder's current position, so the flag lands on the entry shown in that
                // row at tap time.
                getData().get(holder.getLayoutPosition()).setSelected(isChecked);
                listener.onChanged();
            }
        });
        // HTTP items are matched by CRoadbookId and show count/pointCount/20, e.g. 2 stored and 5
        // reported gives 2/5/20. A missing stored copy counts as 0.
        if (item.getIsHttpData()) {
            RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByCRoadbookId(item.getCRoadbookId());
            int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
            holder.setText(R.id.num_tv, count + "/" + item.getPointCount() + "/20");
            holder.setVisible(R.id.cloud_iv, true);
        } else {
            // A roadbookId of -1 is matched by CRoadbookId and shows only count/20. Other local
            // items are matched by roadbookId and show all three figures.
            if (item.getRoadbookId() == -1) {
                RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByCRoadbookId(item.getCRoadbookId());
                int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
                holder.setText(R.id.num_tv, count + "/20");
                holder.setVisible(R.id.cloud_iv, false);
            } else {
                RoadBookEntity roadBookEntity = RoadBookDatabase.getInstance(mContext).findByRoadbookId(item.getRoadbookId());
                int count = roadBookEntity != null ? roadBookEntity.getPointList().size() : 0;
                holder.setText(R.id.num_tv, count + "/" + item.getPointCount() + "/20");
                holder.setVisible(R.id.cloud_iv, false);
            }
        }
    }

    public void setListener(RoadLineSelectListener listener) {
        this.listener = listener;
    }
}
