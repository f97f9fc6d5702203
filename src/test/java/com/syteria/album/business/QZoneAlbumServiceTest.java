package com.syteria.album.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import NS_MOBILE_PHOTO.Album;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The album service's pending upload rows as the publish queue's removals reach it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAlbumServiceTest {

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
    }

    private static PhotoCacheData pending(String clientKey) {
        PhotoCacheData photo = new PhotoCacheData();
        photo.albumid = "a1";
        photo.clientKey = clientKey;
        photo.ownerUin = 10001L;
        photo.uploadtime = System.currentTimeMillis() / 1000;
        return photo;
    }

    /**
     * An upload removed from the queue loses its pending row; the album's list sent out then
     * holds the album's other pending upload only.
     */
    @Test
    public void removedUploadLeavesTheAlbumsOtherPendingRows() throws Exception {
        com.syteria.common.TestAccount.signIn(10001L);
        QZoneAlbumService service = QZoneAlbumService.getInstance();
        Album album = new Album();
        album.albumid = "a1";
        album.uin = 10001L;
        service.saveAlbumResponse(album);
        ArrayList<PhotoCacheData> rows = new ArrayList<PhotoCacheData>();
        rows.add(pending("k1"));
        rows.add(pending("k2"));
        service.replaceFakePhotos("a1", rows);
        final Object[][] changed = new Object[1][];
        final CountDownLatch sent = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);
        Observer observer = new Observer() {
            public void onEventUIThread(Event event) {
            }

            public void onEventAsyncThread(Event event) {
                // the albums marked updated (8): the removal's last step
                if (event.what == 8) {
                    done.countDown();
                    return;
                }
                // other albums' lists (late events of earlier tests' uploads) are not this album's
                ArrayList list = (ArrayList) ((Object[]) event.params)[0];
                if (!list.isEmpty() && "a1".equals(((PhotoCacheData) list.get(0)).albumid)) {
                    changed[0] = (Object[]) event.params;
                    sent.countDown();
                }
            }
        };
        EventCenter.getInstance().addAsyncObserver(observer, "QzoneAlbum", 3, 8);
        QZoneUploadPicTask task = new QZoneUploadPicTask("a1", "Trip", "/sdcard/DCIM/p1.jpg");
        task.clientKey = "k1";

        // the queue singleton keeps the handler of the thread it first met; an earlier test may have left that thread dead
        QZonePublishQueue queue = QZonePublishQueue.getInstance();
        queue.handler = new android.os.Handler(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper(), queue);
        queue.removeTask(task);
        com.syteria.common.WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getLooper());

        // whatever the removal hands to the main thread on the way runs while the test waits
        boolean arrived = false;
        for (int i = 0; i < 200 && !arrived; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            arrived = sent.await(100, TimeUnit.MILLISECONDS);
        }
        // the removal then marks the albums updated: its work on the event thread ends before this test does
        boolean ended = arrived && done.await(10, TimeUnit.SECONDS);
        EventCenter.getInstance().removeObserver(observer);
        assertTrue(arrived);
        assertTrue(ended);
        ArrayList photos = (ArrayList) changed[0][0];
        assertEquals(1, photos.size());
        assertEquals("k2", ((PhotoCacheData) photos.get(0)).clientKey);
    }

    /** A photo deleted from an album leaves the album in the cache, one photo fewer. */
    @Test
    public void deletedPhotoLowersItsAlbumsCountAndKeepsTheAlbum() {
        com.syteria.common.TestAccount.signIn(10001L);
        QZoneAlbumService service = QZoneAlbumService.getInstance();
        Album album = new Album();
        album.albumid = "a2";
        album.uin = 10001L;
        album.total = 3;
        service.saveAlbumResponse(album);

        service.deleteLocalPhoto("p1", "a2");

        assertEquals(2, service.getAlbumById(10001L, "a2").albumnum);
    }
}
