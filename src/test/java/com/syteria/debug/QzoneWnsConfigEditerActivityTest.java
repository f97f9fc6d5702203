package com.syteria.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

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
}
