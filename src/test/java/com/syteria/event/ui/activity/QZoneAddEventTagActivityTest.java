package com.syteria.event.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.event.ui.protocol.QZoneGetAddEventTagRequest;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.event.ui.widget.ExtendGallery;
import com.syteria.feed.ui.activity.FeedRequests;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.tencent.common.app.BaseApplicationImpl;

import NS_MOBILE_FEEDS.mobile_event_tags_req;
import NS_MOBILE_FEEDS.mobile_event_tags_rsp;
import NS_MOBILE_FEEDS.s_event_tag;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAddEventTagActivityTest {

    private static EventTag tag(String id, String text) {
        EventTag tag = new EventTag();
        tag.id = id;
        tag.showTxt = text;
        tag.joinDesc = "12 joined";
        tag.joinTruncateNum = 4;
        tag.uin = 10001L;
        tag.time = 1234L;
        tag.title = "t" + id;
        tag.picUrl = "http://pic.example/" + id;
        return tag;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Loaded tags fill the card gallery; tapping a card returns that tag as the result. */
    @Test
    public void tappingCardReturnsItsTag() throws Exception {
        QZoneAddEventTagActivity activity = Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().get();
        // the page's own loads of the kept tags and history (on its worker) come first; the ones handed here replace them
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        ArrayList<EventTag> tags = new ArrayList<EventTag>();
        tags.add(tag("a", "Spring trip"));
        tags.add(tag("b", "Autumn walk"));
        activity.getHandler().obtainMessage(QZoneAddEventTagService.MSG_LOADED_EVENT_TAGS, tags).sendToTarget();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Field f = QZoneAddEventTagActivity.class.getDeclaredField("cardGallery");
        f.setAccessible(true);
        ExtendGallery gallery = (ExtendGallery) f.get(activity);
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 1080, 400);
        assertEquals(2, gallery.getCount());
        assertTrue(gallery.getChildCount() > 0);

        View first = gallery.getChildAt(0);
        tap(gallery, (first.getLeft() + first.getRight()) / 2f, (first.getTop() + first.getBottom()) / 2f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(-1, Shadows.shadowOf(activity).getResultCode());
        assertTrue(Shadows.shadowOf(activity).getResultIntent().hasExtra("publish_event_tag_intent_key"));
    }

    /** Typing filters the loaded card tags into the search list; clearing the text goes back. */
    @Test
    public void searchTextFiltersCardTags() throws Exception {
        QZoneAddEventTagActivity activity = Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().get();
        // the page's own loads of the kept tags and history (on its worker) come first; the ones handed here replace them
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        ArrayList<EventTag> tags = new ArrayList<EventTag>();
        tags.add(tag("a", "Spring trip"));
        tags.add(tag("b", "Autumn walk"));
        activity.getHandler().obtainMessage(QZoneAddEventTagService.MSG_LOADED_EVENT_TAGS, tags).sendToTarget();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        QZoneAddEventTagActivity.getSearchEditText(activity).setText("trip");
        Field f = QZoneAddEventTagActivity.class.getDeclaredField("searchAdapter");
        f.setAccessible(true);
        java.util.List items = com.syteria.event.ui.adapter.QzoneSearchEventTagAdapter.getItems(
                (com.syteria.event.ui.adapter.QzoneSearchEventTagAdapter) f.get(activity));
        assertEquals(1, items.size());
        assertEquals("a", ((com.syteria.event.ui.model.SearchEventTag) items.get(0)).eventTag.id);
        assertTrue(QZoneAddEventTagActivity.getRightButton(activity).isEnabled());
        assertEquals(View.GONE, QZoneAddEventTagActivity.getListView(activity).getVisibility());

        QZoneAddEventTagActivity.getSearchEditText(activity).setText("");
        assertEquals(View.VISIBLE, QZoneAddEventTagActivity.getListView(activity).getVisibility());
        assertTrue(!QZoneAddEventTagActivity.getRightButton(activity).isEnabled());
    }

    /** Opening the page asks the server for the tag list; the tags it answers with fill the card gallery. */
    @Test
    public void openingAsksForTheTagsAndTheAnswerFillsTheCards() throws Exception {
        // The request engine stand-in keeps the tasks it is given instead of finishing them as not sent.
        FeedRequests requests = new FeedRequests();
        try {
            QZoneAddEventTagActivity activity = Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().get();
            // The page starts the refresh from its worker thread.
            QZoneTask request = null;
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<QZoneTask> sent = requests.sent(QZoneGetAddEventTagRequest.class);
            request = sent.isEmpty() ? null : sent.get(0);
            assertNotNull(request);
            assertEquals(20, ((mobile_event_tags_req) request.mRequest.req).count);

            mobile_event_tags_rsp rsp = new mobile_event_tags_rsp();
            rsp.tags = new ArrayList<s_event_tag>();
            for (String id : new String[] {"a", "b"}) {
                s_event_tag item = new s_event_tag();
                item.id = id;
                item.show_txt = "tag " + id;
                rsp.tags.add(item);
            }
            request.mRequest.rsp = rsp;
            request.complete(0, null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            Field f = QZoneAddEventTagActivity.class.getDeclaredField("cardGallery");
            f.setAccessible(true);
            assertEquals(2, ((ExtendGallery) f.get(activity)).getCount());
            assertEquals(View.VISIBLE, ((View) f.get(activity)).getVisibility());
        } finally {
            requests.restore();
            // the tags the answer left loaded would show first on a later test's page
            org.robolectric.util.ReflectionHelpers.setField(QZoneAddEventTagService.getInstance(), "eventTags", null);
        }
    }
}
