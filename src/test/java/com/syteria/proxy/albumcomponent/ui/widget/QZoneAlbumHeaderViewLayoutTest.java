package com.syteria.proxy.albumcomponent.ui.widget;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each album type's header inflates its own stub and finds its cover views in it. */
@RunWith(RobolectricTestRunner.class)
public class QZoneAlbumHeaderViewLayoutTest {

    @Test
    public void everyAlbumTypeFindsItsCover() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        for (int albumType : new int[] {0, 8, 9, 11}) {
            QZoneAlbumHeaderView header = new QZoneAlbumHeaderView(screen, albumType, false);
            assertNotNull("type " + albumType, QZoneAlbumHeaderView.getCoverContainer(header));
            assertNotNull("type " + albumType, QZoneAlbumHeaderView.getCoverImage(header));
        }
    }
}
