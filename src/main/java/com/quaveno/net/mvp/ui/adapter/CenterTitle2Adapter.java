/*
 * Binds topic entries to a checkable view in the caller-supplied layout: the name becomes its text
 * and the entry's selection flag its checked state, so selection is redrawn on every bind.
 */
package com.quaveno.net.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.HtEntity;

import java.util.List;

public class CenterTitle2Adapter extends BaseQuickAdapter<HtEntity, BaseViewHolder> {

    public CenterTitle2Adapter(int layoutResId, @Nullable List<HtEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HtEntity item) {
        helper.setText(R.id.tab_cb, item.getName());
        helper.setChecked(R.id.tab_cb, item.isSel());
    }
}
