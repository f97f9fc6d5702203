package com.jalnovik.app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveVideoPreLoadApiProxy;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoPreLoadApiTest {

    static class RecordingApi extends ILiveVideoPreLoadApi$Stub {
        final List<String> calls = new ArrayList<String>();

        public IBinder asBinder() {
            return this;
        }

        public void preloadVideo(String url, String vid, String key, int type, int priority) {
            calls.add("preload " + url + " " + vid + " " + key + " " + type + " " + priority);
        }

        public void cancelPreload(int id) {
            calls.add("cancel " + id);
        }

        public void startPreload(int id, String from) {
            calls.add("start " + id + " " + from);
        }
    }

    @Test
    public void asInterfaceGivesTheLocalObjectItself() {
        RecordingApi api = new RecordingApi();
        assertSame(api, ILiveVideoPreLoadApi$Stub.asInterface(api));
    }

    @Test
    public void callsThroughTheBinderArriveWithTheirArgumentsInOrder() throws Exception {
        RecordingApi api = new RecordingApi();
        ILiveVideoPreLoadApi remote = new LiveVideoPreLoadApiProxy(api);
        remote.preloadVideo("http://v/1.mp4", "vid1", "key1", 3, 9);
        remote.cancelPreload(42);
        remote.startPreload(7, "feed");
        assertEquals(3, api.calls.size());
        assertEquals("preload http://v/1.mp4 vid1 key1 3 9", api.calls.get(0));
        assertEquals("cancel 42", api.calls.get(1));
        assertEquals("start 7 feed", api.calls.get(2));
    }
}
