/*
 * Binds article list entries to three row layouts chosen by each entry's item type, loading avatar
 * and cover images through ImageLoader and filling the shared text fields for every type. Type 1
 * rows hold a nested list that a new CoverAdapter fills from the split cover string, and every row
 * gets a new TagsAdapter over the entry's tags.
 */
package com.quaveno.net.mvp.ui.adapter;


import androidx.recyclerview.widget.RecyclerView;

import com.quaveno.net.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class CenterAdapter extends BaseMultiItemQuickAdapter<ArticleListEntity.DataBean, BaseViewHolder> {

    public  CenterAdapter(List<ArticleListEntity.DataBean> list) {
        super(list);
        // Item types 0, 1 and 2 each have their own layout.
        addItemType(0, R.layout.adapter_center_one_cover);
        addItemType(1, R.layout.adapter_center_covers);
        addItemType(2, R.layout.adapter_center_no_cover);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListEntity.DataBean item) {
        // Type 0 shows one cover image. Type 1 shows the cover field as a list of images. Type 2
        // has no images.
        switch (item.getItemType()) {
            case 0:
                ImageLoader.load(helper.getView(R.id.avatar),item.getIcon(),0);
                ImageLoader.load(helper.getView(R.id.cover),item.getCover(),0);
                helper.setText(R.id.time,item.getAuthorName());
                break;
            case 1:
                ImageLoader.load(helper.getView(R.id.avatar),item.getIcon(),0);
                // The cover string is split below, and String.split drops trailing empty pieces,
                // so "a.jpg,b.jpg," yields two urls and a cover without any comma yields a
                // one-item list.
                RecyclerView coverRv = helper.getView(R.id.cover);
                // cover holds comma-separated image urls
                String[] covers = item.getCover().split(",");
                List<String> coverList = new ArrayList<>();
                for (String cover : covers) {
                    coverList.add(cover);
                }
                // A new adapter is set on each bind, so a recycled row never keeps the images of
                // the entry it showed before.
                coverRv.setAdapter(new CoverAdapter(R.layout.adapter_cover, coverList));
                break;
        }
        // Every type shows its texts and tags.
        helper.setText(R.id.location,item.getLocation());
        RecyclerView tagsRv = helper.getView(R.id.tags_rv);
        // As with covers, each bind replaces the nested adapter with one over this entry's tag
        // list.
        tagsRv.setAdapter(new TagsAdapter(item.getTags()));
        helper.setText(R.id.time,item.getLogTime());
        helper.setText(R.id.title_tv,item.getTitle());
        helper.setText(R.id.user_name_tv,item.getAuthorName());
    }
}
