package com.syteria.common.business.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An advert feed's deep link opens its own app's page, never a web page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkServiceTest {

    private static final String APP = "com.example.shop";

    private static void installHandler(Application app, String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(APP);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = APP;
        info.activityInfo.name = APP + ".ItemActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, info);
    }

    private static BusinessFeedData advert(String url) {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getOperationInfo().appid = APP;
        feed.getOperationInfo().schemaPageUrl = url;
        return feed;
    }

    @Test
    public void anAppLinkOpensInTheAdvertisersApp() {
        Application app = RuntimeEnvironment.getApplication();
        installHandler(app, "shop://item/42");
        assertTrue(DeepLinkService.launchFeedDeepLink(app, advert("shop://item/42")));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(APP, started.getPackage());
        assertEquals("shop://item/42", started.getDataString());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void webLinksAndUnhandledLinksAreNotOpened() {
        Application app = RuntimeEnvironment.getApplication();
        installHandler(app, "https://shop.example.com/item/42");
        assertFalse(DeepLinkService.launchFeedDeepLink(app, advert("https://shop.example.com/item/42")));
        assertFalse(DeepLinkService.launchFeedDeepLink(app, advert("shop://item/43")));
        assertFalse(DeepLinkService.launchFeedDeepLink(app, null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
