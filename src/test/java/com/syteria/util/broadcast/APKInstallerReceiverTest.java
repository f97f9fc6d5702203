package com.syteria.util.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deep-link ad whose app was not installed waits in the receiver, which GdtFeedUtilForQZone.openUrl registers;
 * when the system reports the package added, the ad's deep link is opened.
 */
@RunWith(RobolectricTestRunner.class)
public class APKInstallerReceiverTest {

    private static final String APP = "com.example.game";
    private static final String LINK = "examplegame://level/3";

    @Test
    public void installingThePendingAdAppOpensItsDeepLink() {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)).setPackage(APP);
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = APP;
        handler.activityInfo.name = APP + ".LevelActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, handler);

        BusinessFeedData feed = new BusinessFeedData();
        feed.feedType = BusinessFeedData.FEED_TYPE_ADV;
        feed.getOperationInfo().appid = APP;
        feed.getOperationInfo().schemaPageUrl = LINK;
        feed.getOperationInfo().cookie = new HashMap<>();
        feed.getOperationInfo().cookie.put(3, "click-cookie");
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("businessFeedData", feed);
        // The ad click's URL is handled while the app is not installed yet.
        GdtFeedUtilForQZone.openUrl("https://ad.example/click", app, null, extras, null);
        assertTrue(shadowOf(app).getNextStartedActivity().toUri(0).contains("ad.example"));

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + APP)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(LINK, started.getDataString());
        assertEquals(APP, started.getPackage());
        assertEquals("biz_src_ads", started.getStringExtra("big_brother_source_key"));
    }
}
