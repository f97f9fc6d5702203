package com.syteria.misc.localphoto.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A video-album event passed between screens comes back from its parcel as it was written. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlbumEventGroupTest {

    @Test
    public void eventSurvivesParceling() {
        LocalPhotoData video = new LocalPhotoData();
        video.mID = 12;
        video.mFilePath = "/sdcard/DCIM/v.mp4";
        video.mVideoDuration = 3000;
        VideoAlbumEventGroup group = new VideoAlbumEventGroup();
        group.selected = true;
        group.name = "Trip";
        group.items = new ArrayList();
        group.items.add(VideoAlbumEventGroup.toLocalMediaInfo(video));
        group.albumId = "a1";
        group.summary = "3 videos";
        group.timestamp = 1500000000L;

        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VideoAlbumEventGroup back = (VideoAlbumEventGroup) VideoAlbumEventGroup.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(back.selected);
        assertEquals("Trip", back.name);
        assertEquals("a1", back.albumId);
        assertEquals("3 videos", back.summary);
        assertEquals(1500000000L, back.timestamp);
        assertEquals(1, back.items.size());
        assertEquals("/sdcard/DCIM/v.mp4", ((LocalMediaInfo) back.items.get(0)).path);
    }
}
