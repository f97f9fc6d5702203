package com.syteria.event.ui.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.event.ui.model.HistoryEventTagCacheData;
import com.syteria.event.ui.model.PublishEventTag;
import com.syteria.event.ui.service.QZoneAddEventTagService;
import com.syteria.proxy.feedcomponent.model.EventTag;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneAddEventTagScrolledRowTapTest {

    /** A search result tapped after the list scrolled (its row view recycled) returns that result's tag. */
    @Test
    public void scrolledSearchRowReturnsItsTag() throws Exception {
        QZoneAddEventTagActivity activity = Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().visible().get();
        // the page's own loads of the kept tags and history (on its worker) come first; the ones handed here replace them
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        ArrayList<EventTag> tags = new ArrayList<EventTag>();
        for (int i = 0; i < 20; i++) {
            EventTag tag = new EventTag();
            tag.id = "id" + i;
            tag.showTxt = "trip " + i;
            tags.add(tag);
        }
        // the server's card list replaces any cached one the page showed first
        QZoneResult answer = new QZoneResult(1000167);
        answer.setSucceed(true);
        answer.setData(tags);
        answer.sendToHandler(activity.getHandler());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        QZoneAddEventTagActivity.getSearchEditText(activity).setText("trip");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(tappedTitle(activity, "searchListView", 2131372106), tagIdReturned(activity).replace("id", "trip "));
    }

    /** A history entry tapped after the list scrolled returns that entry's tag. */
    @Test
    public void scrolledHistoryRowReturnsItsTag() throws Exception {
        QZoneAddEventTagActivity activity = Robolectric.buildActivity(QZoneAddEventTagActivity.class).setup().visible().get();
        // the page's own loads of the kept tags and history (on its worker) come first; the ones handed here replace them
        com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"));
        LinkedList<HistoryEventTagCacheData> history = new LinkedList<HistoryEventTagCacheData>();
        for (int i = 0; i < 20; i++) {
            HistoryEventTagCacheData entry = new HistoryEventTagCacheData();
            entry.id = "id" + i;
            entry.title = "trip " + i;
            history.add(entry);
        }
        activity.getHandler().obtainMessage(QZoneAddEventTagService.MSG_HISTORY_EVENT_TAGS, history).sendToTarget();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(tappedTitle(activity, "mainListView", 2131372113), tagIdReturned(activity).replace("id", "trip "));
    }

    /** Lays the list out, scrolls it down so rows are recycled, taps the first row shown and gives its title. */
    private static String tappedTitle(QZoneAddEventTagActivity activity, String listField, int titleId) throws Exception {
        Field f = QZoneAddEventTagActivity.class.getDeclaredField(listField);
        f.setAccessible(true);
        QZonePullToRefreshListView list = (QZonePullToRefreshListView) f.get(activity);
        layout(list);
        list.setSelection(12);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = (TextView) list.getChildAt(i).findViewById(titleId);
            if (title != null) {
                list.getChildAt(i).performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return title.getText().toString();
            }
        }
        return null;
    }

    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
    }

    private static String tagIdReturned(QZoneAddEventTagActivity activity) {
        return ((PublishEventTag) ParcelableWrapper.getDataFromIntent(Shadows.shadowOf(activity).getResultIntent(), "publish_event_tag_intent_key")).id;
    }
}
