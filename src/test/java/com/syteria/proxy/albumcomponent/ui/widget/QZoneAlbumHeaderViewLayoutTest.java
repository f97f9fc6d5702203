package com.syteria.proxy.albumcomponent.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import NS_MOBILE_MATERIAL.CustomAlbumItem;
import NS_MOBILE_MATERIAL.CustomAlbumTemplate;

import android.app.Activity;
import android.widget.Button;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.ArrayList;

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

    /** A template album's upload button takes the template's pressed colour while pressed. */
    @Test
    public void templateUploadButtonTakesThePressedColourWhenPressed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        QZoneAlbumHeaderView header = new QZoneAlbumHeaderView(screen, 0, false);
        CustomAlbumItem upload = new CustomAlbumItem();
        upload.iItemType = 4;
        upload.iTextColor = 0xFF000000;
        upload.iTextColorClick = 0xFFFF0000;
        AlbumCacheData album = new AlbumCacheData();
        album.individual = 1L;
        album.albumTemplateData = new CustomAlbumTemplate();
        album.albumTemplateData.vecItems = new ArrayList<CustomAlbumItem>();
        album.albumTemplateData.vecItems.add(upload);
        header.setAlbumCacheData(album);

        Button button = (Button) header.findViewById(2131371245);
        assertEquals(0xFFFF0000, button.getTextColors().getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        assertEquals(0xFF000000, button.getTextColors().getDefaultColor());
    }
}
