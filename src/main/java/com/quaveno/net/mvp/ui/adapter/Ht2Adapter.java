/*
 * Binds topic summaries into the fixed adapter_ht2 layout: name, intro, and two count lines joined
 * by "|" with a unit label after each number, so 12 points and 3 images give "12" plus a label,
 * then "|3" plus a label.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.Ht2Entity;
import com.quaveno.net.R;

import java.util.List;

public class Ht2Adapter extends BaseQuickAdapter<Ht2Entity,BaseViewHolder> {

    public Ht2Adapter(List<Ht2Entity> data) {
        super(R.layout.adapter_ht2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Ht2Entity item) {
        helper.setText(R.id.ht_name_tv,item.getName());
        helper.setText(R.id.count_point_tv,item.getPointCount()+"点|"+item.getImgCount()+"图");
        helper.setText(R.id.content,item.getIntro());
        helper.setText(R.id.count_talk_tv,item.getCommentCount()+"讨论|"+item.getUserCount()+"参与|"+item.getViewCount()+"浏览");
    }
}
