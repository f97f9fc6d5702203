package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A recommended-event page shows up to its maximum of photos, newest (last) first, skipping
 * missing ones, and its slide show wraps around.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEventPageInfoTest {

    @Test
    public void pageTakesTheLastPhotosAndTheSlideShowWraps() {
        ArrayList<LocalPhotoData> photos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            photos.add(new LocalPhotoData());
        }
        photos.add(null);
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mListLocalPhotoDatas = photos;

        PhotoEventPageInfo page = new PhotoEventPageInfo(group, 3, null);

        assertEquals(3, page.displayDatas.size());
        assertSame(photos.get(3), page.displayDatas.get(0));
        assertSame(photos.get(1), page.displayDatas.get(2));
        assertEquals(1, page.advanceIndex());
        assertEquals(2, page.advanceIndex());
        assertEquals(0, page.advanceIndex());
    }

    /** A video album card whose groups were all dropped has no built title, and no crash. */
    @Test
    public void videoAlbumPageWithNoGroupsLeftHasNoBuiltTitle() {
        AlbumBannerInfo album = new AlbumBannerInfo(2);
        album.tags = new ArrayList();

        assertNull(new PhotoEventPageInfo(new LocalPhotoEventGroupCacheData(), 3, album).getMainTitle());
    }
}
