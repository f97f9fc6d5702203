package com.syteria.proxy.albumcomponent.controller.photopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SaveTimeSuccessCallback;
import unnamed.SelectAllSuccessCallback;

/**
 * What the photo list does once the user confirms a day header's "select all" or "save time".
 */
@RunWith(RobolectricTestRunner.class)
public class DayActionConfirmTest {

    private static final DialogInterface NO_DIALOG = new DialogInterface() {
        @Override
        public void cancel() {
        }

        @Override
        public void dismiss() {
        }
    };

    private static PhotoCacheData photo(String lloc, long uploadTime, long shootTime) {
        PhotoCacheData photo = new PhotoCacheData();
        photo.lloc = lloc;
        photo.uploadtime = uploadTime;
        photo.shoottime = shootTime;
        return photo;
    }

    private static SameDayPhoto day(PhotoCacheData... photos) {
        SameDayPhoto day = new SameDayPhoto();
        for (int i = 0; i < photos.length; i++) {
            day.photos.add(photos[i]);
            day.positions.add(Integer.valueOf(i));
        }
        return day;
    }

    private static BasePhotoModelController controller() {
        return new BasePhotoModelController(Robolectric.buildActivity(Activity.class).get());
    }

    @Test
    public void confirmedSelectAllStopsAtTheLimit() {
        BasePhotoModelController controller = controller();
        controller.maxModifyCount = 2;
        PhotoCacheData third = photo("c", 3L, 0L);
        SameDayPhoto day = day(photo("a", 1L, 0L), photo("b", 2L, 0L), third);
        new SelectAllSuccessCallback(new BasePhotoModelController$PhotoSelectAllClickListener(controller, day)).onClick(NO_DIALOG, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, controller.getSelectedCount());
        assertEquals(2, controller.selectedPhotoKeys.size());
        assertFalse(third.isChecked);
    }

    @Test
    public void confirmedSaveTimeFillsOnlyMissingShootTimes() {
        BasePhotoModelController controller = controller();
        PhotoCacheData noTime = photo("a", 1500000000L, 0L);
        PhotoCacheData withTime = photo("b", 1500000000L, 1400000000L);
        controller.noShootTimeList.add(noTime);
        SameDayPhoto day = day(noTime, withTime);
        new SaveTimeSuccessCallback(new BasePhotoModelController$SaveTimeClickListener(controller, new PhotoCacheData[] {noTime, withTime}, day)).onClick(NO_DIALOG, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1500000000L, noTime.shoottime);
        assertEquals(1400000000L, withTime.shoottime);
        assertTrue(controller.noShootTimeList.isEmpty());
    }
}
