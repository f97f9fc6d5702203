package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syteria.misc.localphoto.data.LocalPhotoData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Local photo groups (newest first) take in a merged group and span both groups' dates. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoGroupTest {

    private static LocalPhotoData photo(long date) {
        LocalPhotoData p = new LocalPhotoData();
        p.mDate = date;
        return p;
    }

    @Test
    public void mergedGroupSpansBothGroupsAndStaysMarkedMerged() {
        LocalPhotoGroup newer = new LocalPhotoGroup();
        newer.setPhotos(Arrays.asList(photo(500), photo(400)));
        LocalPhotoGroup older = new LocalPhotoGroup();
        older.setPhotos(Arrays.asList(photo(300), photo(200)));
        older.isMerged = true;

        newer.mergeFrom(older);

        assertEquals(4, newer.photoCount);
        assertEquals(4, newer.getPhotos().size());
        assertEquals(200, newer.startDate);
        assertEquals(500, newer.endDate);
        assertTrue(newer.isMerged);
    }
}
