package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import NS_MOBILE_PHOTO.Album;

import com.syteria.R;
import com.syteria.album.business.QZoneAlbumService;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A second upload to an album keeps the first upload's pending row in the album's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneUploadPhotoPendingRowsKeptTest {

    @Test
    public void secondUploadToTheAlbumKeepsTheFirstPendingRow() throws Exception {
        com.syteria.common.TestAccount.signIn(10005L);
        Album album = new Album();
        album.albumid = "album-9";
        album.uin = 10005L;
        QZoneAlbumService.getInstance().saveAlbumResponse(album);
        final CountDownLatch both = new CountDownLatch(1);
        Observer observer = new Observer() {
            public void onEventUIThread(Event event) {
            }

            public void onEventAsyncThread(Event event) {
                // the album's list sent after an upload: its pending rows first
                if (((ArrayList) ((Object[]) event.params)[0]).size() == 2) {
                    both.countDown();
                }
            }
        };
        EventCenter.getInstance().addAsyncObserver(observer, "QzoneAlbum", 3);
        for (String path : Arrays.asList("/sdcard/DCIM/nine-a.jpg", "/sdcard/DCIM/nine-b.jpg")) {
            Intent intent = IntentFactory.createUploadPhotoIntent(RuntimeEnvironment.getApplication(), 0, "album-9", "Nine", 190);
            intent.putStringArrayListExtra(QZoneUploadPhotoActivity.key_selected_image_path, new ArrayList<String>(Arrays.asList(path)));
            Robolectric.buildActivity(QZoneUploadPhotoActivity.class, intent).setup().get().findViewById(R.id.upload_photo_send).performClick();
            Thread.sleep(300);
        }

        boolean arrived = both.await(10, TimeUnit.SECONDS);
        EventCenter.getInstance().removeObserver(observer);
        com.syteria.common.TestAccount.signOut();
        for (Object task : new ArrayList<Object>(QZonePublishQueue.getInstance().getTaskList())) {
            if (task instanceof QZoneUploadPicTask && String.valueOf(((QZoneUploadPicTask) task).filePath).contains("nine-")) {
                QZonePublishQueue.getInstance().removeTask((QZoneUploadPicTask) task);
            }
        }
        assertTrue(arrived);
    }
}
