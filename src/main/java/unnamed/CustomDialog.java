package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mobileqq.utils.QQCustomDialog;

/**
 * The host's message dialog with setters that return the dialog, so a title, message, extra
 * views and buttons can be set in one chain.
 */
public class CustomDialog extends QQCustomDialog {
    private int extraViewCount;

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public CustomDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    /** Adds the view below the message; views set one after another stack in that order. */
    public CustomDialog setView(View view) {
        ViewGroup body = (ViewGroup) getMessageTextView().getParent();
        extraViewCount++;
        body.addView(view, body.indexOfChild(getMessageTextView()) + extraViewCount);
        return this;
    }

    @Override
    public CustomDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public CustomDialog setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(resId, listener);
        return this;
    }

    @Override
    public CustomDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public CustomDialog setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(resId, listener);
        return this;
    }
}
