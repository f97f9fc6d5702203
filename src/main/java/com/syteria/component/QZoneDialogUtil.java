/*
 * Creates and immediately shows two-button custom dialogs through DialogUtil.createCustomDialog,
 * wrapping each button listener in a DialogGuardClickListener that holds this helper. A type code
 * can drop one button's listener. showDialog lets the title and message wrap across lines, and
 * showConfirmDialog fills in the button texts from resources. The showing flag is shared with
 * outside code through the static accessors.
 */
package com.syteria.component;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.QQCustomDialog;

import mqq.app.MobileQQ;

import unnamed.DialogGuardClickListener;

public class QZoneDialogUtil
{

    /**
     * Static accessors so code outside the class, such as the guard listeners that receive this
     * helper, can read and change the flag.
     */
    public static boolean isShowing(QZoneDialogUtil util)
    {
        return util.showing;
    }

    public static boolean setShowing(QZoneDialogUtil util, boolean showing)
    {
        util.showing = showing;
        return showing;
    }

    public QZoneDialogUtil()
    {
        if (NotDoVerifyClasses.enabled)
            MobileQQ.class.getName();
        showing = false;
    }

    public QQCustomDialog createDialog(Context context, int type, String title, String content, String leftText, String rightText, 
            DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener)
    {
        DialogGuardClickListener guardListener= new DialogGuardClickListener(this, leftListener);
        DialogGuardClickListener dismissListener= new DialogGuardClickListener(this, rightListener);
        
        // Type 232 drops the right listener and type 233 the left one; any other type keeps both.
        switch (type)
        {
            case 232:
                dismissListener= null;
                break;
            case 233:
                guardListener= null;
                break;
        }
        
        QQCustomDialog dialog;
        
        try {
            // The dialog is always created with type 230, whatever type was passed in.
            dialog= DialogUtil.createCustomDialog(context, 230, title, content, rightText, leftText, guardListener, dismissListener);
            dialog.show();
            // The flag is reset to false after each successful show.
            showing = false;
        } catch (Exception e) {
            // Any failure while creating or showing is logged and reported to the caller as null.
            QZLog.logException(e);
            dialog= null;
        }
        
        return dialog;
    }

    public void showDialog(Context context, String title, String content, String leftText, String rightText, DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener)
    {
        QQCustomDialog qqcustomdialog = createDialog(context, 230, title, content, leftText, rightText, leftListener, rightListener);
        // createDialog returns null when the dialog could not be shown
        if (qqcustomdialog == null)
            return;
        TextView textview = qqcustomdialog.getTitleTextView();
        if (textview != null)
            textview.setSingleLine(false);
        TextView mMessage = qqcustomdialog.getMessageTextView();
        if (mMessage != null)
            mMessage.setSingleLine(false);
    }


    public void showConfirmDialog(Context context, String title, String content, DialogInterface.OnClickListener onclicklistener, DialogInterface.OnClickListener onclicklistener1)
    {
        // The returned dialog is not kept, so its title and message keep their default single-line
        // setting.
        createDialog(context, 230, title, content, context.getResources().getString(2131432461), context.getResources().getString(2131433790), onclicklistener, onclicklistener1);
    }

    private boolean showing;
}
