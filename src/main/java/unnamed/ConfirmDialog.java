/*
 * Wraps an AlertDialog with a cancel button and a confirm button around one message. show builds a
 * new dialog on each call, and dismiss closes the latest one. Confirm does not close the dialog by
 * itself, so the listener has to call dismiss.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks the user to confirm; confirm calls the listener, which closes the dialog. Cancel closes it
 * and tells the listener.
 */
public class ConfirmDialog {
    public interface OnConfirmListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    private final Context context;
    private final String message;
    private OnConfirmListener listener;
    private AlertDialog dialog;

    public ConfirmDialog(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) listener.onCancel();
                }).setPositiveButton("确定", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
