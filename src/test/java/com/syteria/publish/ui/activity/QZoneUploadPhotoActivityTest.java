package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.syteria.R;
import NS_MOBILE_PHOTO.Album;

import com.syteria.album.business.QZoneAlbumService;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.QzonePluginProxyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUploadPhotoActivityTest {

    /** A photo group's upload opens the page through the host proxy; a path given twice counts once. */
    @Test
    public void selectedPathsArriveOnce() {
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.putExtra("photoactivity_key_type", 7);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path,
                new ArrayList<String>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg")));
        QzonePluginProxyActivity proxy = Robolectric.buildActivity(QzonePluginProxyActivity.class, intent).setup().get();
        Intent started = shadowOf(proxy).getNextStartedActivity();
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, started).setup().get();

        assertEquals(2, page.getPhotoCount());
    }
    /** The album button opens the new-album page on the photo group's suggested name; the album it creates takes the photos. */
    @Test
    public void albumCreatedOnTheNewAlbumPageTakesTheUpload() throws Exception {
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, null, null, 190);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, new ArrayList<String>(Arrays.asList("/sdcard/DCIM/trip.jpg")));
        intent.putExtra("suggestedNewAlbumName", "Trip");
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();
        page.findViewById(R.id.upload_photo_album).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        QZoneNewAlbumActivity create = Robolectric.buildActivity(QZoneNewAlbumActivity.class, open).setup().get();
        assertEquals("Trip", QZoneNewAlbumActivity.getTitleEdit(create).getText().toString());

        // The new-album page answers as AlbumCreateResponseHandler does once the album exists.
        cooperation.qzone.model.BusinessAlbumInfo created = cooperation.qzone.model.BusinessAlbumInfo.create("new-album");
        created.mTitle = "Trip";
        shadowOf(page).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("key_selected_albuminfo", (android.os.Parcelable) created));
        page.findViewById(R.id.upload_photo_send).performClick();

        QZoneUploadPicTask queued = null;
        // the queue takes the upload on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        for (Object task : QZonePublishQueue.getInstance().getTaskList()) {
            if (task instanceof QZoneUploadPicTask && "/sdcard/DCIM/trip.jpg".equals(((QZoneUploadPicTask) task).filePath)) {
                queued = (QZoneUploadPicTask) task;
            }
        }
        QZonePublishQueue.getInstance().removeTask(queued);
        assertEquals("new-album", queued.getAlbumId());
    }
    /** A video picked in a photo group (its media info says video/mp4) is queued as a video upload to the chosen album. */
    @Test
    public void groupVideoIsQueuedAsAlbumVideoUpload() throws Exception {
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, "album-1", "Trip", 190);
        LocalMediaInfo video = new LocalMediaInfo();
        video.path = "/sdcard/DCIM/clip.mp4";
        video.mMimeType = "video/mp4";
        HashMap<String, LocalMediaInfo> infos = new HashMap<String, LocalMediaInfo>();
        infos.put(video.path, video);
        intent.putExtra("PeakConstants.selectedMediaInfoHashMap", infos);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, new ArrayList<String>(Arrays.asList(video.path)));
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();
        page.findViewById(R.id.upload_photo_send).performClick();

        QZoneUploadAlbumVideoTask queued = null;
        // the queue takes the upload on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        for (Object task : QZonePublishQueue.getInstance().getTaskList()) {
            if (task instanceof QZoneUploadAlbumVideoTask && video.path.equals(((QZoneUploadAlbumVideoTask) task).filePath)) {
                queued = (QZoneUploadAlbumVideoTask) task;
            }
        }
        QZonePublishQueue.getInstance().removeTask(queued);
        assertEquals("album-1", queued.sAlbumID);
    }

    /** Uploaded photos show at once in their album as pending rows (the album service's list event), under the tasks' client key. */
    @Test
    public void uploadedPhotosShowAsPendingRowsOfTheAlbum() throws Exception {
        com.syteria.common.TestAccount.signIn(10001L);
        Album album = new Album();
        album.albumid = "album-7";
        album.uin = 10001L;
        QZoneAlbumService.getInstance().saveAlbumResponse(album);
        final ArrayList<Object> rows = new ArrayList<Object>();
        final CountDownLatch sent = new CountDownLatch(1);
        Observer observer = new Observer() {
            public void onEventUIThread(Event event) {
            }

            public void onEventAsyncThread(Event event) {
                // Uploads removed by earlier tests may still send their own albums' lists.
                ArrayList list = (ArrayList) ((Object[]) event.params)[0];
                if (list != null && !list.isEmpty() && "album-7".equals(((PhotoCacheData) list.get(0)).albumid)) {
                    rows.addAll(list);
                    sent.countDown();
                }
            }
        };
        EventCenter.getInstance().addAsyncObserver(observer, "QzoneAlbum", 3);
        Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, "album-7", "Seven", 190);
        intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, new ArrayList<String>(Arrays.asList("/sdcard/DCIM/seven.jpg")));
        QZoneUploadPhotoActivity page = Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get();
        page.findViewById(R.id.upload_photo_send).performClick();

        boolean arrived = sent.await(10, TimeUnit.SECONDS);
        EventCenter.getInstance().removeObserver(observer);
        com.syteria.common.TestAccount.signOut();
        assertTrue(arrived);
        QZoneUploadPicTask queued = null;
        // the queue takes the upload on its own looper
        com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        for (Object task : QZonePublishQueue.getInstance().getTaskList()) {
            if (task instanceof QZoneUploadPicTask && "/sdcard/DCIM/seven.jpg".equals(((QZoneUploadPicTask) task).filePath)) {
                queued = (QZoneUploadPicTask) task;
            }
        }
        QZonePublishQueue.getInstance().removeTask(queued);
        assertEquals(1, rows.size());
        assertEquals(queued.clientKey, ((PhotoCacheData) rows.get(0)).clientKey);
    }
}
