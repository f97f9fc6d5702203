package com.syteria.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.redpocket.business.RedPocketUtils;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneKouLingRedPocketPopupWindowTest {

    /** A red-pocket error message is shown in the full-screen password red-pocket popup. */
    @Test
    public void kouLingPopupShowsTheMessage() {
        BaseActivity feed = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RedPocketUtils.showKouLingPopup(feed, new Handler(Looper.getMainLooper()), 12345L, "red pocket gone");
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof QZoneKouLingRedPocketPopupWindow);
        assertTrue(popup.isShowing());
        assertEquals("red pocket gone", ((TextView) popup.getContentView().findViewById(2131371725)).getText().toString());
    }
}
