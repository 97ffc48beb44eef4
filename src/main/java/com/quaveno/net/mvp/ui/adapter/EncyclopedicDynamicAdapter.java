/*
 * Binds topic content entries by item type: type 0 fills user name, log time, topic name, title,
 * theme date and address into text views, and type 1 fills a nested picture list. Other types bind
 * nothing.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.quaveno.net.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.HtContent;

import java.util.ArrayList;
import java.util.List;

public class EncyclopedicDynamicAdapter extends BaseMultiItemQuickAdapter<HtContent.Data,BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, HtContent.Data item) {
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.user_name_tv,item.getUserName());
                helper.setText(R.id.time,item.getLogTime());
                helper.setText(R.id.title,item.getTopicName());
                // The content view shows the entry's title, while the title view above it shows
                // the topic name.
                helper.setText(R.id.content,item.getTitle());
                helper.setText(R.id.date,item.getThemeDate());
                helper.setText(R.id.location,item.getAddress());
                break;
            case 1:
                RecyclerView pictureRv = helper.getView(R.id.picture_rv);
                // Three empty entries make CoverAdapter bind three image cells for every type 1
                // row, whatever the entry holds.
                List<String> list = new ArrayList<>();
                list.add("");
                list.add("");
                list.add("");
                pictureRv.setAdapter(new CoverAdapter(R.layout.adapter_cover,list));
                break;
        }
    }

    protected EncyclopedicDynamicAdapter() {
        super(null);
    }
}
