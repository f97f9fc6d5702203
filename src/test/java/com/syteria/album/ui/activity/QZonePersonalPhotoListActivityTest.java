package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.preview.QzonePictureViewer;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.util.jump.QZoneJumpInternalManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QZonePersonalPhotoListActivityTest {

    /** An album in a friend's feed opens the photo list of that friend's album, not the viewer's own. */
    @Test
    public void feedAlbumOpensTheOwnersPhotoList() {
        // As AlbumEnvInitializer.initEnvironments does at plugin start.
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
        Intent open = shadowOf(feed).getNextStartedActivity();

        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, open).create().get();

        assertEquals(20001L, ((ViewerModelController) list.albumViewController).ownerUin.longValue());
    }

    /** A photo tapped in the album opens the picture viewer on the album's photos, with the album's id. */
    @Test
    public void albumPhotoOpensViewerOnTheAlbumsPhotos() {
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneJumpInternalManager.jumpToAlbum(feed, "10086", Long.valueOf(20001L), "Trip", 0, false);
        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, shadowOf(feed).getNextStartedActivity()).create().get();
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        for (int i = 0; i < 2; i++) {
            PhotoCacheData photo = new PhotoCacheData();
            photo.picItem = new PictureItem();
            photo.picItem.currentUrl = new PictureUrl("https://pic.example/" + i + "/s", 100, 100);
            photo.picItem.bigUrl = new PictureUrl("https://pic.example/" + i + "/b", 800, 800);
            photos.add(photo);
        }

        // As PhotoPreviewClickListener2 opens the tapped photo.
        ViewerModelController.openPhotoPreview((ViewerModelController) list.albumViewController, 1, photos.get(1), photos, false);
        Intent open = shadowOf(list).getNextStartedActivity();

        assertEquals("10086", open.getStringExtra("albumId"));
        QzonePictureViewer viewer = Robolectric.buildActivity(QzonePictureViewer.class, open).setup().get();
        assertEquals("2/2", ((TextView) QzonePictureViewer.getTopView(viewer)).getText().toString());
    }
}
