package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.common.activities.base.IntentFactory;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;

import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    /** The guide is hidden until the viewer shows it, so the first back press leaves the viewer. */
    @Test
    public void firstBackPressLeavesTheLocalViewer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PictureItem item = new PictureItem();
        item.currentUrl = new PictureUrl("/sdcard/DCIM/a.jpg", 100, 100);
        PictureViewerFactory.openLocalPicture(caller, item);
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();

        viewer.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertTrue(viewer.isFinishing());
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

    /** Photos picked on the upload page decode in the local viewer, with the start's real graphics: a red JPEG, then a blue PNG after paging. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadGridPhotosDecodeAndPageInLocalViewer() throws Exception {
        File red = picture("red.jpg", "jpg", 0xFF0000);
        File blue = picture("blue.png", "png", 0x0000FF);
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.setClass(RuntimeEnvironment.getApplication(), QZoneUploadPhotoActivity.class);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path,
                new ArrayList<String>(Arrays.asList(red.getPath(), blue.getPath())));
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();
        page.photoGridView.performItemClick(null, 0, 0);
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class,
                Shadows.shadowOf(page).getNextStartedActivity()).setup().get();

        int first = shownColor(viewer, 0);
        assertTrue(Color.red(first) > 200 && Color.blue(first) < 50);
        viewer.viewPager.setCurrentItem(1);
        int second = shownColor(viewer, 1);
        assertTrue(Color.blue(second) > 200 && Color.red(second) < 50);
        assertEquals("2/2", ((TextView) viewer.findViewById(2131370990)).getText().toString());
    }

    private static File picture(String name, String format, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, format, file);
        return file;
    }

    /** The middle pixel of the page's picture once the image loader has decoded it (at most 10 s). */
    private static int shownColor(LocalPictureViewer viewer, int index) throws Exception {
        ImageView view = (ImageView) viewer.viewPager.findViewWithTag(Integer.valueOf(index));
        for (int i = 0; i < 1000 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(4, 4);
    }
}
