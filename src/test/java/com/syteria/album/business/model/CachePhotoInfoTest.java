package com.syteria.album.business.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteria.album.data.model.PhotoCacheData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recent tab's cached photos: the video list turns them into picture items that always name
 * a picture when the photo has any url, and a like on a feed moves the counts without going below
 * zero.
 */
@RunWith(RobolectricTestRunner.class)
public class CachePhotoInfoTest {

    @Test
    public void pictureItemFallsBackToTheCurrentThenBigThenOriginalUrl() {
        CachePhotoInfo onlyOriginal = new CachePhotoInfo();
        onlyOriginal.orgUrl = "http://p/org";
        PhotoCacheData item = onlyOriginal.toPhotoCacheData();
        assertEquals("http://p/org", item.picItem.currentUrl.url);
        assertEquals("http://p/org", item.picItem.bigUrl.url);
        assertEquals("http://p/org", item.picItem.originUrl.url);

        CachePhotoInfo photo = new CachePhotoInfo();
        photo.currentUrl = "http://p/cur";
        photo.bigUrl = "http://p/big";
        photo.praiseCount = 4;
        photo.hasPraise = true;
        item = photo.toPhotoCacheData();
        assertEquals("http://p/big", item.picItem.bigUrl.url);
        assertEquals("http://p/cur", item.picItem.originUrl.url);
        assertEquals(4, item.likenum);
        assertEquals(1, item.mylike);
        assertEquals(2, item.fakeType);
    }

    @Test
    public void feedLikeCountsButOnlySetsThePhotoLikeOfAFeedOwnedPhoto() {
        CachePhotoInfo independent = new CachePhotoInfo();
        independent.updateFeedPraiseAndCount(true);
        assertTrue(independent.pssHasFeedPraise);
        assertFalse(independent.hasPraise);
        assertEquals(1, independent.praiseCount);

        CachePhotoInfo feedOwned = new CachePhotoInfo();
        feedOwned.isIndependentUgc = 0;
        feedOwned.hasPraise = true;
        feedOwned.updateFeedPraiseAndCount(false);
        assertFalse(feedOwned.hasPraise);
        assertEquals(0, feedOwned.praiseCount);
    }
}
