package com.syteria.misc.localphoto.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import NS_MOBILE_PHOTO.event_card;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PhotoGroupDataProcessor;

/**
 * A local photo event is sent to the server as an event card: the kind of event decides the card's
 * tag (emotion and other kinds of 10 and above) or its GIF type, and the card lists the event's
 * photos.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoEventGroupCacheDataTest {

    @Test
    public void eventKindBecomesTheCardsTagAndAGifEventItsType() {
        LocalPhotoEventGroupCacheData emotion = new LocalPhotoEventGroupCacheData();
        emotion.mStartDate = 1500000000L;
        emotion.mGroupId = "g1";
        emotion.mGroupHasBaby = true;
        emotion.setGroupPriorityValue(4);
        assertTrue(emotion.isEmotionEvent());
        LocalPhotoData photo = new LocalPhotoData();
        photo.mExifTakePhotoTime = 1500000001L;

        event_card card = emotion.convertToEventCard(Arrays.asList(photo, null));
        assertEquals("1500000000", card.cardid);
        assertEquals("1", card.ext.get("tag"));
        assertEquals("1", card.ext.get("has_baby"));
        assertEquals("g1", card.ext.get("groupid"));
        assertEquals(1, card.photos.size());
        assertEquals(1500000001L, card.photos.get(0).shoottime);

        LocalPhotoEventGroupCacheData travel = new LocalPhotoEventGroupCacheData();
        travel.setGroupPriorityValue(6);
        assertTrue(travel.isTravelEvent());
        assertNull(travel.convertToEventCard(Arrays.asList()).ext.get("tag"));

        LocalPhotoEventGroupCacheData gif = new LocalPhotoEventGroupCacheData();
        gif.mIsGif = true;
        gif.setGroupPriorityValue(16);
        event_card gifCard = gif.convertToEventCard(Arrays.asList());
        assertEquals(9, gifCard.type);
        assertFalse(gifCard.ext.containsKey("tag"));
    }

    /** An event group's photo times are measured as the gaps between consecutive photos. */
    @Test
    public void groupStatsSumTheGapsBetweenConsecutivePhotos() {
        LocalPhotoEventGroupCacheData group = new LocalPhotoEventGroupCacheData();
        group.mListLocalPhotoDatas = new ArrayList<LocalPhotoData>();
        for (long date : new long[] {1000L, 1100L, 1400L}) {
            LocalPhotoData photo = new LocalPhotoData();
            photo.mDate = date;
            group.mListLocalPhotoDatas.add(photo);
        }

        PhotoGroupDataProcessor processor = new PhotoGroupDataProcessor(1, group);
        processor.process();

        // Gaps of 100 and 300 seconds over the three dated photos.
        assertEquals(400 / 3.0D, processor.getResult().distanceVariance, 0.0001D);
    }
}
