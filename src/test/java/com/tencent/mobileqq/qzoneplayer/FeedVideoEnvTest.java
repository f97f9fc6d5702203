package com.tencent.mobileqq.qzoneplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedVideoEnvTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxScalesByDensity() {
        assertEquals(3, FeedVideoEnv.dpToPx(1.5F));
        assertEquals(60, FeedVideoEnv.dpToPx(30.0F));
    }

    @Test
    public void wifiOnlyWhenActiveNetworkIsConnectedWifi() {
        ConnectivityManager cm = (ConnectivityManager) FeedVideoEnv.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertFalse(FeedVideoEnv.isWifiConnected());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(FeedVideoEnv.isWifiConnected());
    }
}
