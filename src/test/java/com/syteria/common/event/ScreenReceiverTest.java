package com.syteria.common.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The started ScreenObserver passes SCREEN_OFF and USER_PRESENT on to its listeners. */
@RunWith(RobolectricTestRunner.class)
public class ScreenReceiverTest {

    @Test
    public void screenEventsReachTheListeners() {
        final StringBuilder seen = new StringBuilder();
        ScreenObserver observer = ScreenObserver.getInstance();
        observer.addListener(new ScreenObserver.ScreenStateListener() {
            public void onScreenOn() { seen.append("on "); }
            public void onScreenOff() { seen.append("off "); }
        });
        observer.start(RuntimeEnvironment.getApplication());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("off on ", seen.toString());
    }
}
