package com.quaveno.net.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaveno.net.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Feed list with several row layouts, picked by each item's getItemType().
 */
public class CenterAdapter extends BaseMultiItemQuickAdapter<ArticleListEntity.DataBean, BaseViewHolder> {

    public  CenterAdapter(List<ArticleListEntity.DataBean> list) {
        super(list);
        // Item types 0, 1 and 2 each have their own layout.
        addItemType(0, 2131427439);
        addItemType(1, 2131427445);
        addItemType(2, 2131427453);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListEntity.DataBean item) {
        // Type 0 shows one cover image. Type 1 shows the cover field as a list of images. Type 2
        // has no images.
        switch (item.getItemType()) {
            case 0:
                ImageLoader.load((ImageView)helper.getView(2131230797),item.getIcon(),0);
                ImageLoader.load((ImageView)helper.getView(2131230867),item.getCover(),0);
                helper.setText(R.id.time,item.getAuthorName());
                break;
            case 1:
                ImageLoader.load((ImageView)helper.getView(2131230797),item.getIcon(),0);
                RecyclerView rv_cover = (RecyclerView) helper.getView(2131230867);
                // cover holds comma-separated image urls
                String[] covers = item.getCover().split(",");
                List<String> coverList = new ArrayList<>();
                for (String cover : covers) {
                    coverList.add(cover);
                }
                rv_cover.setAdapter(new CoverAdapter(2131427394, coverList));
                break;
        }
        // Every type shows its texts and tags.
        helper.setText(2131231055,item.getLocation());
        RecyclerView rv_tags = (RecyclerView) helper.getView(2131231312);
        // A new tags adapter is built on every bind, so a recycled row never keeps another
        // item's tags.
        rv_tags.setAdapter(new TagsAdapter(item.getTags()));
        helper.setText(R.id.time,item.getLogTime());
        helper.setText(2131231359,item.getTitle());
        helper.setText(2131231419,item.getAuthorName());
    }
}
