/*
 * Lists icons in which the first row always shows a fixed add icon from app resources, whatever
 * its entry holds, and every later row loads its entry's URL with Glide.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;
import com.quaveno.net.mvp.model.entity.IconEntity;

import java.util.ArrayList;
import java.util.List;

public class IconListAdapter extends BaseQuickAdapter<IconEntity,BaseViewHolder> {
    private List<Integer> sel = new ArrayList<>();
    public IconListAdapter(int layoutResId,  @Nullable List<IconEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IconEntity item) {
        ImageView imgView = helper.getView(R.id.picture_iv);
        // Position 0 is kept for the add icon; other positions show a color placeholder while
        // fetching and use DiskCacheStrategy.ALL, which keeps both the fetched and the transformed
        // image on disk for later binds.
        if (helper.getLayoutPosition()==0){
            imgView.setImageResource(R.mipmap.icon_add_icon);
        }else {
            //通过Glide加载网图
            Glide.with(mContext).load(item.getIconUrl()).placeholder(R.color.image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgView);
        }

    }
}
