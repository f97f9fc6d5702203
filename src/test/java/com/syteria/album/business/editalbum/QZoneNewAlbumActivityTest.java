package com.syteria.album.business.editalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneNewAlbumActivityTest {

    /** Started as the photo-group page starts it: a suggested name and "baby album" chosen. */
    private QZoneNewAlbumActivity startFromPhotoGroup(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewAlbumActivity.class);
        intent.putExtra("suggestedNewAlbumName", name);
        intent.putExtra("QZoneNewAlbumActivity.key_choose_type", 1);
        return Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
    }

    @Test
    public void createPageShowsSuggestedBabyAlbum() {
        QZoneNewAlbumActivity activity = startFromPhotoGroup("宝宝的一岁");
        assertEquals(0, QZoneNewAlbumActivity.getMode(activity));
        assertEquals("宝宝的一岁", QZoneNewAlbumActivity.getTitleEdit(activity).getText().toString());
        assertEquals(8, QZoneNewAlbumActivity.getAlbumKind(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_album_date_entry).getVisibility());
        assertTrue(activity.findViewById(R.id.new_album_save).isEnabled());
    }

    @Test
    public void saveFollowsTheTitle() {
        QZoneNewAlbumActivity activity = startFromPhotoGroup("");
        assertFalse(activity.findViewById(R.id.new_album_save).isEnabled());
        QZoneNewAlbumActivity.getTitleEdit(activity).setText("旅行");
        assertTrue(activity.findViewById(R.id.new_album_save).isEnabled());
    }

    /** The permission page answers with request code 5 and the chosen privacy flag. */
    @Test
    public void permissionPageResultIsShown() {
        QZoneNewAlbumActivity activity = startFromPhotoGroup("旅行");
        Intent data = new Intent().putExtra("permission_code", 64);
        activity.onActivityResult(5, android.app.Activity.RESULT_OK, data);
        assertEquals(64, QZoneNewAlbumActivity.getPermissionCode(activity));
        assertEquals(64, QZoneNewAlbumActivity.getAlbum(activity).albumrights);
        assertEquals("仅自己可见", activity.permissionText.getText().toString());
    }

    /** The baby album's date line: the day picked in its dialog is shown and goes out with the new album. */
    @Test
    public void pickedBirthDayIsShownAndSent() throws Exception {
        com.syteria.feed.ui.activity.FeedRequests requests = new com.syteria.feed.ui.activity.FeedRequests();
        try {
            QZoneNewAlbumActivity activity = startFromPhotoGroup("宝宝");
            activity.findViewById(R.id.new_album_date_entry).performClick();
            QZoneNewAlbumActivity.getDatePicker(activity, activity.datePickerId).updateDate(2015, 4, 3);
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals("2015年5月3日", QZoneNewAlbumActivity.getDateTextView(activity).getText().toString());

            activity.findViewById(R.id.new_album_save).performClick();
            NS_MOBILE_PHOTO.edit_album_req req = (NS_MOBILE_PHOTO.edit_album_req) requests.take("createAlbum").mRequest.req;
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTimeInMillis(req.album.birth_time);
            assertEquals(2015, day.get(java.util.Calendar.YEAR));
            assertEquals(4, day.get(java.util.Calendar.MONTH));
            assertEquals(3, day.get(java.util.Calendar.DAY_OF_MONTH));
        } finally {
            requests.restore();
        }
    }

    /** Opened for editing the way the photo list opens it: the cached album's values are shown. */
    @Test
    public void editPageShowsTheCachedAlbum() throws Exception {
        com.syteria.album.data.model.AlbumCacheData cached = new com.syteria.album.data.model.AlbumCacheData();
        cached.ownerUin = com.syteria.common.account.LoginData.getInstance().getUin();
        cached.albumid = "edit-album";
        cached.albumname = "旅行";
        cached.albumrights = 64;
        com.syteria.proxy.albumcomponent.manager.AlbumManager.getInstance().saveAlbumData(cached);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneNewAlbumActivity.class);
        intent.putExtra("albumId", "edit-album");
        intent.putExtra("albumName", "旅行");
        intent.putExtra("key_album_owner_id", cached.ownerUin);
        QZoneNewAlbumActivity activity = Robolectric.buildActivity(QZoneNewAlbumActivity.class, intent).setup().get();
        // the page reads the album on the Business worker and shows it on the main thread
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Business_HandlerThread"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, QZoneNewAlbumActivity.getMode(activity));
        assertTrue(QZoneNewAlbumActivity.getAlbum(activity) == cached);
        assertEquals("仅自己可见", activity.permissionText.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.new_album_progress).getVisibility());
    }
    /** Save sends the album; its answer (here: not sent) comes on the request thread, and may come before the progress shows. */
    @Test
    public void failedCreateHidesTheProgress() throws Exception {
        QZoneNewAlbumActivity activity = startFromPhotoGroup("旅行");
        activity.findViewById(R.id.new_album_save).performClick();
        // The request thread answers in turn: once this later request is answered, the create is too.
        final java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        com.syteria.proxy.albumcomponent.manager.AlbumManager.getInstance().submitAnswer(0L, "a", "b", null, (request, response, code, message) -> answered.countDown());
        assertTrue(answered.await(10, java.util.concurrent.TimeUnit.SECONDS));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.new_album_progress).getVisibility());
    }

    /** Save tapped again while the new album's answer is still out sends no second album. */
    @Test
    public void saveTappedTwiceBeforeTheAnswerCreatesOneAlbum() throws Exception {
        com.syteria.feed.ui.activity.FeedRequests requests = new com.syteria.feed.ui.activity.FeedRequests();
        try {
            QZoneNewAlbumActivity activity = startFromPhotoGroup("旅行");
            activity.findViewById(R.id.new_album_save).performClick();
            activity.findViewById(R.id.new_album_save).performClick();
            assertEquals(1, requests.sent(com.syteria.album.protocol.QZoneOptAlbumRequest.class).size());
        } finally {
            requests.restore();
        }
    }
}
