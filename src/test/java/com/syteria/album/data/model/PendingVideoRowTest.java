package com.syteria.album.data.model;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NormalPhotoHolder;

/** A video still uploading to an album is shown as being processed; the server's videos show their length. */
@RunWith(RobolectricTestRunner.class)
public class PendingVideoRowTest {

    @Test
    public void pendingVideoShowsProcessingAndServerVideoItsLength() {
        AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
        AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
        intent.putExtra("key_personal_album_enter_model", 0);
        intent.putExtra("key_album_id", "10086");
        QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).setup().get();
        ViewerModelController controller = (ViewerModelController) list.albumViewController;
        // The pending row as the album service builds it for a video upload, then the server's video.
        PhotoCacheData pending = new PhotoCacheData();
        pending.clientKey = "k1";
        pending.videoflag = 1;
        pending.videodata = new VideoInfo();
        pending.videodata.videoTime = 65000L;
        PhotoCacheData sent = PhotoCacheData.createFromResponse(new NS_MOBILE_FEEDS.s_picdata(), null);
        sent.videoflag = 1;
        sent.videodata = pending.videodata;
        ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
        photos.add(pending);
        photos.add(sent);
        controller.updatePhotos(photos);

        View row = controller.getAdapter().getView(0, null, new FrameLayout(list));
        NormalPhotoHolder holder = (NormalPhotoHolder) row.getTag();
        assertEquals("视频处理中...", ((TextView) holder.photoViews[0].findViewById(2131371355)).getText().toString());
        assertEquals(VideoInfo.getShownTimeFromNumeric(65000L), ((TextView) holder.photoViews[1].findViewById(2131371355)).getText().toString());
    }
}
