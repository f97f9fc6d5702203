package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.common.event.Observer;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
/** Sources of its own: the program's observers (the friend feed's, once started) stay registered across tests. */
public class EventCenterTest {

    static class UiObserver implements Observer {
        Event last;
        int count;

        public void onEventUIThread(Event event) {
            last = event;
            count++;
        }

        public void onEventAsyncThread(Event event) {
        }
    }

    @Test
    public void uiObserverGetsOnlyItsSourceAndCodes() {
        UiObserver observer = new UiObserver();
        EventCenter.getInstance().addUIObserver(observer, "TestFeed", 1, 4);
        EventCenter.getInstance().post("TestFeed", 2, "x");
        EventCenter.getInstance().post("TestFavor", 1, "x");
        assertNull(observer.last);

        EventCenter.getInstance().post("TestFeed", 4, "a", 7);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, observer.count);
        assertEquals(4, observer.last.what);
        assertEquals("TestFeed", observer.last.source.getName());
        assertEquals(7, ((Object[]) observer.last.params)[1]);

        EventCenter.getInstance().removeObserver(observer);
        EventCenter.getInstance().post("TestFeed", 4);
        assertEquals(1, observer.count);
    }

    @Test
    public void backgroundObserverRunsOffTheMainThread() throws Exception {
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Thread> thread = new AtomicReference<Thread>();
        IObserver.background observer = new IObserver.background() {
            public void onEventBackgroundThread(Event event) {
                thread.set(Thread.currentThread());
                latch.countDown();
            }
        };
        EventCenter.getInstance().addObserver(observer, 3, "TestWriteOperation", new int[] { 37 });
        EventCenter.getInstance().post("TestWriteOperation", 37);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertTrue(thread.get() != Looper.getMainLooper().getThread());
        EventCenter.getInstance().removeObserver(observer);
    }

    /** One object posted alone (as the home panel popup posts its list under 75) reaches the observer as itself. */
    @Test
    public void singlePostedObjectArrivesAsItself() {
        UiObserver observer = new UiObserver();
        EventCenter.getInstance().addUIObserver(observer, "TestWriteOperation", 75);
        HomePanelList panels = new HomePanelList(1L, new ArrayList(), new ArrayList());
        EventCenter.getInstance().post("TestWriteOperation", 75, panels);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(panels, observer.last.params);
        EventCenter.getInstance().removeObserver(observer);
    }
}
