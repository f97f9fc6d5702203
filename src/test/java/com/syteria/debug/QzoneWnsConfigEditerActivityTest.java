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
import android.widget.ListView;

import com.syteria.common.WorkerLoopers;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ConfigEntry;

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

    /** An entry added in the editor is listed there, also when the editor is opened again. */
    @Test
    public void addedEntryIsListedWhenTheEditorOpensAgain() {
        QzoneWnsConfigEditerActivity editor = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class).setup().get();
        editor.findViewById(R.id.btn_addconfig).performClick();
        AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editor_mainkey)).setText("PhotoView");
        ((EditText) add.findViewById(R.id.editor_secondkey)).setText("MaxSize");
        ((EditText) add.findViewById(R.id.editor_value)).setText("20");
        try {
            add.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The dialog hands the click to its listener through the main looper; only then is the reload queued.
            shadowOf(Looper.getMainLooper()).idle();
            WorkerLoopers.idle(QzoneWnsConfigEditerActivity.getHandler(editor).getLooper());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((ListView) editor.findViewById(R.id.listview)).getAdapter().getCount());

            QzoneWnsConfigEditerActivity again = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class).setup().get();
            WorkerLoopers.idle(QzoneWnsConfigEditerActivity.getHandler(again).getLooper());
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = (ListView) again.findViewById(R.id.listview);
            assertEquals(1, list.getAdapter().getCount());
            ConfigEntry entry = (ConfigEntry) list.getAdapter().getItem(0);
            assertEquals("photoview", entry.key);
            assertEquals("maxsize", entry.value);
            assertEquals("20", entry.note);
        } finally {
            QzoneConfig.getInstance().clearConfigs();
        }
    }

    /** Editing an entry replaces its row; the config the code reads is reloaded from the table and keeps the other entries. */
    @Test
    public void editingAnEntryKeepsTheOtherEntriesInTheConfig() {
        QzoneWnsConfigEditerActivity editor = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class).setup().get();
        try {
            for (String[] entry : new String[][] {{"MaxSize", "20"}, {"MinSize", "1"}}) {
                editor.findViewById(R.id.btn_addconfig).performClick();
                AlertDialog add = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                ((EditText) add.findViewById(R.id.editor_mainkey)).setText("PhotoView");
                ((EditText) add.findViewById(R.id.editor_secondkey)).setText(entry[0]);
                ((EditText) add.findViewById(R.id.editor_value)).setText(entry[1]);
                add.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            QzoneWnsConfigEditerActivity.openFromScheme(from, "mqzone://arouse/wnsconfig?mainkey=photoview&secondkey=minsize&value=2");
            QzoneWnsConfigEditerActivity edit = Robolectric.buildActivity(QzoneWnsConfigEditerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            WorkerLoopers.idle(QzoneWnsConfigEditerActivity.getHandler(edit).getLooper());

            assertEquals(20, QzoneConfig.getInstance().getConfig("PhotoView", "MaxSize", 0));
            assertEquals(2, QzoneConfig.getInstance().getConfig("PhotoView", "MinSize", 0));
        } finally {
            QzoneConfig.getInstance().clearConfigs();
        }
    }
}
