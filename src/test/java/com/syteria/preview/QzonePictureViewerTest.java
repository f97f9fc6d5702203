package com.syteria.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syteria.album.AlbumEnvInitializer;
import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.PhotoSizeCalculator;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzonePictureViewerTest {

    @Test
    public void feedPictureTapOpensViewerOnThatPicture() {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        CellPictureInfo cell = new CellPictureInfo();
        cell.pics = new ArrayList<PictureItem>();
        for (int i = 0; i < 3; i++) {
            PictureItem item = new PictureItem();
            item.currentUrl = new PictureUrl("https://pic.example/" + i + "/s", 100, 100);
            item.bigUrl = new PictureUrl("https://pic.example/" + i + "/b", 800, 800);
            cell.pics.add(item);
        }

        // The feed's click processor opens a picture cell this way.
        PictureViewerFactory.openPictureViewer(feed, cell, 1, 20121204);

        Intent started = Shadows.shadowOf(feed).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(QzonePictureViewer.class.getName(), started.getComponent().getClassName());
        QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, started).setup().get();
        assertEquals(1, viewer.getCurrentIndex());
        assertEquals("2/3", ((TextView) QzonePictureViewer.getTopView(viewer)).getText().toString());
    }

    /** A long category opens as a window of 50 photos; the page number counts in the whole category. */
    @Test
    public void categoryWindowCountsPagesInTheWholeCategory() {
        AlbumEnvInitializer.initEnvironments();
        Activity details = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PhotoCategorySinglePicInfo> category = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            PhotoCategorySinglePicInfo pic = new PhotoCategorySinglePicInfo();
            pic.singlePicInfo = new CachePhotoInfo();
            pic.singlePicInfo.bigUrl = "https://pic.example/" + i + "/b";
            category.add(pic);
        }

        AlbumEnvEntryPageSection.getInstance().openPhotoViewer(details, 10001L, category, 80, true);

        Intent started = Shadows.shadowOf(details).getNextStartedActivity();
        QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, started).setup().get();
        assertEquals("81/120", ((TextView) QzonePictureViewer.getTopView(viewer)).getText().toString());
    }

    /** A picture narrower than the width limit (500 px by default) fits half the viewer's height. */
    @Test
    public void narrowPictureIsSizedByTheWidthLimit() {
        // 300 x 800 in a 1000 x 1000 viewer: height 500, width 300 * 500 / 800.
        assertArrayEquals(new int[] {500, 187}, new PhotoSizeCalculator().calcScaledSizeWithLimit(300, 800, 1000, 1000));
    }
}
