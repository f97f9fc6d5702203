package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.business.lbsv2.ui.QZoneMoodSelectLocation;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.event.ui.activity.QZoneAddEventTagActivity;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.business.task.IQueueTask;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.mobileqq.activity.selectmember.ResultRecord;

import cooperation.qzone.LbsDataV2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UploadTaskManager;

/**
 * The mood screen's send button, with what the user set before it: the place picked in the
 * location picker, the friends picked for @-mention, the event tags, a gif from the gif chooser,
 * and the text left as a draft.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePublishMoodActivityTest {

    @Before
    public void emptyQueue() {
        // Uploads that other tests started would keep the one-at-a-time queue busy.
        UploadTaskManager.getInstance().getTaskList().clear();
    }

    @Test
    public void placePickedInTheLocationPickerIsSentWithTheMood() throws Exception {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        mood.findViewById(R.id.publish_mood_location).performClick();
        ShadowActivity shadow = Shadows.shadowOf(mood);
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(QZoneMoodSelectLocation.class.getName(), picker.getComponent().getClassName());

        LbsDataV2.PoiInfo poi = new LbsDataV2.PoiInfo();
        poi.poiId = "p1";
        poi.poiName = "Park";
        shadow.receiveResult(picker, -1, new Intent().putExtra(QZoneMoodSelectLocation.KEY_SELECT_POI, (android.os.Parcelable) poi));
        assertEquals("Park", ((TextView) mood.findViewById(R.id.publish_mood_location)).getText().toString());

        Map parameters = send(mood, "at the park");
        assertEquals("p1", ((LbsDataV2.PoiInfo) parameters.get("poiInfo")).poiId);
    }

    /** An empty mood can't be sent: the send button starts disabled and typing enables it. */
    @Test
    public void sendButtonStartsDisabledOnAnEmptyMood() {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        View send = mood.findViewById(R.id.publish_mood_send);
        assertFalse(send.isEnabled());

        ((TextView) mood.findViewById(R.id.publish_mood_edit)).setText("hello");
        assertTrue(send.isEnabled());
    }

    /** The operation mood hands its campaign's friends over this way (addMentionRecords). */
    @Test
    public void friendsPickedForMentionAreSentAsUserLinks() throws Exception {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        ResultRecord record = new ResultRecord();
        record.uin = "10002";
        record.name = "Bob";
        ArrayList records = new ArrayList();
        records.add(record);
        mood.addMentionRecords(records);

        assertEquals("@{uin:10002,nick:Bob}", send(mood, null).get("content"));
    }

    @Test
    public void textLeftUnsentComesBackAndASentMoodLeavesNoDraft() throws Exception {
        ActivityController<QZonePublishMoodActivity> first = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.publish_mood_edit)).setText("half written");
        first.pause().stop().destroy();

        ActivityController<QZonePublishMoodActivity> again = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("half written", ((EditText) again.get().findViewById(R.id.publish_mood_edit)).getText().toString());
        send(again.get(), null);
        again.pause().stop().destroy();

        QZonePublishMoodActivity after = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((EditText) after.findViewById(R.id.publish_mood_edit)).getText().toString());
    }

    @Test
    public void eventTagsFromTheTagFeedAndTheTagPageAreSent() throws Exception {
        PublishEventTag fromFeed = new PublishEventTag();
        fromFeed.title = "Spring";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodActivity.class);
        ParcelableWrapper.putParcelable(intent, "publish_event_tag_intent_key", fromFeed);
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class, intent).setup().get();

        mood.findViewById(R.id.publish_mood_event_tag).performClick();
        ShadowActivity shadow = Shadows.shadowOf(mood);
        Intent page = shadow.getNextStartedActivity();
        assertEquals(QZoneAddEventTagActivity.class.getName(), page.getComponent().getClassName());
        PublishEventTag picked = new PublishEventTag();
        picked.title = "Summer";
        Intent answer = new Intent();
        ParcelableWrapper.putExtra(answer, "publish_event_tag_intent_key", picked);
        shadow.receiveResult(page, -1, answer);

        assertEquals(Arrays.asList("Spring", "Summer"), ((Map) send(mood, "tagged").get("mediaInfo")).get("event_tags"));
    }

    /** A turned screen keeps the text the user wrote over the one it was started with, and the tag it was started with. */
    @Test
    public void aRecreatedScreenKeepsTheUsersTextAndTheStartTag() throws Exception {
        PublishEventTag tag = new PublishEventTag();
        tag.title = "Spring";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZonePublishMoodActivity.class).putExtra("summary", "from the feed");
        ParcelableWrapper.putParcelable(intent, "publish_event_tag_intent_key", tag);
        ActivityController<QZonePublishMoodActivity> controller = Robolectric.buildActivity(QZonePublishMoodActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        ((EditText) controller.get().findViewById(R.id.publish_mood_edit)).setText("my own words");

        controller.recreate();
        ShadowLooper.idleMainLooper();

        assertEquals("my own words", controller.get().getMoodText());
        assertEquals(Arrays.asList("Spring"), ((Map) send(controller.get(), null).get("mediaInfo")).get("event_tags"));
        controller.pause().stop().destroy();
    }

    @Test
    public void gifEditedFromTheChooserJoinsTheMoodsPhotos() {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        mood.findViewById(R.id.publish_mood_gif_icon).performClick();
        ShadowActivity shadow = Shadows.shadowOf(mood);
        Intent started = shadow.getNextStartedActivity();
        ActivityController<QzoneGifChooserActivity> chooser = Robolectric.buildActivity(QzoneGifChooserActivity.class, started).setup();

        // The gif editor comes back to the chooser with the composed file.
        ArrayList<String> paths = new ArrayList<String>();
        paths.add("/sdcard/edited.gif");
        chooser.newIntent(new Intent().putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paths));
        ShadowActivity chooserShadow = Shadows.shadowOf(chooser.get());
        shadow.receiveResult(started, chooserShadow.getResultCode(), chooserShadow.getResultIntent());

        assertEquals(paths, mood.getSelectedImages());
    }

    /** The host photo list's send comes back to the friend feed, which hands the photos on to this screen. */
    @Test
    public void photosSentFromTheHostPhotoListThroughTheFriendFeedArePicked() {
        QZoneFriendFeedActivity feed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        ArrayList<String> paths = new ArrayList<String>(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        feed.friendFeedFragment.onNewIntent(new Intent().putExtra("PhotoConst.SEND_FLAG", true).putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paths));
        Intent started = Shadows.shadowOf(feed).getNextStartedActivity();
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(paths, mood.getSelectedImages());
    }

    /** The photo editor app opened from the friend feed's plus menu answers with its photos and text, which the feed hands on here. */
    @Test
    public void photosFromThePhotoEditorAppThroughTheFriendFeedArePicked() {
        QZoneFriendFeedActivity feed = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        ArrayList<String> paths = new ArrayList<String>(Arrays.asList("/sdcard/ttpic/a.jpg"));
        feed.friendFeedFragment.onActivityResult(106, -1, new Intent().putStringArrayListExtra("imageUrl", paths).putExtra("description", "made it"));
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class, Shadows.shadowOf(feed).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(paths, mood.getSelectedImages());
        assertEquals("made it", mood.getMoodText());
    }

    /** A long press on a picked photo puts the grid in delete mode; a tap then takes that photo off the mood. */
    @Test
    public void longPressThenTapRemovesAPickedPhoto() throws Exception {
        QZonePublishMoodActivity mood = Robolectric.buildActivity(QZonePublishMoodActivity.class).setup().get();
        mood.onActivityResult(1, -1, new Intent().setData(Uri.parse("file:///sdcard/DCIM/a.jpg")));
        mood.onActivityResult(1, -1, new Intent().setData(Uri.parse("file:///sdcard/DCIM/b.jpg")));
        View grid = mood.findViewById(R.id.publish_mood_photo_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1080);
        View first = ((ViewGroup) grid).getChildAt(0);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;

        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        grid.layout(0, 0, 1080, 1080);
        ((ViewGroup) grid).getChildAt(0).performClick();

        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg"), mood.getSelectedImages());
        assertEquals(1, mood.photoAdapter.getPhotoCount());
    }

    /** Types the text (when given), taps send and returns the parameters of the queued publish request. */
    private static Map send(QZonePublishMoodActivity mood, String text) throws Exception {
        if (text != null) {
            ((EditText) mood.findViewById(R.id.publish_mood_edit)).setText(text);
        }
        String content = mood.getMoodText();
        // the server's answer would end the task and take it off the queue: the request is kept unanswered
        FeedRequests server = new FeedRequests();
        try {
            mood.findViewById(R.id.publish_mood_send).performClick();
            // the queue takes the mood on its own looper
            com.syteria.common.WorkerLoopers.idle(QZonePublishQueue.getInstance().handler.getLooper());
        } finally {
            server.restore();
        }
        IQueueTask queued = null;
        for (Object task : QZonePublishQueue.getInstance().getTaskList()) {
            if (content.equals(((IQueueTask) task).getInfo().detail)) {
                queued = (IQueueTask) task;
            }
        }
        assertNotNull(queued);
        QZonePublishQueue.getInstance().removeTask(queued);
        Field requestField = queued.getClass().getDeclaredField("request");
        requestField.setAccessible(true);
        Field parametersField = QZoneRequest.class.getDeclaredField("parameters");
        parametersField.setAccessible(true);
        return (Map) parametersField.get(requestField.get(queued));
    }
}
