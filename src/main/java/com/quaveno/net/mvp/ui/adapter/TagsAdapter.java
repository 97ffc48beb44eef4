/*
 * Binds each ArticleListEntity.Tag to an item_tag row by writing its tag name into the single tag
 * text view. The layout is fixed in the constructor, so callers pass only the data.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import java.util.List;

public class TagsAdapter extends BaseQuickAdapter<ArticleListEntity.Tag, BaseViewHolder> {
    public TagsAdapter(List<ArticleListEntity.Tag> data) {
        super(R.layout.item_tag, data);
    }
    @Override
    public void convert(BaseViewHolder holder, ArticleListEntity.Tag item) {
        holder.setText(R.id.tag_tv,item.getTagName());
    }
}
