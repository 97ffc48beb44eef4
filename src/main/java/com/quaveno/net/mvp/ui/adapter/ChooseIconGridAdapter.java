/*
 * Fills a grid of choosable icons: each cell loads the icon's URL into its image view with Glide,
 * bound to the adapter's context, and checks its checkbox when the entry is marked selected.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.mvp.model.entity.IconEntity;
import com.quaveno.net.R;

public class ChooseIconGridAdapter extends BaseQuickAdapter<IconEntity,BaseViewHolder> {

    public ChooseIconGridAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public void convert(BaseViewHolder helper, IconEntity item) {
        ImageView iv = helper.getView(R.id.icon_iv);
        Glide.with(mContext).load(item.getIconUrl()).into(iv);
        helper.setChecked(R.id.checkbox,item.isSelected());
    }
}
