package com.syteria.redpocket.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.PopupWindow;

import com.syteria.common.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.RedPocketTimeoutTask;

@RunWith(RobolectricTestRunner.class)
public class RedPocketUtilsTest {

    private static Intent payResult(String json) {
        return new Intent().putExtra("result", json);
    }

    @Test
    public void payPageResultCountsAsGrabbedOnlyForStateZero() {
        assertTrue(RedPocketUtils.isGetRedPocket(payResult("{\"retmsg\":\"ok\",\"resultCode\":\"0\",\"data\":\"{\\\"state\\\":0}\"}")));
        assertFalse(RedPocketUtils.isGetRedPocket(payResult("{\"retmsg\":\"ok\",\"resultCode\":\"0\",\"data\":\"{\\\"state\\\":1}\"}")));
        assertFalse(RedPocketUtils.isGetRedPocket(payResult("{\"retmsg\":\"ok\",\"data\":\"{\\\"state\\\":0}\"}")));
        assertFalse(RedPocketUtils.isGetRedPocket(new Intent()));
    }

    @Test
    public void refusalsTheUserCanActOnGetTheActionPopup() {
        assertEquals(10, RedPocketUtils.getAuthType(-1));
        assertEquals(10, RedPocketUtils.getAuthType(-2));
        assertEquals(10, RedPocketUtils.getAuthType(-3));
        assertEquals(11, RedPocketUtils.getAuthType(-4));
    }

    @Test
    public void timedOutGrabHidesTheLoading() {
        final int[] what = { 0 };
        RedPocketUtils.uiHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                what[0] = msg.what;
            }
        };
        new RedPocketTimeoutTask().run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(70147, what[0]);
    }

    @Test
    public void grabOnHomePageThatNoServerAnswersEndsTheLoading() throws Exception {
        final List<Integer> whats = new ArrayList<Integer>();
        Handler page = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                whats.add(msg.what);
            }
        };
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RedPocketUtils.grabRedPocketByHome(activity, page, 10001L, "", 20121211);
        // the grab ends on the business looper's thread, which hands the answer to the main thread
        com.syteria.common.WorkerLoopers.idleBusiness();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The failed answer may come before the loading is shown; the timeout still ends it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(whats.contains(70146));
        assertEquals(70147, whats.get(whats.size() - 1).intValue());
    }

    @Test
    public void kouLingPopupShowsTheMessageAndATapOnTheMaskClosesIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RedPocketUtils.showKouLingPopup(activity, new Handler(Looper.getMainLooper()), 10001L, "来晚了，所有的红包都被领完了");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().performClick();
        assertFalse(popup.isShowing());
    }
}
