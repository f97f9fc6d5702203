package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneWnsConfigEditerActivityTest {

    @Test
    public void schemeOpensTheEditorWithTheDecodedEntry() {
        // The debug tools open it from an activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // "%252541" is decoded three times on the way: "%2541", "%41", then "A".
        QzoneWnsConfigEditerActivity.openFromScheme(from, "mqzone://arouse/wnsconfig?mainkey=PhotoView&secondkey=MaxSize&value=%252541");

        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals("PhotoView", intent.getStringExtra("mainkey"));
        assertEquals("A", intent.getStringExtra("value"));

        Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("MaxSize", ((EditText) dialog.findViewById(R.id.editor_secondkey)).getText().toString());
        assertEquals("A", ((EditText) dialog.findViewById(R.id.editor_value)).getText().toString());
    }

    @Test
    public void schemeWithoutAValueOpensNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QzoneWnsConfigEditerActivity.openFromScheme(from, "mqzone://arouse/wnsconfig?mainkey=PhotoView&secondkey=MaxSize");
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void savedEntryReachesTheConfigTheCodeReads() {
        QzoneWnsConfigEditerActivity editor = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class).setup().get();
        editor.findViewById(R.id.btn_addconfig).performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editor_mainkey)).setText("QZoneSetting");
        ((EditText) add.findViewById(R.id.editor_secondkey)).setText("redpocketRequestTimeOut");
        ((EditText) add.findViewById(R.id.editor_value)).setText("1000");
        try {
            // "确定" is the dialog's negative button; the keys are stored lower-cased.
            add.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The red-pocket code reads the key as it is spelled there.
            assertEquals(1000, QzoneConfig.getInstance().getConfig("QZoneSetting", "redpocketRequestTimeOut", 5000));
        } finally {
            QzoneConfig.getInstance().clearConfigs();
        }
    }
}
