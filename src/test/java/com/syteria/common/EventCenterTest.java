package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.common.event.Observer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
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
        EventCenter.getInstance().addUIObserver(observer, "Feed", 1, 4);
        EventCenter.getInstance().post("Feed", 2, "x");
        EventCenter.getInstance().post("Favor", 1, "x");
        assertNull(observer.last);

        EventCenter.getInstance().post("Feed", 4, "a", 7);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, observer.count);
        assertEquals(4, observer.last.what);
        assertEquals("Feed", observer.last.source.getName());
        assertEquals(7, ((Object[]) observer.last.params)[1]);

        EventCenter.getInstance().removeObserver(observer);
        EventCenter.getInstance().post("Feed", 4);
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
        EventCenter.getInstance().addObserver(observer, 3, "WriteOperation", new int[] { 37 });
        EventCenter.getInstance().post("WriteOperation", 37);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertTrue(thread.get() != Looper.getMainLooper().getThread());
        EventCenter.getInstance().removeObserver(observer);
    }
}
