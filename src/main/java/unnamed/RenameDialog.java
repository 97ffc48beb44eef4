package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Asks for a new name. Confirm hands a non-empty name to the listener, which closes the dialog
 * when the rename is done; an empty name only shows a toast.
 */
public class RenameDialog {
    public interface OnRenameListener {
        void onRename(String rename);
    }

    private final Context context;
    private final String title;
    private OnRenameListener listener;
    private AlertDialog dialog;

    public RenameDialog(Context context) {
        this(context, "重命名");
    }

    public RenameDialog(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setOnRenameListener(OnRenameListener listener) {
        this.listener = listener;
    }

    public void show() {
        EditText input = new EditText(context);
        input.setHint("请输入名称");
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(context, "名称不能为空");
            } else if (listener != null) {
                listener.onRename(name);
            }
        });
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
