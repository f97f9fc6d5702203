/*
 * Holds one cached video adapter row: a type, a data string and an extra URL. fromResponse copies
 * these from a mobile_video_adapter_rsp, and writeTo writes them into ContentValues under the
 * column names declared here. TABLE supplies the schema and the cursor reader for these rows.
 */
package unnamed;

import NS_MOBILE_EXTRA.mobile_video_adapter_rsp;

import android.content.ContentValues;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

public class VideoAdapterData implements IDBCacheDataWrapper {
    public static final IDBCacheDataWrapper.DbCreator TABLE = new VideoAdapterTable();
    public static final String VIDEO_TYPE_COLUMN = "videotype";
    /**
     * The UNIQUE constraint on videotype allows at most one stored row per type value.
     */
    public static final String VIDEO_TYPE_SQL_TYPE = "INTEGER UNIQUE";
    public static final String VIDEO_DATA_COLUMN = "videoData";
    public static final String VIDEO_DATA_SQL_TYPE = "TEXT";
    public static final String EXTRA_URL_COLUMN = "extraUrl";
    public static final String EXTRA_URL_SQL_TYPE = "TEXT";
    public int videoType;
    public String videoData;
    public String extraUrl;

    public VideoAdapterData() {
    }

    public static VideoAdapterData fromResponse(mobile_video_adapter_rsp mobile_video_adapter_rspVar) {
        VideoAdapterData videoAdapterData = new VideoAdapterData();
        videoAdapterData.videoType = mobile_video_adapter_rspVar.iType;
        videoAdapterData.videoData = mobile_video_adapter_rspVar.strData;
        videoAdapterData.extraUrl = mobile_video_adapter_rspVar.strOrgUrl;
        return videoAdapterData;
    }

    public void readFrom(ContentValues contentValues) {
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper
    public void writeTo(ContentValues contentValues) {
        // These keys must match the column names VideoAdapterTable declares and reads, or the row
        // cannot be read back.
        contentValues.put(VIDEO_TYPE_COLUMN, Integer.valueOf(this.videoType));
        contentValues.put(VIDEO_DATA_COLUMN, this.videoData);
        contentValues.put(EXTRA_URL_COLUMN, this.extraUrl);
    }
}
