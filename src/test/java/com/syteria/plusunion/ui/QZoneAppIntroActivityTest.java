package com.syteria.plusunion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.business.model.AppInfo;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAppIntroActivityTest {

    /** A known app that is not installed: the page shows it, and its button offers the download link. */
    @Test
    public void notInstalledAppOffersItsDownload() {
        AppInfo app = new AppInfo();
        app.appname = "Notes";
        app.appIntro = "Write things down";
        app.packageName = "com.example.notes";
        app.downloadUrl = "https://dl.example/notes.apk";
        // The service's answer to its app info request.
        QZoneRequest request = new QZoneRequest("getPlusUnionAppInfo");
        request.rsp = app;
        QZoneTask task = new QZoneTask(request, null, QzonePlusUnionService.getInstance(), 1);
        task.addParameter("appid", 77);
        QzonePlusUnionService.getInstance().onTaskResponse(task);

        // What the feed's refer-info click sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneAppIntroActivity.class);
        intent.putExtra(QZoneAppIntroActivity.EXTRA_APP_ID, "77");
        QZoneAppIntroActivity page = Robolectric.buildActivity(QZoneAppIntroActivity.class, intent).setup().get();
        assertEquals("Notes", ((TextView) page.findViewById(R.id.feedclick_app_name)).getText().toString());
        assertEquals("Write things down", ((TextView) page.findViewById(R.id.feedclick_app_intro)).getText().toString());

        page.findViewById(R.id.feedclick_app_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://dl.example/notes.apk", download.getDataString());
    }
}
