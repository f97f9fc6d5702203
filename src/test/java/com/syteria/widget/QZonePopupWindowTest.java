package com.syteria.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.ClickedPoint;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZonePopupWindowTest {

    /** A click on a feed's drop-down arrow fills the popup from the feed and shows it at the arrow. */
    @Test
    public void feedArrowShowsTheActionDropDown() {
        BusinessFeedData feed = new BusinessFeedData();
        // Bit 10 of the second mask offers the add-friend item.
        feed.getFeedCommInfo().operatemask2 = 1 << 10;

        QZonePopupWindow popup = showAtArrow(feed);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popup.isShowing());
        assertTrue(QZonePopupWindow.getAdapter(popup).getCount() > 0);
    }

    /** Closing the popup while it is still opening closes it all the same. */
    @Test
    public void dismissWhileOpeningClosesThePopup() {
        final QZonePopupWindow popup = showAtArrow(new BusinessFeedData());
        assertTrue(popup.isShowing());

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                popup.dismiss();
            }
        }, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(popup.isShowing());
    }

    /** Clicks a feed's 60 px drop-down arrow in a feed list: the popup, filled from the feed, opens at it. */
    private static QZonePopupWindow showAtArrow(BusinessFeedData feed) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QZonePullToRefreshListView list = new QZonePullToRefreshListView(activity);
        activity.setContentView(list);
        View arrow = new View(activity);
        list.addView(arrow, new FrameLayout.LayoutParams(60, 60));
        ClickedPoint point = new ClickedPoint(0, 0, 0, 0, 60, 60);

        QZonePopupWindow popup = new QZonePopupWindow(activity);
        popup.setFeedDataAndRefresh(0, feed);
        popup.setAnchorWidth(point.getWidth());
        popup.setAnchorHeight(point.getHeight());
        QZonePopupWndHelper.showPopup(activity, list.getListView(), arrow, 0, feed, point, popup);
        return popup;
    }
}
