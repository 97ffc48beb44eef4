package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

/**
 * 相册目录弹框
 */
public class FolderPopWindow extends PopupWindow {

    public View contentView;
    public Context context;
    public FolderAdapter folderAdapter;
    public Drawable upArrow;
    public Drawable downArrow;
    public int mode;
    public RecyclerView folderList;
    public PictureSelectionConfig selectionConfig;
    public int maxHeight;
    public boolean isDismissing = false;
    public ImageView arrowView;
    public View rootViewBg;

    public FolderPopWindow(Context context) {
        this.context = context;
        selectionConfig = PictureSelectionConfig.c();
        this.mode = selectionConfig.e;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.picture_window_folder, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        PrimaryStyle primaryStyle = PictureSelectionConfig.b1;
        if (primaryStyle != null) {
            if (primaryStyle.m != 0) {
                upArrow = ResourceCompat.getDrawable(context, primaryStyle.m);
            }
            if (primaryStyle.n != 0) {
                downArrow = ResourceCompat.getDrawable(context, primaryStyle.n);
            }
        } else {
            SecondaryStyle secondaryStyle = PictureSelectionConfig.c1;
            if (secondaryStyle != null) {
                if (secondaryStyle.D != 0) {
                    upArrow = ResourceCompat.getDrawable(context, secondaryStyle.D);
                }
                if (PictureSelectionConfig.c1.E != 0) {
                    downArrow = ResourceCompat.getDrawable(context, PictureSelectionConfig.c1.E);
                }
            } else {
                if (selectionConfig.O) {
                    upArrow = ResourceCompat.getDrawable(context, R.drawable.picture_icon_wechat_up);
                    downArrow = ResourceCompat.getDrawable(context, R.drawable.picture_icon_wechat_down);
                } else {
                    if (this.selectionConfig.I0 != 0) {
                        upArrow = ResourceCompat.getDrawable(context, selectionConfig.I0);
                    } else {
                        upArrow = ResourceUtils.getAttrDrawable(context, R.attr.picture_arrow_up_icon, R.drawable.picture_icon_arrow_up);
                    }
                    if (this.selectionConfig.J0 != 0) {
                        downArrow = ResourceCompat.getDrawable(context, selectionConfig.J0);
                    } else {
                        downArrow = ResourceUtils.getAttrDrawable(context, R.attr.picture_arrow_down_icon, R.drawable.picture_icon_arrow_down);
                    }
                }
            }
        }
        maxHeight = (int) ((ScreenUtils.getScreenHeight(context)) * 0.6);
        initViews();
    }

    public void bindFolders(List<LocalMediaFolder> folders) {
        this.folderAdapter.setMode(mode);
        this.folderAdapter.setData(folders);
        ViewGroup.LayoutParams params = folderList.getLayoutParams();
        if (folders != null && folders.size() > 8) {
            params.height = maxHeight;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }


    public LocalMediaFolder getFolder(int position) {
        if (folderAdapter.getData().size() > 0 && position < folderAdapter.getData().size()) {
            return folderAdapter.getData().get(position);
        }
        return null;
    }


    public List<LocalMediaFolder> getFolders() {
        return folderAdapter.getData();
    }


    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        rootViewBg.animate().alpha(0f).setDuration(50).start();
        arrowView.setImageDrawable(downArrow);
        ViewUtils.setVisible(arrowView, false);
        isDismissing = true;
        super.dismiss();
        isDismissing = false;
    }

    public void initViews() {
        rootViewBg = contentView.findViewById(R.id.rootViewBg);
        folderAdapter = new FolderAdapter(selectionConfig);
        folderList = (RecyclerView) contentView.findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(folderAdapter);
        View rootView = contentView.findViewById(R.id.rootView);
        rootViewBg.setOnClickListener(v -> dismiss());
        if (Build.VERSION.SDK_INT < 21) {
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    public boolean isFolderListEmpty() {
        return folderAdapter.getData().size() == 0;
    }

    public void setArrowView(ImageView arrowView) {
        this.arrowView = arrowView;
    }

    public void setOnFolderClickListener(FolderClickListener listener) {
        folderAdapter.setClickListener(listener);
    }


    public void markSelectedFolders(List<LocalMedia> images) {
        try {
            List<LocalMediaFolder> folders = folderAdapter.getData();
            int count = folders.size();
            int imageSize = images.size();
            for (int i = 0; i < count; i++) {
                LocalMediaFolder folder = folders.get(i);
                folder.o(0);
                for (int j = 0; j < imageSize; j++) {
                    LocalMedia media = images.get(j);
                    if (folder.g().equals(media.k())
                            || folder.a() == -1) {
                        folder.o(1);
                        break;
                    }
                }
            }
            folderAdapter.setData(folders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT == 24) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            isDismissing = false;
            arrowView.setImageDrawable(upArrow);
            ViewUtils.setVisible(arrowView, true);
            rootViewBg.animate().alpha(1f).setDuration(250).setStartDelay(250).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
