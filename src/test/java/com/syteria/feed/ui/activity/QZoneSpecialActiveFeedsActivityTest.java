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

import unnamed.SpecialFeedsAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneSpecialActiveFeedsActivityTest {

    /** The special-care banner opens this screen; it shows the special-care title, header row and list. */
    @Test
    public void bannerOpensTheSpecialCareFeedList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneSpecialActiveFeedsActivity.class);
        QZoneSpecialActiveFeedsActivity activity =
                Robolectric.buildActivity(QZoneSpecialActiveFeedsActivity.class, intent).setup().get();

        assertEquals("特别关心", activity.getTitle().toString());
        assertTrue(activity.feedFragment.adapter instanceof SpecialFeedsAdapter);
        assertTrue(activity.feedFragment.getPullView().getListView().getHeaderViewsCount() > 0);
    }
}
