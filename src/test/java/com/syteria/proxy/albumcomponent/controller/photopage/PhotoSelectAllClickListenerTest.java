package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a day header's select-all box in select mode selects that day's photos once each, a
 * second tap on the checked box clears them, and a video is left out while photos are being
 * moved.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoSelectAllClickListenerTest {

    private static PhotoCacheData photo(String lloc, int videoflag) {
        PhotoCacheData photo = new PhotoCacheData();
        photo.lloc = lloc;
        photo.videoflag = videoflag;
        return photo;
    }

    @Test
    public void dayIsSelectedOnceAndClearedAndVideosAreLeftOutWhileMoving() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BasePhotoModelController controller = new BasePhotoModelController(activity);
        final CheckBox selectAll = new CheckBox(activity);
        controller.setBottomBar(new BasePhotoModelController.BottomBar() {
            public CompoundButton getSelectAllButton() {
                return selectAll;
            }
        });
        PhotoCacheData first = photo("a", 0);
        PhotoCacheData video = photo("v", 1);
        SameDayPhoto day = new SameDayPhoto();
        day.photos.addAll(Arrays.asList(first, video));
        day.positions.addAll(Arrays.asList(7, 8));
        View.OnClickListener listener = controller.createSelectAllClickListener(day);
        View box = new View(activity);

        listener.onClick(box);
        listener.onClick(box);
        assertEquals(Arrays.asList(7, 8), controller.selectedPositions);
        assertEquals(Arrays.asList("a", "v"), controller.selectedPhotoKeys);
        assertTrue(first.isChecked && video.isChecked);
        assertTrue(selectAll.isChecked());

        box.setSelected(true);
        listener.onClick(box);
        assertTrue(controller.selectedPositions.isEmpty());
        assertTrue(controller.selectedPhotos.isEmpty());
        assertFalse(first.isChecked || video.isChecked);
        assertFalse(selectAll.isChecked());

        controller.setEditing(true);
        box.setSelected(false);
        listener.onClick(box);
        assertEquals(Arrays.asList(7), controller.selectedPositions);
        assertFalse(video.isChecked);
    }
}
