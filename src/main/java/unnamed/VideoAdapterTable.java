/*
 * Tells the cache wrapper how to build and read the video adapter table: three columns taken from
 * VideoAdapterData's constants, schema version 1, rows ordered by videotype, and each cursor row
 * turned into a new VideoAdapterData.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class VideoAdapterTable implements IDBCacheDataWrapper.DbCreator {
    VideoAdapterTable() {
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(VideoAdapterData.VIDEO_TYPE_COLUMN, VideoAdapterData.VIDEO_TYPE_SQL_TYPE), new IDBCacheDataWrapper.Structure(VideoAdapterData.VIDEO_DATA_COLUMN, VideoAdapterData.VIDEO_DATA_SQL_TYPE), new IDBCacheDataWrapper.Structure(VideoAdapterData.EXTRA_URL_COLUMN, VideoAdapterData.EXTRA_URL_SQL_TYPE)};
    }

    @Override
    public int version() {
        return 1;
    }

    public VideoAdapterData readFromCursor(Cursor cursor) {
        VideoAdapterData videoAdapterData = new VideoAdapterData();
        // Columns are found by name, so the cursor must include videotype, videoData and extraUrl;
        // a missing column gives index -1.
        videoAdapterData.videoType = cursor.getInt(cursor.getColumnIndex(VideoAdapterData.VIDEO_TYPE_COLUMN));
        videoAdapterData.videoData = cursor.getString(cursor.getColumnIndex(VideoAdapterData.VIDEO_DATA_COLUMN));
        videoAdapterData.extraUrl = cursor.getString(cursor.getColumnIndex(VideoAdapterData.EXTRA_URL_COLUMN));
        return videoAdapterData;
    }

    @Override
    public String sortOrder() {
        return VideoAdapterData.VIDEO_TYPE_COLUMN;
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // Delegates so that the wrapper gets the same object readFromCursor builds.
        return readFromCursor(cursor);
    }
}
