package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.QZoneQunFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneQunFeedActivityTest {

    /** The host opens one group's feed with the group id and name; the group name becomes the title. */
    @Test
    public void groupFeedShowsTheGroupsNameAndList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneQunFeedActivity.class);
        intent.putExtra("key_qun_id", "123456");
        intent.putExtra("ken_qun_name", "Group A");
        QZoneQunFeedActivity activity = Robolectric.buildActivity(QZoneQunFeedActivity.class, intent).setup().get();

        assertEquals("Group A", activity.getTitle().toString());
        assertTrue(activity.feedFragment.adapter instanceof QZoneQunFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }
}
