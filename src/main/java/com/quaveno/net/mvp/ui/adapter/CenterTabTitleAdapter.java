/*
 * Shows each tab entry as one checkable view whose text is the tab title and whose checked state
 * mirrors the entry's selection flag.
 */
package com.quaveno.net.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.TabEntity;

public class CenterTabTitleAdapter extends BaseQuickAdapter<TabEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, TabEntity item) {
        helper.setText(R.id.tab_cb, item.getTitle());
        helper.setChecked(R.id.tab_cb, item.isSel());
    }

    protected CenterTabTitleAdapter() {
        super(0);
    }
}
