package com.syteria.feed.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.QZoneRelationFeedAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneRelationFeedActivityTest {

    /** The relation row of my feeds opens this screen with a plain intent; it shows the relation feed list. */
    @Test
    public void relationRowOpensTheRelationFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneRelationFeedActivity.class);
        QZoneRelationFeedActivity activity =
                Robolectric.buildActivity(QZoneRelationFeedActivity.class, intent).setup().get();

        assertSame(activity.feedFragment, activity.getFragmentManager().findFragmentByTag("QZoneRelationFeedFragment"));
        assertTrue(activity.feedFragment.adapter instanceof QZoneRelationFeedAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getAdapter() != null);
    }
}
