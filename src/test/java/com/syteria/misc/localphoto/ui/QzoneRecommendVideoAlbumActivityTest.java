package com.syteria.misc.localphoto.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The recommended photo-to-video album page opens and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class QzoneRecommendVideoAlbumActivityTest {

    @Test
    public void pageOpensWithItsLayout() {
        ActivityController<QzoneRecommendVideoAlbumActivity> controller = Robolectric.buildActivity(QzoneRecommendVideoAlbumActivity.class).setup();
        QzoneRecommendVideoAlbumActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
        controller.pause().stop().destroy();
    }
}
