package com.syteria.component.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteria.R;
import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.biz.qqstory.takevideo.EditVideoActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlbumBannerInfo;

/** The friend feed's local photo banner in GIF mode: a tap on the card or its preview button opens the GIF editor with the group's photos. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoGifCardTapTest {

    @Test
    public void tappingTheGifCardOrItsButtonOpensTheEditor() throws Exception {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = File.createTempFile("gif", ".jpg");
        LocalPhotoData data = new LocalPhotoData();
        data.mFilePath = photo.getAbsolutePath();
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mIsGif = true;
        group.mListLocalPhotoDatas = new ArrayList<LocalPhotoData>();
        group.mListLocalPhotoDatas.add(data);
        BannerStruct struct = new BannerStruct();
        struct.type = 6;
        struct.layout = new AlbumBannerInfo(1);
        struct.layout.pics = new ArrayList();
        struct.layout.pics.add(group);
        HotBannerManager.getInstance(activity).dispatchBannerData(struct);
        shadowOf(Looper.getMainLooper()).idle();

        View button = activity.findViewById(R.id.feeds_local_photo_preview_btn);
        assertNotNull(button);
        for (View v : new View[] {button, (View) button.getParent()}) {
            v.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(EditVideoActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
