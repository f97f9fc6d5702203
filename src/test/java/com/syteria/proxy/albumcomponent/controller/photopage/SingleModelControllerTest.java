package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import NS_MOBILE_PHOTO.get_photo_list_2_req;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommonImpl;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnvPhotoListSection;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NetResponse;
import unnamed.AlbumRequestCallback;

@RunWith(RobolectricTestRunner.class)
public class SingleModelControllerTest {

    /**
     * The photo list opened to pick one photo (enter model 2) asks for the album's photos, lists the
     * answer, and a tapped photo goes back to the opener as its image file, with the album's id.
     */
    @Test
    public void pickModeListsTheAlbumAndReturnsTheTappedPhotosFile() throws Exception {
        FeedRequests requests = new FeedRequests();
        try {
            // As AlbumEnvInitializer.initEnvironments does at plugin start.
            AlbumEnvCommon.setInstance(new AlbumEnvCommonImpl());
            AlbumEnvPhotoListSection.setInstance(new AlbumEnv());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePersonalPhotoListActivity.class);
            intent.putExtra("key_personal_album_enter_model", 2);
            intent.putExtra("key_album_id", "10086");
            intent.putExtra("key_album_owner_uin", 20001L);
            QZonePersonalPhotoListActivity list = Robolectric.buildActivity(QZonePersonalPhotoListActivity.class, intent).setup().get();
            SingleModelController controller = (SingleModelController) list.albumViewController;
            com.syteria.common.WorkerLoopers.idle(AlbumEnvCommon.getInstance().getBackgroundHandler().getLooper());

            List<QZoneTask> sent = requests.sent(QZonePhotoListRequest.class);
            assertEquals(1, sent.size());
            assertEquals("10086", ((get_photo_list_2_req) sent.get(0).mRequest.req).albumid);
            assertEquals(20001L, ((get_photo_list_2_req) sent.get(0).mRequest.req).uin);

            File image = File.createTempFile("photo", ".jpg");
            ArrayList<PhotoCacheData> photos = new ArrayList<PhotoCacheData>();
            for (int i = 0; i < 2; i++) {
                PhotoCacheData photo = new PhotoCacheData();
                photo.picItem = new PictureItem();
                photo.picItem.currentUrl = new PictureUrl(i == 1 ? image.getPath() : "https://pic.example/0/s", 100, 100);
                photos.add(photo);
            }
            QZoneResult answer = new QZoneResult(0);
            answer.setSucceed(true);
            answer.setData(photos);
            ((AlbumRequestCallback) sent.get(0).getParameter("callback")).onResponse((AbsCompatRequest) sent.get(0).mRequest, NetResponse.wrap(answer), 0, null);
            ShadowLooper.idleMainLooper();

            BaseAdapter adapter = controller.getAdapter();
            assertEquals(1, adapter.getCount());
            assertNotNull(controller.listContainer.getParent());
            View row = adapter.getView(0, null, new FrameLayout(list));
            ((unnamed.NormalPhotoHolder) row.getTag()).photoViews[1].performClick();

            assertTrue(list.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
            Intent result = shadowOf(list).getResultIntent();
            assertEquals(image.getPath(), result.getStringExtra("key_cover_selected_img_path"));
            assertEquals(10086L, result.getLongExtra("UploadPhoto.key_album_id", 0L));
        } finally {
            requests.restore();
        }
    }
}
