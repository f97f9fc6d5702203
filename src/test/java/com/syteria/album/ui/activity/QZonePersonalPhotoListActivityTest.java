package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.util.jump.QZoneJumpInternalManager;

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
        QZoneJumpInternalManager.jumpToAlbum(feed, "V10abc", Long.valueOf(20001L), "Trip", 0, false);
        Intent open = shadowOf(feed).getNextStartedActivity();

        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, open).create().get();

        assertEquals(20001L, ((ViewerModelController) list.albumViewController).ownerUin.longValue());
    }
}
