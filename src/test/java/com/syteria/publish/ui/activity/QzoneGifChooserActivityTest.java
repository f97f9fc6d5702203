package com.syteria.publish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneGifChooserActivityTest {

    @Test
    public void searchIconOpensEasterEggPageForResult() {
        QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
        assertNotNull(QzoneGifChooserActivity.getAdapter(activity));

        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, "搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        found.get(0).performClick();

        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(200, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertTrue(started.intent.getDataString().contains("photoselector"));
    }

    /** Only a confirmed result of the page opened for request 200 goes on to the mood publish screen. */
    @Test
    public void confirmedPageResultGoesToPublishScreen() {
        QzoneGifChooserActivity activity = Robolectric.buildActivity(QzoneGifChooserActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, "搜索", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        found.get(0).performClick();
        Intent page = shadow.getNextStartedActivity();
        shadow.receiveResult(page, 0, new Intent().putExtra("x", 1));
        assertEquals(null, shadow.getNextStartedActivity());

        found.get(0).performClick();
        page = shadow.getNextStartedActivity();
        shadow.receiveResult(page, -1, new Intent().putExtra("x", 1));
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QZonePublishMoodActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extra_select_net_pic_from_gif_list", false));
        assertTrue(activity.isFinishing());
    }
}
