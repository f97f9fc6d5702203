package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.activities.base.IntentFactory;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPictureViewerTest {

    @Test
    public void openLocalPictureShowsThatPictureInTheLocalViewer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureItem item = new PictureItem();
        item.currentUrl = new PictureUrl("/sdcard/DCIM/a.jpg", 100, 100);
        item.bigUrl = new PictureUrl("/sdcard/DCIM/a.jpg", 800, 800);

        PictureViewerFactory.openLocalPicture(caller, item);

        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LocalPictureViewer.class.getName(), started.getComponent().getClassName());
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        assertEquals("1/1", ((TextView) viewer.findViewById(2131370990)).getText().toString());
    }

    @Test
    public void deleteTypeOneShowsDeleteAndTheTapDeletesThePhoto() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = File.createTempFile("local", ".jpg");
        // a phone's media store that hasn't indexed the file deletes no row (the test one throws, killing the thread later tests start on)
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(android.net.Uri u) { return null; }
            public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
        CellPictureInfo info = new CellPictureInfo();
        info.pics = new ArrayList();
        for (int i = 0; i < 2; i++) {
            PictureItem item = new PictureItem();
            item.localFileUrl = photo.getPath();
            item.currentUrl = new PictureUrl(photo.getPath(), 100, 100);
            info.pics.add(item);
        }

        PictureViewerFactory.openLocalPicturesWithIntent(caller, info, 0, 6002, 1, 0, 0, null);

        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        View delete = viewer.findViewById(2131362441);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals("1/1", ((TextView) viewer.findViewById(2131370990)).getText().toString());
        for (int i = 0; i < 500 && photo.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(photo.exists());
    }

    /** A tap on a photo of the upload page's grid (file paths only) opens the local viewer on it. */
    @Test
    public void uploadGridTapOpensLocalViewerOnThatPhoto() {
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.setClass(RuntimeEnvironment.getApplication(), QZoneUploadPhotoActivity.class);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path,
                new ArrayList<String>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")));
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();

        page.photoGridView.performItemClick(null, 1, 1);

        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        assertEquals("2/2", ((TextView) viewer.findViewById(2131370990)).getText().toString());
    }
}
