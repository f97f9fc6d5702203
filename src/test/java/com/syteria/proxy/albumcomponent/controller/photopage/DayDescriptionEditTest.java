package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** On one's own album the description under a day's date opens the text panel on that description. */
@RunWith(RobolectricTestRunner.class)
public class DayDescriptionEditTest {

    @Test
    public void ownerTapOnDayDescriptionOpensItsEditor() {
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
        intent.putExtra("key_personal_album_enter_model", 0);
        intent.putExtra("key_album_id", "10086");
        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).setup().get();
        ViewerModelController controller = (ViewerModelController) list.albumViewController;
        PhotoCacheData photo = new PhotoCacheData();
        photo.lloc = "lloc0";
        photo.uploadtime = 1500000000L;
        photo.timevisible = true;
        photo.descvisible = true;
        photo.desc = "海边的一天";
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        photos.add(photo);
        controller.updatePhotos(photos);

        View row = controller.getAdapter().getView(0, null, new FrameLayout(list));
        View desc = row.findViewById(2131371396);
        assertEquals(View.VISIBLE, desc.getVisibility());
        desc.performClick();
        Intent panel = shadowOf(list).getNextStartedActivity();
        assertNotNull(panel);
        assertEquals("海边的一天", panel.getStringExtra("content"));
        assertEquals(photo, controller.currentPhoto);
    }
}
