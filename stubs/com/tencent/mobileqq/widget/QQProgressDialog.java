// Stand-in for the host app (com.tencent.mobileqq.widget.QQProgressDialog): the host's busy dialog, a spinner and a message.
package com.tencent.mobileqq.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QQProgressDialog extends Dialog {

    private final TextView mMessage;

    public QQProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        root.addView(mMessage);
        setContentView(root);
    }

    public void setMessage(CharSequence message) {
        mMessage.setText(message);
    }
}
