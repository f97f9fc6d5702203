package com.syteria.homepage.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mood list page opens with its list fragment and the fragment's list. */
@RunWith(RobolectricTestRunner.class)
public class QzoneMoodListActivityTest {

    @Test
    public void moodListOpensWithItsList() {
        QzoneMoodListActivity activity = Robolectric.buildActivity(QzoneMoodListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.moodFragment.isAdded());
        assertNotNull(activity.moodFragment.findViewById(com.syteria.R.id.pull_refresh_list));
    }
}
