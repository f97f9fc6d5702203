package com.syteria.album.business.model;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import NS_MOBILE_VIDEO.Video;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The album's video list rows: a video from the server answer is saved in the video table and
 * read back with its urls, and a missing high-rate cover falls back to the standard one.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCacheDataTest {

    @Test
    public void serverVideoIsSavedAndReadBackWithItsUrls() {
        Video video = new Video();
        video.uin = 10001L;
        video.vid = "vid1";
        video.play_time = 15L;
        video.desc = "lake";
        video.width = 640;
        video.height = 360;
        video.map_urls = new HashMap();
        video.cover = new HashMap();
        VideoCacheData data = VideoCacheData.createFromResponse(video);
        data.setVideoUrl("http://v/sd", "http://v/hd");
        data.setCoverUrl("http://c/sd", "");

        SQLiteDatabase db = SQLiteDatabase.create(null);
        StringBuilder create = new StringBuilder("CREATE TABLE videos (");
        IDBCacheDataWrapper.Structure[] columns = VideoCacheData.DB_CREATOR.structure();
        for (int i = 0; i < columns.length; i++)
            create.append(i == 0 ? "" : ",").append(columns[i].name).append(' ').append(columns[i].type);
        db.execSQL(create.append(')').toString());
        ContentValues values = new ContentValues();
        data.writeTo(values);
        db.insertOrThrow("videos", null, values);

        Cursor cursor = db.query("videos", null, null, null, null, null, null);
        cursor.moveToFirst();
        VideoCacheData back = (VideoCacheData) VideoCacheData.DB_CREATOR.createFromCursor(cursor);
        cursor.close();
        db.close();
        assertEquals(10001L, back.uin);
        assertEquals("vid1", back.vid);
        assertEquals(15L, back.play_time);
        assertEquals("lake", back.desc);
        assertEquals(640, back.big_video_cover_width);
        assertEquals(360, back.big_video_cover_height);
        assertEquals("http://v/sd", back.map_urls.get(0));
        assertEquals("http://v/hd", back.map_urls.get(1));
        assertEquals("http://c/sd", back.getCover(1));
    }
}
