package app.dialog;

import android.content.DialogInterface;

/**
 * The two answers of a confirm dialog.
 */
public interface DialogActionListener {
    void onCancel(DialogInterface dialog);

    void onConfirm(Integer value);
}
