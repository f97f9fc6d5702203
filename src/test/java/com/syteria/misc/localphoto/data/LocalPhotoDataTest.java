package com.syteria.misc.localphoto.data;

import static org.junit.Assert.assertEquals;

import NS_MOBILE_PHOTO.event_photo;

import cooperation.qzone.model.GpsInfo4LocalImage;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FeatureValue;

/**
 * The local photos grouped into events: each is sent to the server with its shoot time and place
 * in millionths of a degree, and clustered by a time and place that count only where known.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoDataTest {

    private static Object slot(ArrayList vecs, int index) {
        return ((FeatureValue) vecs.get(index)).getValue();
    }

    @Test
    public void eventPhotoTakesTheVideoDateOrThePhotoTimesAndTheScaledPlace() {
        LocalPhotoData photo = new LocalPhotoData();
        photo.mDate = 100L;
        photo.mExifTakePhotoTime = 200L;
        photo.mChangedPhotoTime = 300L;
        photo.mGpsInfoLocalImage = new GpsInfo4LocalImage(22.5F, 114.25F);
        event_photo sent = photo.convertToEventPhoto();
        assertEquals(200L, sent.shoottime);
        assertEquals(300L, sent.modifytime);
        assertEquals(22500000, sent.lbs.iLat);
        assertEquals(114250000, sent.lbs.iLon);

        photo.mIsVideoFile = true;
        sent = photo.convertToEventPhoto();
        assertEquals(100L, sent.shoottime);
        assertEquals(100L, sent.modifytime);
    }

    @Test
    public void clusterTimeAndPlaceAreUnknownUnlessTheyAgreeOrAreSet() {
        LocalPhotoData photo = new LocalPhotoData();
        photo.mDate = 100L;
        photo.mExifTakePhotoTime = 200L;
        photo.mGpsInfoLocalImage = new GpsInfo4LocalImage(0F, 114.25F);
        ArrayList vecs = photo.getVecs();
        assertEquals(5, vecs.size());
        assertEquals(Long.MIN_VALUE, slot(vecs, 1));
        assertEquals(Float.NEGATIVE_INFINITY, slot(vecs, 2));
        assertEquals(Float.NEGATIVE_INFINITY, slot(vecs, 3));

        LocalPhotoData agreed = new LocalPhotoData();
        agreed.mDate = 200L;
        agreed.mExifTakePhotoTime = 200L;
        agreed.mGpsInfoLocalImage = new GpsInfo4LocalImage(22.5F, 114.25F);
        vecs = agreed.getVecs();
        assertEquals(200L, slot(vecs, 1));
        assertEquals(114.25F, slot(vecs, 2));
        assertEquals(22.5F, slot(vecs, 3));

        // Built once: later calls refresh the known slots from the photo.
        agreed.mExifTakePhotoTime = 250L;
        agreed.mChangedPhotoTime = 400L;
        assertEquals(250L, slot(agreed.getVecs(), 1));
        assertEquals(400L, slot(agreed.getVecs(), 4));
    }
}
