package com.syteria.album.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.MatrixCursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The album cache rows come back from their table as they were written: every column writeTo
 * fills is one the row's DB_CREATOR declares and reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCacheRowTest {

    private static MatrixCursor rowCursor(IDBCacheDataWrapper row, IDBCacheDataWrapper.DbCreator creator) {
        ContentValues values = new ContentValues();
        row.writeTo(values);
        IDBCacheDataWrapper.Structure[] columns = creator.structure();
        String[] names = new String[columns.length];
        Object[] cells = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            names[i] = columns[i].name;
            cells[i] = values.get(columns[i].name);
        }
        // A column written but not declared would be lost on save.
        for (String key : values.keySet()) {
            assertTrue("undeclared column " + key, java.util.Arrays.asList(names).contains(key));
        }
        MatrixCursor cursor = new MatrixCursor(names);
        cursor.addRow(cells);
        cursor.moveToFirst();
        return cursor;
    }

    @Test
    public void photoRowRoundTrip() {
        PhotoCacheData photo = new PhotoCacheData();
        photo.albumid = "a1";
        photo.lloc = "l1";
        photo.desc = "lake";
        photo.uploadtime = 1500000000L;
        photo.timevisible = true;
        photo.ownerUin = 10001L;
        photo.cmtnum = 3;
        photo.videoflag = 1;
        photo.uploadNickName = "nick";
        MatrixCursor cursor = rowCursor(photo, PhotoCacheData.DB_CREATOR);
        PhotoCacheData back = (PhotoCacheData) PhotoCacheData.DB_CREATOR.createFromCursor(cursor);
        cursor.close();
        assertEquals("a1", back.albumid);
        assertEquals("l1", back.lloc);
        assertEquals("lake", back.desc);
        assertEquals(1500000000L, back.uploadtime);
        assertTrue(back.timevisible);
        assertEquals(10001L, back.ownerUin);
        assertEquals(3, back.cmtnum);
        assertEquals(1, back.videoflag);
        assertEquals("nick", back.uploadNickName);
        assertNull(back.picItem);
    }

    @Test
    public void socialInfoRowRoundTrip() {
        AlbumSocialInfoCacheData info = new AlbumSocialInfoCacheData();
        info.albumid = "a2";
        info.albumname = "Trip";
        info.commentNum = 7;
        info.albumVisitNum = 42;
        MatrixCursor cursor = rowCursor(info, AlbumSocialInfoCacheData.DB_CREATOR);
        AlbumSocialInfoCacheData back = (AlbumSocialInfoCacheData) AlbumSocialInfoCacheData.DB_CREATOR.createFromCursor(cursor);
        cursor.close();
        assertEquals("a2", back.albumid);
        assertEquals("Trip", back.albumname);
        assertEquals(7, back.commentNum);
        assertEquals(42, back.albumVisitNum);
    }
}
