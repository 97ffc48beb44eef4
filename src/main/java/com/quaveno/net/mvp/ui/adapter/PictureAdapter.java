package com.quaveno.net.mvp.ui.adapter;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaveno.net.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilePathUtils;

/**
 * Grid of picked media; the row at position 0 always shows a fixed image, not its item.
 */
public class PictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    ArrayList<LocalMedia> list = new ArrayList<>();

    public PictureAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.picture_iv);
        if (helper.getLayoutPosition() == 0) {
            imageView.setImageResource(R.mipmap.icon_add_picture);
        } else {
            String path = "";
            // From Android Q on, only the Q path is used. Older versions try the compressed, then the cut,
            // then the original path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = item.getAndroidQToPath();
            } else {
                // fall back to the next available path while empty
                path = item.getCompressPath();
                if (TextUtils.isEmpty(path)) {
                    path = item.getCutPath();
                }
                if (TextUtils.isEmpty(path)) {
                    path = item.getPath();
                }
            }
            // Paths that fail isContentUri, or cut or compressed items, are loaded as given;
            // the rest are parsed into a Uri first.
            if (!FilePathUtils.isContentUri(path) || item.isCut() || item.isCompressed()) {
                Glide.with(mContext).load(path)
                        .centerCrop()
                        .placeholder(R.color.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                Glide.with(mContext)
                        .load(Uri.parse(path))
                        .centerCrop()

                        .placeholder(R.color.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        }

    }
}
