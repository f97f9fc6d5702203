package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the message dialogs: an empty one of the given type to fill in, or one with its title,
 * message and buttons already set.
 */
public class AlertDialogBuilder {

    public static CustomDialog create(Context context, int type) {
        return new CustomDialog(context);
    }

    public static CustomDialog createDialog(Context context, int type) {
        return create(context, type);
    }

    /**
     * The left button is the negative one, the right button the positive one; the right text comes
     * first, the left listener first.
     */
    public static CustomDialog create(Context context, int type, String title, String message, String rightText, String leftText,
            DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
        return create(context, type).setTitle(title).setMessage(message)
                .setNegativeButton(leftText, leftListener).setPositiveButton(rightText, rightListener);
    }

    /** An OK button, and a Cancel button only when a cancel listener is given. */
    public static CustomDialog createDialog(Context context, int type, String title, String message,
            DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        CustomDialog dialog = create(context, type).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener);
        if (cancelListener != null) {
            dialog.setNegativeButton(android.R.string.cancel, cancelListener);
        }
        return dialog;
    }
}
