/*
 * A dialog with a fixed theme and layout that shows the given message in its text view and runs
 * with its window in fullscreen mode.
 */
package com.syteria.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LoadingDialog extends Dialog
{

    public LoadingDialog(Context context, String message)
    {
        super(context, 2131624352);
        if (NotDoVerifyClasses.enabled)
            MobileQQ.class.getName();
        setContentView(2130970674);
        ((TextView) findViewById(2131363026)).setText(message);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set with an equal mask.
        getWindow().setFlags(1024, 1024);
    }

}
