package unnamed;

import static org.junit.Assert.assertEquals;

import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Local photos taken close together in time (same place) become one event group; a photo day
 * starts at the day-boundary hour (4 o'clock), not at midnight, and a lone photo is no group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPhotoRecommendUtilTest {

    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MAY, day, hour, minute, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static ArrayList<LocalPhotoInfo> photos(long... times) {
        ArrayList<LocalPhotoInfo> list = new ArrayList<>();
        int id = 1;
        for (long t : times) {
            LocalPhotoInfo info = new LocalPhotoInfo();
            info.localPhotoID = id;
            info.localPhotoPath = "/sdcard/DCIM/p" + id++ + ".jpg";
            info.localPhotoTime = t;
            info.modifyPhotoTime = t;
            info.mimeType = "image/jpeg";
            list.add(info);
        }
        return list;
    }

    @Test
    public void closePhotosFormOneGroupAndALonePhotoIsDropped() {
        ArrayList<LocalPhotoGroup> groups = LocalPhotoRecommendUtil.clusterAlbumPhotos(
                photos(at(10, 15, 0), at(10, 10, 0), at(10, 15, 20), at(10, 15, 10)), 30, 1000, 50, 2, false);
        assertEquals(1, groups.size());
        LocalPhotoGroup group = groups.get(0);
        assertEquals(3, group.photoCount);
        assertEquals(at(10, 15, 0), group.startDate);
        assertEquals(at(10, 15, 20), group.endDate);
    }

    @Test
    public void theDayBoundaryHourSplitsAnEvent() {
        ArrayList<LocalPhotoGroup> groups = LocalPhotoRecommendUtil.clusterAlbumPhotos(
                photos(at(10, 4, 20), at(10, 4, 10), at(10, 3, 50), at(10, 3, 40)), 30, 1000, 50, 2, false);
        assertEquals(2, groups.size());
        assertEquals(at(10, 4, 10), groups.get(0).startDate);
        assertEquals(at(10, 3, 50), groups.get(1).endDate);
        assertEquals(at(9, 4, 0), LocalPhotoRecommendUtil.getTimeAtHour(at(10, 3, 50), 4));
    }
}
