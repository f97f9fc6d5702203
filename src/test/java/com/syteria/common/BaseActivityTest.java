package com.syteria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        int refreshed;
        Boolean net;
        int handled = -1;

        protected void onHandleMessage(Message msg) {
            handled = msg.what;
        }

        protected void onNetStateChanged(boolean connected) {
            net = connected;
        }

        protected void onExecuteRefresh() {
            refreshed++;
        }
    }

    /** A screen the way the plug-in's screens take results: unpacked after super.onHandleMessage. */
    public static class ServiceScreen extends BaseActivity {
        QZoneResult result;
        int results;

        protected void onHandleMessage(Message msg) {
            super.onHandleMessage(msg);
            onServiceResult(QZoneResult.unpack(msg));
        }

        protected void onServiceResult(QZoneResult result) {
            this.result = result;
            results++;
        }
    }

    @Test
    public void serviceResultSentToHandlerIsHandledOnce() {
        ServiceScreen screen = Robolectric.buildActivity(ServiceScreen.class).setup().get();
        QZoneResult sent = new QZoneResult(999902);
        sent.setSucceed(false);
        sent.sendToHandler(screen.getHandler());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(sent, screen.result);
        assertEquals(1, screen.results);
    }

    @Test
    public void handlerRoutesCodesToTheirHooks() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertSame(screen, BaseActivity.getTopActivity());

        screen.getHandler().sendEmptyMessage(0);
        Message net = Message.obtain(screen.getHandler(), 86, Boolean.FALSE);
        screen.getHandler().sendMessage(net);
        screen.getHandler().sendEmptyMessage(999974);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, screen.refreshed);
        assertEquals(Boolean.FALSE, screen.net);
        assertEquals(999974, screen.handled);

        controller.pause().stop().destroy();
        assertTrue(BaseActivity.getTopActivity() == null);
    }

    @Test
    public void checkNetworkConnectRefusesAndTellsTheUserWithoutNetwork() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) MobileQQ.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);

        assertFalse(screen.checkNetworkConnect());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(com.syteria.R.string.base_no_network), ShadowToast.getTextOfLatestToast());
    }
}
