/*
 * Queries the Android MediaStore for recently modified images and videos and turns the rows it
 * accepts into ImageInfo objects. Each public query gets a cursor from a private helper that
 * builds a selection string and sorts by date_modified descending. The query then walks the rows,
 * skips paths on the blacklist that sourceType picks, skips files whose date lies after the
 * current time, applies its own type, size or EXIF checks, and closes the cursor on every exit.
 * Two timestamps kept in LocalMultiProcConfig, the last camera capture and the last bubble check,
 * set the lower time bound for getRecentPhotos and getLatestImage; each reads 0 until its setter
 * has been called. The cursor helpers return null when the provider query throws, and the list
 * methods return null when the cursor is missing or has no rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syteria.util.image.ImageInfo;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.RecentPhotoManger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LocalMediaQuery {
    private static final String BUBBLE_CHECK_TIME_KEY = "MediaStoreImgUtil.photo_bubble_check_lasttime";
    private static final String CAMERA_TAKE_TIME_KEY = "MediaStoreImgUtil.photo_camera_take_lasttime";
    private static final String DATE_MODIFIED_DESC_ORDER = "date_modified DESC";
    private static final String DATE_MODIFIED_DESC_SORT = "date_modified DESC";
    /**
     * Values 1, 2 and 3 are compared with == in queryRecentMedia, not as bit flags, so any other
     * mediaSource value yields an empty list.
     */
    public static final int ALL_SOURCE = 3;
    public static final int IMAGE_SOURCE = 1;
    /**
     * Shared by all three image cursor helpers. The loops look up latitude, longitude, _id,
     * mime_type and _size by name with getColumnIndexOrThrow, so dropping a column here makes
     * those lookups throw, and the caller's catch then returns null.
     */
    private static final String[] IMAGE_PROJECTION = new String[]{"DISTINCT _data", "latitude",
            "longitude", "mime_type", "_size", "_id"};
    public static final int VIDEO_SOURCE = 2;
    /**
     * Set once in the static block. Width and height columns are only projected from API 16, and
     * queryVideos runs the same SDK check before asking for their indexes, so the two checks must
     * stay in step.
     */
    private static String[] VIDEO_PROJECTION = null;
    private static final String SIZE_GREATER_ZERO_SELECTION = "_size>0";

    static {
        if (Build.VERSION.SDK_INT >= 16) {
            VIDEO_PROJECTION = new String[]{"_id", "_data", "duration", "date_added",
                    "date_modified", "mime_type", "_size", "width", "height"};
        } else {
            VIDEO_PROJECTION = new String[]{"_id", "_data", "duration", "date_added",
                    "date_modified", "mime_type", "_size"};
        }
    }

    /**
     * Builds one list from the image and video queries. A part is added only when its query
     * returned non-null, so the result is never null but may be empty. startTime and endTime are
     * in milliseconds. hiddenPaths is handed to queryVideos, which appends a LocalMediaInfo to it
     * for each video it accepts.
     */
    public static ArrayList queryRecentMedia(Context context, ArrayList hiddenPaths, int mediaSource, int minDesSize, long imgFileSizeLimit, long videoSizeLimit, long maxVideoDuration, long startTime, long endTime, int sourceType) {
        ArrayList result = new ArrayList();
        if (mediaSource == ALL_SOURCE || mediaSource == IMAGE_SOURCE) {
            ArrayList totalImgs = queryImagesSince(context, minDesSize, imgFileSizeLimit, startTime, endTime, sourceType);
            if (totalImgs != null) {
                result.addAll(totalImgs);
            }
        }
        if (mediaSource == ALL_SOURCE || mediaSource == VIDEO_SOURCE) {
            ArrayList totalVideos = queryVideos(context, hiddenPaths, videoSizeLimit, maxVideoDuration, startTime, endTime, sourceType);
            if (totalVideos != null) {
                result.addAll(totalVideos);
            }
        }
        // Only the mixed list is re-sorted. Each single query already arrives newest first from
        // its cursor, and filtering keeps that order; the comparator decides how images and videos
        // interleave.
        if (mediaSource == ALL_SOURCE) {
            Collections.sort(result, new ImageModifiedDateComparator());
            // Dumps every merged item, but only when color-level logging is on.
            if (QZLog.isColorLevel()) {
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    ImageInfo info = (ImageInfo) it.next();
                    QZLog.d("[PhotoAlbum]GuessPhoto", 1, new Object[]{"[All Data] info:", info.toString()});
                }
            }
        }
        return result;
    }


    /**
     * Returns null when the cursor has no rows or anything throws. Otherwise it returns a list
     * that may still be empty after filtering. since and end are milliseconds, and
     * imgFileSizeLimit only ever limits GIFs.
     */
    public static ArrayList queryImagesSince(Context ctx, int minDesSize, long imgFileSizeLimit, long since, long end, int sourceType) {
        Cursor cursor = null;
        ArrayList array = null;
        try {
            // If the provider query fails, queryImageCursor returns null, getCount throws
            // NullPointerException, and the Exception handler below makes the method return null.
            cursor = queryImageCursor(ctx, minDesSize, since, end);
            int count = cursor.getCount();
            if (count > 0) {
                array = new ArrayList(count);

                int dataIndex = cursor.getColumnIndexOrThrow("_data");
                int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
                int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int mimeTypeIndex = cursor.getColumnIndexOrThrow("mime_type");
                int sizeIndex = cursor.getColumnIndexOrThrow("_size");
                List bannerBlackList = new ArrayList();
                // sourceType 0, 1 and 2 each choose a stored blacklist. Any other value keeps the
                // empty list, so no path is excluded.
                switch (sourceType) {
                    case 0:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_banner_recent_photo_blacklist");
                        break;
                    case 1:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_personal_album_recent_photo_blacklist");
                        break;
                    case 2:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_shuoshuo_recent_photo_blacklist");
                        break;
                }

                // Captured once, so every row is checked against the same instant; an item whose
                // modified date is later than this is dropped.
                long now = System.currentTimeMillis();
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    float latitude = cursor.getFloat(latitudeIndex);
                    float longitude = cursor.getFloat(longitudeIndex);
                    int id = cursor.getInt(idIndex);
                    String mimeType = cursor.getString(mimeTypeIndex);
                    long fileSize = cursor.getLong(sizeIndex);
                    // gifs at or above the size limit are skipped
                    if ((imgFileSizeLimit == 0 || !"image/gif".equals(mimeType) || fileSize < imgFileSizeLimit) && path != null) {
                        ImageInfo info = ImageInfo.create(path);
                        if (!(info == null || info.mModifiedDate > now)) {
                            if (!bannerBlackList.contains(path)) {
                                // A zero in either coordinate counts as no location, so a photo
                                // lying exactly on the equator gets no GpsInfo.
                                if (!(latitude == 0.0f || longitude == 0.0f)) {
                                    info.mGpsInfo = new GpsInfo4LocalImage(latitude, longitude);
                                }
                                // An _id of 0 leaves whatever photoId ImageInfo.create assigned.
                                if (id != 0) {
                                    info.photoId = id;
                                }
                                info.mimeType = mimeType;
                                array.add(info);
                            }
                        }
                    }
                }
            } else {
                // A cursor with no rows gives null rather than an empty list, so callers must
                // check for both, as getLatestImage does.
                array = null;
            }
            // Closes the cursor on the normal path once all rows have been read. Each handler
            // below closes it again for its own path, and a failure to close is only printed.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return array;
    }

    /**
     * videoSmallestSize goes into the selection as an upper bound on _size, and videoMaxDuration
     * as an upper bound on duration. Each accepted row becomes a LocalMediaInfo appended to
     * hiddenArray and an ImageInfo in the returned list. The method returns null when there are no
     * rows or the query fails.
     */
    public static ArrayList queryVideos(Context ctx, ArrayList hiddenArray, long videoSmallestSize, long videoMaxDuration, long since, long end, int sourceType) {
        Cursor cursor = null;
        ArrayList array = null;
        try {
            cursor = queryVideoCursor(ctx, videoSmallestSize, videoMaxDuration, since, end);
            int count = cursor.getCount();
            QZLog.d("[PhotoAlbum]GuessPhoto", 1, new Object[]{"video count:", Integer.valueOf(count)});
            if (count > 0) {
                array = new ArrayList(count);
                List bannerBlackList = new ArrayList();
                switch (sourceType) {
                    case 0:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_banner_recent_photo_blacklist");
                        break;
                    case 1:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_personal_album_recent_photo_blacklist");
                        break;
                    case 2:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_shuoshuo_recent_photo_blacklist");
                        break;
                }

                // When hiddenArray is null, the LocalMediaInfo objects go into a local list that
                // is discarded, so only the returned ImageInfo list carries results.
                ArrayList videos = hiddenArray;
                if (hiddenArray == null) {
                    videos = new ArrayList();
                }
                // This is the same check that chose VIDEO_PROJECTION. The width and height indexes
                // are only requested when those columns were projected; otherwise they stay 0 and
                // are never read.
                boolean sdkVersionOK = Build.VERSION.SDK_INT >= 16;

                int idIndex = cursor.getColumnIndexOrThrow("_id");
                int dataIndex = cursor.getColumnIndexOrThrow("_data");
                int dateAddedIndex = cursor.getColumnIndexOrThrow("date_added");
                int dateModifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
                int durationIndex = cursor.getColumnIndexOrThrow("duration");
                int mimeTypeIndex = cursor.getColumnIndexOrThrow("mime_type");
                int sizeIndex = cursor.getColumnIndexOrThrow("_size");

                int widthIndex = 0;
                int heightIndex = 0;
                if (sdkVersionOK) {
                    widthIndex = cursor.getColumnIndexOrThrow("width");
                    heightIndex = cursor.getColumnIndexOrThrow("height");
                }

                while (cursor.moveToNext()) {
                    String data = cursor.getString(dataIndex);
                    // A row is kept only when its path is non-empty and exists on disk, is not
                    // blacklisted, has MIME type video/mp4 and does not end in "3gp" or "mov". The
                    // suffix test is case-sensitive, so a path ending in ".MOV" still passes.
                    if (!TextUtils.isEmpty(data)) {
                        File dataFile = new File(data);
                        if (dataFile.exists()) {
                            String mimeType = cursor.getString(mimeTypeIndex);
                            if (!bannerBlackList.contains(data)) {
                                if ("video/mp4".equals(mimeType) && (!data.endsWith("3gp") && !data.endsWith("mov"))) {
                                    // date_added and date_modified are copied exactly as the
                                    // provider stores them, with no unit conversion.
                                    long createTime = cursor.getLong(dateAddedIndex);
                                    long modifyTime = cursor.getLong(dateModifiedIndex);
                                    LocalMediaInfo video = new LocalMediaInfo();
                                    video._id = cursor.getLong(idIndex);
                                    video.path = data;
                                    video.mMimeType = mimeType;
                                    video.addedDate = createTime;
                                    video.modifiedDate = modifyTime;
                                    video.mDuration = cursor.getLong(durationIndex);
                                    video.fileSize = cursor.getLong(sizeIndex);
                                    String width = null;
                                    String height = null;
                                    // From API 16, the dimensions come from the cursor and the
                                    // file is opened only when the duration column is 0. Missing
                                    // or non-numeric metadata makes Long.parseLong throw, which
                                    // the Throwable handler logs, leaving the duration at 0.
                                    // release runs in finally, so the retriever is freed even on
                                    // failure.
                                    if (sdkVersionOK) {
                                        video.mediaWidth = cursor.getInt(widthIndex);
                                        video.mediaHeight = cursor.getInt(heightIndex);
                                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                        // read the duration from the file only when the media store has none
                                        if (video.mDuration == 0) {
                                            try {
                                                mediaMetadataRetriever.setDataSource(data);
                                                video.mDuration = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                                            } catch (Throwable e5) {
                                                QZLog.e("[PhotoAlbum]GuessPhoto", "get timeString failed e:", e5);
                                            } finally {
                                                try {
                                                    mediaMetadataRetriever.release();
                                                } catch (RuntimeException releaseError) {
                                                    releaseError.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        // Below API 16, the dimensions are read from the file only
                                        // when DeviceCapability.isRetrieverNeeded() is true;
                                        // otherwise mediaWidth and mediaHeight are not set here.
                                        boolean retrieverNeeded = DeviceCapability.isRetrieverNeeded();
                                        MediaMetadataRetriever mediaMetadataRetriever = null;
                                        if (retrieverNeeded) {
                                            mediaMetadataRetriever = new MediaMetadataRetriever();
                                        }
                                        if (mediaMetadataRetriever != null) {
                                            try {
                                                mediaMetadataRetriever.setDataSource(data);
                                                width = mediaMetadataRetriever.extractMetadata(18);
                                                height = mediaMetadataRetriever.extractMetadata(19);
                                            } catch (Throwable e2) {
                                                QZLog.e("[PhotoAlbum]GuessPhoto", "get width,height failed e:", e2);
                                            } finally {
                                                try {
                                                    mediaMetadataRetriever.release();
                                                } catch (RuntimeException releaseError) {
                                                    releaseError.printStackTrace();
                                                }
                                            }
                                            // Integer.parseInt throws NumberFormatException for
                                            // null as well as for non-numeric text, so a failed
                                            // extraction ends up in the handler. With width "1280"
                                            // and height null, mediaWidth is first set to 1280 and
                                            // then both are reset to 0.
                                            try {
                                                video.mediaWidth = Integer.parseInt(width);
                                                video.mediaHeight = Integer.parseInt(height);
                                            } catch (NumberFormatException e4) {
                                                video.mediaWidth = 0;
                                                video.mediaHeight = 0;
                                                QZLog.e("[PhotoAlbum]GuessPhoto", "Video size is not number format...");
                                            }
                                        }
                                    }

                                    // The LocalMediaInfo is recorded even when ImageInfo.create
                                    // returns null, so the videos list can hold entries that are
                                    // missing from the returned list.
                                    videos.add(video);
                                    ImageInfo info = ImageInfo.create(data);
                                    if (info != null) {
                                        info.duration = video.mDuration;
                                        info.mimeType = video.mMimeType;
                                        QZLog.d("[PhotoAlbum]GuessPhoto", 1, new Object[]{"inf path:", info.mPath, " duration:", Long.valueOf(info.duration)});
                                        array.add(info);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return array;
    }

    /**
     * Stops once maxCount images have been accepted. Because the cursor is sorted newest first,
     * these are the newest matching images. The cursor helper caps the rows at 50, so a maxCount
     * above 50 is never reached. Returns null when there are no rows or anything throws.
     */
    public static ArrayList queryLatestImages(Context ctx, int minDesSize, long oldest_allowed, long newest_allowed, int maxCount, int sourceType) {
        Cursor cursor = null;
        ArrayList array = null;
        try {
            cursor = queryImageCursorByDate(ctx, minDesSize, oldest_allowed, newest_allowed);
            int count = cursor.getCount();
            if (count > 0) {
                array = new ArrayList(count);
                int dataIndex = cursor.getColumnIndexOrThrow("_data");
                int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
                int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");

                List bannerBlackList = new ArrayList();
                switch (sourceType) {
                    case 0:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_banner_recent_photo_blacklist");
                        break;
                    case 1:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_personal_album_recent_photo_blacklist");
                        break;
                    case 2:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_shuoshuo_recent_photo_blacklist");
                        break;
                }

                long now = System.currentTimeMillis();
                // Read once before the loop, with a default of 1. A value of 0 also requires an
                // EXIF DateTime tag on each image. The same config key decides in
                // queryImageCursorByDate whether the upper size bound applies.
                int strategy = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoChangeStrategy", 1);

                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // Null or blacklisted paths are rejected before ImageInfo.create, so those
                    // files are never parsed.
                    if (!(path == null || bannerBlackList.contains(path))) {
                        ImageInfo info = ImageInfo.create(path);
                        if (info != null && info.mModifiedDate <= now) {
                            // hasExifDateTime treats a null ExifInterface as having no date, so
                            // with strategy 0 an image whose EXIF cannot be read is skipped.
                            if (strategy != 0 || hasExifDateTime(ImagePathUtil.getExifInterface(path))) {
                                float latitude = cursor.getFloat(latitudeIndex);
                                float longitude = cursor.getFloat(longitudeIndex);
                                if (!(latitude == 0.0f || longitude == 0.0f)) {
                                    info.mGpsInfo = new GpsInfo4LocalImage(latitude, longitude);
                                }
                                array.add(info);
                                // getLatestImage passes 1, so the loop ends at the first image
                                // that passes.
                                if (array.size() >= maxCount) {
                                    if (QZLog.isDevelopLevel()) {
                                        QZLog.d("LocalRecentPhotoCheckManager", 4, "queryLatestImages break");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                array = null;
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return array;
    }

    /**
     * Milliseconds are expected, because getRecentPhotos compares this value with
     * System.currentTimeMillis() when it picks its lower bound.
     */
    public static void setCameraTakeLastTime(long time) {
        LocalMultiProcConfig.putLong(CAMERA_TAKE_TIME_KEY, time);
    }

    /**
     * Returns 0 when no time has been stored, and getRecentPhotos then falls back to the last
     * minute.
     */
    private static long getCameraTakeLastTime() {
        return LocalMultiProcConfig.getLong(CAMERA_TAKE_TIME_KEY, 0);
    }

    public static void setBubbleCheckLastTime(long time) {
        LocalMultiProcConfig.putLong(BUBBLE_CHECK_TIME_KEY, time);
    }

    /**
     * Returns 0 when no time has been stored. The selection then becomes date_modified>=0, so
     * getLatestImage has no lower time bound.
     */
    private static long getBubbleCheckLastTime() {
        return LocalMultiProcConfig.getLong(BUBBLE_CHECK_TIME_KEY, 0);
    }

    /**
     * The newest image for the photo bubble: modified since the last bubble check, at least
     * 20480 bytes, not on the shuoshuo blacklist; null when there is none.
     */
    public static ImageInfo getLatestImage(Context ctx) {
        ArrayList images = queryLatestImages(ctx, 20480, getBubbleCheckLastTime(), System.currentTimeMillis(), 1, 2);
        return images == null || images.isEmpty() ? null : (ImageInfo) images.get(0);
    }

    public static List getRecentPhotos(Context ctx) {
        // The window starts at whichever is later, the last camera capture or one minute ago. A
        // capture 10 s ago gives a 10 s window; a capture 5 min ago, or none stored (0), gives the
        // last 60 s.
        long now = System.currentTimeMillis();
        long time = Math.max(getCameraTakeLastTime(), now - 60000);
        if (ctx != null) {
            // A minimum of 20480 bytes, no GIF size limit (0), and sourceType 2, which selects the
            // shuoshuo blacklist.
            return queryImagesSince(ctx, 20480, 0, time, now, 2);
        }
        return null;
    }


    /**
     * date_modified is compared in seconds, so the millisecond bounds are divided by 1000 and
     * truncated, e.g. 5,999 ms becomes 5. Only numbers are concatenated into the selection. A
     * failed query is caught and returns null.
     */
    private static Cursor queryImageCursor(Context context, int minFileSize, long start, long end) {
        String selection = "_size>=" + minFileSize + " and date_modified>=" + (start / 1000) + " and date_modified <= " + (end / 1000);
        Cursor cursor = null;
        try {
            return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selection, null, "date_modified DESC");
        } catch (Throwable t) {
            return cursor;
        }
    }

    /**
     * Both _size and duration are upper bounds here, the reverse of the image helper's lower size
     * bound. The selection is logged before the query, and a failed query returns null.
     */
    private static Cursor queryVideoCursor(Context context, long videoSizeLimit, long maxVideoDuration, long start, long end) {
        String[] projection = VIDEO_PROJECTION;
        String selection = "_size<=" + videoSizeLimit + " and duration<=" + maxVideoDuration + " and date_modified>=" + (start / 1000) + " and date_modified <= " + (end / 1000);
        String[] selectionArgs = null;
        QZLog.d("[PhotoAlbum]GuessPhoto", 1, new Object[]{"queryLatestVideoCursor sql:", selection});
        Cursor cursor = null;
        try {
            return context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "date_modified DESC");
        } catch (Throwable t) {
            return cursor;
        }
    }

    /**
     * The config sizes are in kilobytes and are multiplied by 1024: the default 300 gives 307,200
     * bytes and 20000 gives 20,480,000 bytes. The upper bound is added only when the strategy is
     * 1. Rows in a bucket named Screenshots are excluded.
     */
    private static Cursor queryImageCursorByDate(Context context, int minFileSize, long start, long end) {
        int strategy = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoChangeStrategy", 1);
        int min = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoMinSize", 300) * 1024;
        long max = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoMaxSize", 20000) * 1024;
        StringBuilder builder = new StringBuilder();
        builder.append("bucket_display_name").append(" != 'Screenshots' ").append(" and ").append("_size").append(">=").append(min);
        if (strategy == 1) {
            builder.append(" and ").append("_size").append("<=").append(max);
        }
        String selection = builder.append(" and ").append("date_modified").append(">=").append(start / 1000).append(" and ").append("date_modified").append(" <= ").append(end / 1000).toString();
        Cursor cursor = null;
        try {
            // "LIMIT 0,50" is appended to the sort order, so the provider returns at most the 50
            // newest matching rows.
            return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selection, null, "date_modified DESC LIMIT 0,50");
        } catch (Throwable th) {
            return cursor;
        }
    }

    /**
     * currentPage is written as the LIMIT offset, so it counts rows rather than pages: currentPage
     * 20 with pageSize 10 reads rows 21 to 30 of the newest-first list. maxCount can end the page
     * early. Returns null when there are no rows or anything throws.
     */
    public static ArrayList queryImagesWithLimit(Context ctx, int minDesSize, int sourceType, int currentPage, int pageSize, int maxCount) {
        Cursor cursor = null;
        ArrayList array = null;
        try {
            cursor = queryImageCursorPaged(ctx, minDesSize, currentPage, pageSize);
            int count = cursor.getCount();
            if (count > 0) {
                array = new ArrayList(count);
                int dataIndex = cursor.getColumnIndexOrThrow("_data");
                int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
                int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");


                List bannerBlackList = new ArrayList();
                switch (sourceType) {
                    case 0:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_banner_recent_photo_blacklist");
                        break;
                    case 1:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_personal_album_recent_photo_blacklist");
                        break;
                    case 2:
                        bannerBlackList = RecentPhotoManger.getRecentPhotoBlackListPath("key_shuoshuo_recent_photo_blacklist");
                        break;
                }
                long now = System.currentTimeMillis();
                int strategy = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoChangeStrategy", 1);

                // Rows follow the same rules as in queryLatestImages, except that the coordinates
                // are read before the null-path check.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    float latitude = cursor.getFloat(latitudeIndex);
                    float longitude = cursor.getFloat(longitudeIndex);
                    if (path != null) {
                        ImageInfo info = ImageInfo.create(path);
                        if (info != null && info.mModifiedDate <= now && !bannerBlackList.contains(path)) {
                            if (strategy != 0 || hasExifDateTime(ImagePathUtil.getExifInterface(info.mPath))) {
                                if (!(latitude == 0.0f || longitude == 0.0f)) {
                                    info.mGpsInfo = new GpsInfo4LocalImage(latitude, longitude);
                                }
                                array.add(info);
                                if (array.size() >= maxCount) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                array = null;
            }
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            throw th;
        }
        return array;
    }

    /**
     * There is no lower date bound. date_modified must be at or before the current time in
     * seconds, so future-dated rows are already excluded by the query.
     */
    private static Cursor queryImageCursorPaged(Context context, int minDesSize, int currentPage, int pageSize) {
        int strategy = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoChangeStrategy", 1);
        int min = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoMinSize", 300) * 1024;
        long max = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoUploadPhotoMaxSize", 20000) * 1024;
        StringBuilder builder = new StringBuilder();
        builder.append("_size").append(">=").append(min);
        if (strategy == 1) {
            builder.append(" and ").append("_size").append("<=").append(max);
        }
        String selection = builder.append(" and ").append("date_modified").append(" <= ").append(System.currentTimeMillis() / 1000).append(" and ").append("bucket_display_name").append(" != 'Screenshots' ").toString();
        Cursor cursor = null;
        try {
            return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selection, null, "date_modified DESC LIMIT " + currentPage + "," + pageSize);
        } catch (Throwable th) {
            return cursor;
        }
    }

    /**
     * Returns true only when exifInterface is non-null and a DateTime attribute is present,
     * whatever its value; a null argument gives false.
     */
    public static boolean hasExifDateTime(ExifInterface exifInterface) {
        if (exifInterface != null) {
            String dateTime = exifInterface.getAttribute("DateTime");
            if (QZLog.isDevelopLevel()) {
                QZLog.d("LocalRecentPhotoCheckManager", 4, "FDateTime:" + dateTime);
            }
            if (dateTime != null) {
                return true;
            }
        }
        return false;
    }
}
