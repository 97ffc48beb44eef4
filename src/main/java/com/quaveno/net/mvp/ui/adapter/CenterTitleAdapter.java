/*
 * Renders article types as checkable tabs, taking each label from the type name and the checked
 * state from the type's selection flag on every bind.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.ArticleTypeEntity;

public class CenterTitleAdapter extends BaseQuickAdapter<ArticleTypeEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, ArticleTypeEntity item) {
        helper.setText(R.id.tab_cb,item.getTypeName());
        helper.setChecked(R.id.tab_cb,item.isSel());
    }

    protected CenterTitleAdapter() {
        super(0);
    }
}
