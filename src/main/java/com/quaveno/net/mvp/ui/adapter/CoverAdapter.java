/*
 * Binds each string as an image source: every row's image view is handed to ImageLoader with that
 * string and a third argument of 0; CenterAdapter and EncyclopedicDynamicAdapter use it for their
 * nested picture lists.
 */
package com.quaveno.net.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveno.net.R;

import java.util.List;

import unnamed.ImageLoader;

public class CoverAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CoverAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.avatar);
        ImageLoader.load(iv,item,0);
    }
}
