package com.syteria.plusunion.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.business.model.AppInfo;

import mqq.app.MobileQQ;

import unnamed.IntroDismissDialogListener;
import unnamed.IntroDownloadClickListener;
import unnamed.IntroDownloadConfirmListener;

/**
 * The page about a third-party app a feed came from (its app id in EXTRA_APP_ID): its name and a
 * line about it, and a button that opens the app, or offers its download when it is not on the
 * phone. An app the union does not know yet closes the page.
 */
public class QZoneAppIntroActivity extends BaseActivity {
    public static final String EXTRA_APP_ID = "appid";

    private AppInfo appInfo;

    public QZoneAppIntroActivity() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static AppInfo getAppInfo(QZoneAppIntroActivity activity) {
        return activity.appInfo;
    }

    /**
     * Starts the download of the page's app.
     */
    public static void installApp(QZoneAppIntroActivity activity) {
        QzonePlusUnionService.getInstance().downloadApp(activity, activity.appInfo.downloadUrl);
    }

    /**
     * Asks whether to download the page's app.
     */
    public static void showDownloadDialog(QZoneAppIntroActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.feedclick_app_download_title)
                .setMessage(R.string.feedclick_app_download_message)
                .setPositiveButton(R.string.feedclick_app_download_ok, new IntroDownloadConfirmListener(activity))
                .setNegativeButton(R.string.feedclick_app_download_cancel, new IntroDismissDialogListener(activity))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appid = getIntent().getStringExtra(EXTRA_APP_ID);
        try {
            this.appInfo = QzonePlusUnionService.getInstance().getAppInfo(Integer.parseInt(appid));
        } catch (NumberFormatException e) {
            this.appInfo = null;
        }
        if (this.appInfo == null) {
            finish();
            return;
        }
        setContentView(R.layout.feedclick_app_intro);
        ((TextView) findViewById(R.id.feedclick_app_name)).setText(this.appInfo.appname);
        ((TextView) findViewById(R.id.feedclick_app_intro)).setText(this.appInfo.appIntro);
        findViewById(R.id.feedclick_app_button).setOnClickListener(new IntroDownloadClickListener(this));
    }
}
