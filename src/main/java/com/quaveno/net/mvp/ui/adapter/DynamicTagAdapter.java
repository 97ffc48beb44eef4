/*
 * Lists the tags of an article entry, writing each tag's name into the tab_cb view of the given
 * layout; unlike the tab adapters it sets no checked state.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.ArticleListEntity;

import java.util.List;

public class DynamicTagAdapter extends BaseQuickAdapter<ArticleListEntity.Tag,BaseViewHolder> {


    public DynamicTagAdapter(int layoutResId, @Nullable List<ArticleListEntity.Tag> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ArticleListEntity.Tag item) {
        helper.setText(R.id.tab_cb,item.getTagName());
    }
}
