package com.syteria.proxy.vipcomponent.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.event.EventSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A VIP observer hears its source's events by name on the main thread until it is removed. */
@RunWith(RobolectricTestRunner.class)
public class EventCenterWrapperTest {

    @Test
    public void observerHearsItsEventUntilRemoved() {
        final List<String> heard = new ArrayList<>();
        VipObserver observer = new VipObserver() {
            public void onEventAsync(int what, String sourceName, Object params) { }
            public void onEventMainThread(int what, String sourceName, Object params) {
                heard.add(what + ":" + sourceName);
            }
        };
        EventCenterWrapper.addUIObserver(observer, "vipWrapperTest", 7);
        EventCenterWrapper$EventSourceWrapper source = EventCenterWrapper$EventSourceWrapper.wrap(new EventSource("vipWrapperTest"));
        EventCenterWrapper.post(source, 8, null);
        EventCenterWrapper.post(source, 7, "p");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("7:vipWrapperTest", heard.get(0));

        EventCenterWrapper.removeObserver(observer);
        EventCenterWrapper.post(source, 7, "p");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }
}
