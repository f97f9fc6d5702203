/*
 * Shows a non-cancelable alert dialog whose title, message, button labels, checkbox text and extra
 * text line all come from the launching intent's extras. The dialog is built once in onCreate. If
 * building it throws, or the user leaves the screen, the activity finishes. finish() always
 * dismisses a showing dialog before the activity closes.
 */
package com.syteria.common.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import unnamed.NotificationPositiveListener;
import unnamed.NotificationNegativeListener;
import unnamed.AlertDialogBuilder;

public class NotificationActivity extends BasePluginActivity {
    private Dialog dialog = null;
    private String title = null;
    private String message = null;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The theme is set before createDialog runs, so the dialog is built under it.
        setTheme(2131624385);
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("msg");
        showDialog();
    }

    /**
     * Any dialog already showing is dismissed first. If createDialog throws (for example when the
     * intent has no extras), the activity is closed and the still-null dialog is never shown.
     */
    private void showDialog() {
        if ((this.dialog != null) && (this.dialog.isShowing()))
            this.dialog.dismiss();
        this.dialog = null;
        try {

            this.dialog = createDialog();
        } catch (Exception localException) {
            QZLog.w(localException);
            closeActivity();
        }
        if (this.dialog != null) {
            // Not cancelable, so back or an outside touch cannot close it; only its buttons can.
            this.dialog.setCancelable(false);
            this.dialog.show();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        closeActivity();
    }

    private Dialog createDialog() {
        Bundle localBundle = getIntent().getExtras();
        String str1 = localBundle.getString("lButton");
        String str2 = localBundle.getString("rButton");
        String str3 = localBundle.getString("checkMsg");
        String fileMsg = localBundle.getString("fileMsg");
        CheckBox localCheckBox = new CheckBox(this);
        localCheckBox.setText(str3);
        localCheckBox.setTextSize(getResources().getInteger(2131230721));
        localCheckBox.setTextColor(getResources().getColor(2131558409));

        // The checkbox starts checked only when Wi-Fi is connected; on mobile data or no network
        // it starts unchecked.
        if (NetworkState.isWifiConn()) {
            localCheckBox.setChecked(true);
        } else {
            localCheckBox.setChecked(false);
        }

        TextView file = new TextView(NotificationActivity.this);
        file.setText(fileMsg);

        // The "rButton" label goes on the positive button and the "lButton" label on the negative
        // one. The built dialog is also stored in the field here, not only returned.
        this.dialog = AlertDialogBuilder.create(this, 230).setTitle(this.title).setMessage(this.message).
                setView(localCheckBox).
                setView(file).
                setPositiveButton(str2, new NotificationNegativeListener(this)).setNegativeButton(str1, new NotificationPositiveListener(this));
        return this.dialog;
    }

    void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        if ((this.dialog != null) && (this.dialog.isShowing()))
            this.dialog.dismiss();
        this.dialog = null;
        super.finish();
    }
}
