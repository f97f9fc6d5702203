package com.syteria.proxy.albumcomponent.controller;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumViewControllerFactoryTest {

    /** The album's photo list opened to view (enter model 0) runs on the viewer mode controller. */
    @Test
    public void photoListOpensInViewerMode() {
        // As AlbumEnvInitializer.initEnvironments does at plugin start.
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
        intent.putExtra("key_personal_album_enter_model", 0);
        QZonePersonalPhotoListActivity activity = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).create().get();
        assertTrue(activity.albumViewController instanceof ViewerModelController);
    }
}
