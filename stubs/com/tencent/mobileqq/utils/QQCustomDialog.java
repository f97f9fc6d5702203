// Stand-in for the host app (com.tencent.mobileqq.utils.QQCustomDialog): the host's message dialog; shows a title, a message and up to two buttons and calls their listeners.
package com.tencent.mobileqq.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QQCustomDialog extends Dialog {

    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mNegative;
    private final Button mPositive;

    public QQCustomDialog(Context context) {
        this(context, 0);
    }

    public QQCustomDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setVisibility(View.GONE);
        mMessage = new TextView(context);
        mMessage.setVisibility(View.GONE);
        mMessage.setPadding(0, pad / 2, 0, pad / 2);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mNegative = new Button(context);
        mNegative.setVisibility(View.GONE);
        mPositive = new Button(context);
        mPositive.setVisibility(View.GONE);
        buttons.addView(mNegative);
        buttons.addView(mPositive);
        root.addView(mTitle);
        root.addView(mMessage);
        root.addView(buttons);
        setContentView(root);
    }

    /** The host finds its title, message and buttons in the given dialog layout; the stand-in keeps the views it built. */
    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
        mTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public QQCustomDialog setMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public QQCustomDialog setMessage(int resId) {
        return setMessage(getContext().getText(resId));
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public TextView getMessageTextView() {
        return mMessage;
    }

    private void bind(Button button, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(QQCustomDialog.this, which);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    public QQCustomDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bind(mNegative, text, listener, DialogInterface.BUTTON_NEGATIVE);
        return this;
    }

    public QQCustomDialog setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(getContext().getText(resId), listener);
    }

    public QQCustomDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        bind(mPositive, text, listener, DialogInterface.BUTTON_POSITIVE);
        return this;
    }

    public QQCustomDialog setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getText(resId), listener);
    }
}
