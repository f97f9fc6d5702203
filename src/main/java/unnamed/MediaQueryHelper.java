package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cooperation.qzone.util.QZLog;

/**
 * The media store queries of the local photo scan. Times are date_modified seconds; a scan in
 * ascending order moves on from start (exclusive) up to end (inclusive), a descending one goes back
 * from end (exclusive) down to start (inclusive). Size bounds are in KB and exclusive. Screenshots,
 * MagazineUnlock, GIF and PNG images are left out; videos must be 1 s to 10 min long and lie in a
 * camera folder.
 */
public class MediaQueryHelper {

    public static String buildPhotoSelection(long start, long end, boolean isAcs) {
        return "_size> ? and _size< ? and bucket_display_name!= 'Screenshots' and bucket_display_name!= 'MagazineUnlock'"
                + " and mime_type!= 'image/gif' and mime_type!= 'image/png' and " + buildTimeSelection(start, end, isAcs);
    }

    public static String[] buildPhotoSelectionArgs(int minSizeKb, int maxSizeKb) {
        return new String[] {String.valueOf(minSizeKb * 1024), String.valueOf(maxSizeKb * 1024)};
    }

    public static String buildVideoSelection(long start, long end, boolean isAcs) {
        return "duration>=1000 and duration<=600000 and (_data like '%/DCIM/%' or _data like '%/\u76f8\u673a/%') and "
                + buildTimeSelection(start, end, isAcs);
    }

    private static String buildTimeSelection(long start, long end, boolean isAcs) {
        return isAcs ? "date_modified>" + start + " and date_modified<=" + end
                : "date_modified>=" + start + " and date_modified<" + end;
    }

    /**
     * A limit or offset of 0 means none. Returns null when the query throws; the caller closes
     * the cursor.
     */
    public static Cursor queryPhotos(Context context, String selection, String[] selectionArgs, int limit, int offset, boolean isAcs) {
        String[] projection = {"_id", "_data", "date_modified", "mime_type"};
        String sortOrder = "date_modified" + (isAcs ? " asc" : " desc");
        if (limit > 0) {
            sortOrder = sortOrder + " limit " + limit;
            if (offset > 0) {
                sortOrder = sortOrder + " offset " + offset;
            }
        }
        try {
            return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        } catch (Exception e) {
            QZLog.e("MediaQueryHelper", "query error:" + e.toString());
        }
        return null;
    }

    public static Cursor queryVideos(Context context, String selection, String[] selectionArgs, boolean isAcs) {
        String[] projection = {"_id", "_data", "date_modified", "datetaken", "latitude", "longitude", "duration", "_size", "mime_type"};
        try {
            return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                    "date_modified" + (isAcs ? " asc" : " desc"));
        } catch (Exception e) {
            QZLog.e("MediaQueryHelper", "query error:" + e.toString());
        }
        return null;
    }
}
