package com.syteria.component.banner.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.tencent.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The friend feed's banner manager: banner data of a type makes that banner and shows it. */
@RunWith(RobolectricTestRunner.class)
public class HotBannerManagerTest {

    @Test
    public void passiveBubbleDataShowsTheBubbleBanner() {
        QZoneFriendFeedActivity activity = Robolectric.buildActivity(QZoneFriendFeedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HotBannerManager manager = HotBannerManager.getInstance(activity);

        BannerStruct data = new BannerStruct();
        data.type = 18;
        data.title = "3 new";
        data.avatars = new ArrayList();
        data.avatars.add(new Pair(Long.valueOf(10001L), ""));
        manager.dispatchBannerData(data);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(manager.hasBanner(18));
        assertTrue(manager.isShowing());
        assertEquals("3 new", ((TextView) activity.findViewById(2131371760)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(2131371754).getVisibility());
    }
}
