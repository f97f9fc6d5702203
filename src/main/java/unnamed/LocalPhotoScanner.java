/*
 * Scans the device media store for images and videos by modification time, saves them to a local
 * database and hands results to a listener. Each public entry point first sets scanMode, which
 * saveProgress later reads to choose which preference keys record how far scanning has got. Media
 * queries go through scanPhotoAndVideo, which loads photos with loadPhotoFromCursor and videos
 * with loadVideoFromCursor, then turns videos into LocalPhotoInfo so callers get one list.
 * getPhotosRecursively repeats that scan over earlier, wider windows, and getInfosFromDB reads
 * stored entries and drops those whose files are gone. Scan times are seconds, as activeScan
 * divides currentTimeMillis by 1000.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.syteria.component.cache.database.table.photo.LocalVideoInfo;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance carries one request, and the constructor used decides which entry point does
 * anything: getPhotosInRange needs both range bounds set, getIncrementalPhotos needs them unset
 * plus a valid source, getRecentPhotos needs source SOURCE_SECOND, and activeScan reads
 * isFirstScan.
 */
public class LocalPhotoScanner {

    private static final String TAG = "LocalPhotoTask";
    /**
     * These equal the literals 400 and 20480 that scanPhotoAndVideo passes to
     * buildPhotoSelectionArgs.
     */
    public static final int MAX_QUERY_COUNT = 400;
    public static final int MAX_QUERY_SIZE = 20 * 1024;

    /**
     * Sources index LocalPhotoLoader.eventEndTimeKeys; getIncrementalPhotos rejects values outside
     * 0 to length minus one, and SOURCE_SECOND is the only source getRecentPhotos serves.
     */
    public static final int SOURCE_NONE = -1;
    public static final int SOURCE_FIRST = 0;
    public static final int SOURCE_SECOND = 1;
    public static final int SOURCE_THIRD = 2;
    public static final int SOURCE_FOURTH = 3;
    /**
     * 1024 * 1024 * 1024 is 1073741824 bytes, the same bound loadVideoFromCursor writes out
     * inline.
     */
    private final int MAX_VIDEO_SIZE = 1024 * 1024 * 1024;

    /**
     * Read once, when the class loads, in the static block below.
     */
    private static int ALBUM_RECOMMEND_SCAN_INTERVAL;
    private static int MAX_PHOTO_COUNT;
    private static int MAX_SCAN_COUNT;
    private static long ACTIVE_SCAN_INTERVAL;
    private boolean isFirstScan = false;
    /**
     * A weak reference, so a pending scan does not keep the listener alive; once it is cleared,
     * doCallBack logs and drops the result.
     */
    private WeakReference listenerRef = null;
    /**
     * Minus one means unset: getPhotosInRange needs both bounds at zero or above,
     * getIncrementalPhotos needs both negative.
     */
    private long rangeStart = -1L;
    private long rangeEnd = -1L;
    private int source = -1;
    /**
     * Set by each entry point: 0 active, 1 incremental, 2 recent, 3 range; saveProgress writes
     * only in modes 0 and 2.
     */
    private int scanMode = -1;
    /**
     * Set when the last scanPhotoAndVideo call caught an exception.
     */
    private boolean scanFailed = false;

    static {
        // Window length in seconds; the default 604800 is seven days.
        ALBUM_RECOMMEND_SCAN_INTERVAL = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendScanTimeInterval", 604800);
        // Both read the same value: MAX_PHOTO_COUNT ends the getPhotosRecursively loop,
        // MAX_SCAN_COUNT sets each pass's remaining limit.
        MAX_PHOTO_COUNT = LocalPhotoRecommendUtil.getMaxScanPhotoNum();
        MAX_SCAN_COUNT = LocalPhotoRecommendUtil.getMaxScanPhotoNum();
        // Minimum seconds between two non-first active scans; the default is 10.
        ACTIVE_SCAN_INTERVAL = QzoneConfig.getInstance().getConfig("PhotoUpload", "localPhotoActiveScanTimeInterval", 10);
    }

    /**
     * Used for activeScan; listenerRef stays null, and activeScan never calls doCallBack.
     */
    public LocalPhotoScanner(boolean isFirstScan) {
        this.isFirstScan = isFirstScan;
    }

    /**
     * Used for getPhotosInRange; source stays -1, so getRecentPhotos does nothing and
     * getIncrementalPhotos returns early.
     */
    public LocalPhotoScanner(WeakReference listenerRef, long rangeStart, long rangeEnd) {
        this.listenerRef = listenerRef;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /**
     * Used for getIncrementalPhotos and getRecentPhotos; both range bounds stay -1.
     */
    public LocalPhotoScanner(WeakReference listenerRef, int source) {
        this.listenerRef = listenerRef;
        this.source = source;
    }

    /**
     * Copies path, id, times, mime type, size, duration and thumbnail fields into new
     * LocalPhotoInfo objects, with no latitude or longitude. Returns null for null or empty input;
     * both callers only pass non-empty lists, so their addAll never receives null.
     */
    private ArrayList convertVideoToPhoto(ArrayList videoInfos) {
        if ((videoInfos != null) && (videoInfos.size() > 0)) {
            ArrayList photoInfos = new ArrayList();
            Iterator iterator = videoInfos.iterator();
            while (iterator.hasNext()) {
                LocalVideoInfo videoInfo = (LocalVideoInfo) iterator.next();
                LocalPhotoInfo photoInfo = new LocalPhotoInfo();
                photoInfo.localPhotoPath = videoInfo.localVideoPath;
                photoInfo.localPhotoID = videoInfo.localVideoID;
                photoInfo.localPhotoTime = videoInfo.localVideoTime;
                photoInfo.modifyPhotoTime = videoInfo.modifyVideoTime;
                photoInfo.exifTakePhotoTime = videoInfo.takeVideoTime;
                photoInfo.mimeType = videoInfo.mimeType;
                photoInfo.videoThumbWidth = videoInfo.videoThumbWidth;
                photoInfo.videoThumbHeight = videoInfo.videoThumbHeight;
                photoInfo.videoDuration = videoInfo.videoDuration;
                photoInfo.videoSize = videoInfo.videoSize;
                photoInfo.videoThumbPath = videoInfo.videoThumbPath;
                photoInfos.add(photoInfo);
            }
            return photoInfos;
        }
        return null;
    }

    /**
     * listenerRef itself must be non-null or get() throws; a null infos is passed through to the
     * listener unchanged.
     */
    private void doCallBack(WeakReference listenerRef, ArrayList infos) {
        LocalPhotoCallback listener = (LocalPhotoCallback) listenerRef.get();
        if (listener != null) {
            listener.onPhotosLoaded(infos);
            return;
        }
        QZLog.i(TAG, "doCallBack: LocalPhotoLoader.LocalPhotoListener is null!");
    }

    // drops entries whose file is gone and removes them from the local database
    private ArrayList filterPhotos(ArrayList photoInfos) {
        // Removes in place through the iterator and returns the same list. Null entries and
        // entries with empty paths leave the list but are not passed to removePhotoInfos; entries
        // with a path whose file is missing are passed. Returns null for null or empty input.
        if ((photoInfos != null) && (photoInfos.size() > 0)) {
            Object iterator = photoInfos.iterator();
            ArrayList removedInfos = new ArrayList();
            while (((Iterator) iterator).hasNext()) {
                LocalPhotoInfo photoInfo = (LocalPhotoInfo) ((Iterator) iterator).next();
                if ((photoInfo != null) && (!TextUtils.isEmpty(photoInfo.localPhotoPath)) && (LocalPhotoRecommendUtil.isFileExists(photoInfo.localPhotoPath))) {
                    continue;
                }
                ((Iterator) iterator).remove();
                if ((photoInfo != null) && (!TextUtils.isEmpty(photoInfo.localPhotoPath))) {
                    removedInfos.add(photoInfo);
                }
            }
            // Called even when nothing was removed, with an empty list.
            LocalDataManager.getInstance().removePhotoInfos(removedInfos);
            return photoInfos;
        }
        return null;
    }

    /**
     * Same rules as filterPhotos, for video entries, using removeVideoInfos.
     */
    private ArrayList filterVideos(ArrayList videoInfos) {
        if ((videoInfos != null) && (videoInfos.size() > 0)) {
            Object iterator = videoInfos.iterator();
            ArrayList removedInfos = new ArrayList();
            while (((Iterator) iterator).hasNext()) {
                LocalVideoInfo videoInfo = (LocalVideoInfo) ((Iterator) iterator).next();
                if ((videoInfo != null) && (!TextUtils.isEmpty(videoInfo.localVideoPath)) && (LocalPhotoRecommendUtil.isFileExists(videoInfo.localVideoPath))) {
                    continue;
                }
                ((Iterator) iterator).remove();
                if ((videoInfo != null) && (!TextUtils.isEmpty(videoInfo.localVideoPath))) {
                    removedInfos.add(videoInfo);
                }
            }
            LocalDataManager.getInstance().removeVideoInfos(removedInfos);
            return videoInfos;
        }
        return null;
    }

    /**
     * Reads stored photos by change time and stored videos by modify time over the same window,
     * drops entries whose files are gone, and returns photos first, then converted videos. The
     * result is never null, only possibly empty.
     */
    private ArrayList getInfosFromDB(long startTime, long endTime) {
        long beginMillis = System.currentTimeMillis();
        ArrayList allInfos = new ArrayList();
        ArrayList infos = LocalDataManager.getInstance().getPhotosByChangeTimeForJpeg(startTime, endTime);
        long endMillis = System.currentTimeMillis();
        QZLog.i(TAG, "[getInfosFromDB] get photo time cost=" + (endMillis - beginMillis) + "ms");
        infos = filterPhotos(infos);
        if ((infos != null) && (infos.size() > 0)) {
            allInfos.addAll(infos);
        }
        infos = filterVideos(LocalDataManager.getInstance().getPhotosByModifyTime(startTime, endTime));
        if ((infos != null) && (infos.size() > 0)) {
            // convertVideoToPhoto returns a list here because infos is non-empty.
            allInfos.addAll(convertVideoToPhoto(infos));
        }
        return allInfos;
    }

    // scans backwards in growing time windows until enough photos are found or time 0 is reached
    @NonNull
    private ArrayList getPhotosRecursively(long start, long end) {
        ArrayList localList = new ArrayList();
        // Bad bounds give an empty list without scanning and without touching saved times.
        if ((start < 0L) || (end < 0L) || (end < start)) {
            QZLog.i("LocalPhotoTask", "【exception】getPhotosRecursivly() return allInfos." + " startTime < 0 || endTime < 0 || endTime < startTime, " + "startTime : " + start + ";" + "endTime : " + end);
            return localList;
        }

        ArrayList subInfos;
        // Each pass moves the window to just before the last one and widens it by one interval.
        // With 604800: the first window is the given one, the next ends at start - 1 and spans
        // 1209600 seconds, the next 1814400. A start below zero is clamped to 0, and the loop
        // stops after the pass that starts at 0.
        long lastRange = ALBUM_RECOMMEND_SCAN_INTERVAL;
        for (; ; ) {
            if ((localList.size() >= MAX_PHOTO_COUNT) || (start < 0L)) {
                break;
            }
            // The limit is the remaining budget: with MAX_SCAN_COUNT 100 and 60 entries collected,
            // the next pass may take 40.
            subInfos = scanPhotoAndVideo(start, end, true, false, MAX_SCAN_COUNT - localList.size());
            localList.addAll(subInfos);
            QZLog.i(TAG, "【getPhotosRecursivly】 | startTime : " + start + ";" + "endTime : " + end + ", allInfos.size=" + localList.size() + ", subInfos.size=" + subInfos.size());
            // On a failed pass, returns what was gathered, skipping the earlier windows and the
            // zero start-time save below.
            if (scanFailed) {
                return localList;
            }

            if (start == 0L) {
                break;
            }

            lastRange += ALBUM_RECOMMEND_SCAN_INTERVAL;
            end = start - 1L;
            start = end - lastRange;
            if (start < 0L) {
                start = 0;
            }
        }
        // When nothing at all was found, the start key is set to 0. getRecentPhotos then computes
        // a negative start and reports null.
        if (localList.size() <= 0) {
            saveTime(LocalPhotoLoader.startTimeKey, 0L);
        }
        return localList;
    }

    /**
     * Returns -1 when the key was never stored; callers treat negative values as unset.
     */
    public long getTime(String key) {
        long time = PreferenceHelper.getLong(key, -1L);

        return time;
    }

    /**
     * Never returns null. If the query throws, returns no row or is not moved to a first row, the
     * path stays null and width and height stay 0, which buildVideoInfo treats as no thumbnail.
     * Only the first matching row is read.
     */
    private VideoThumbInfo queryVideoThumb(long videoId) {
        String[] projection = {"_data", "video_id", "height", "width"};
        Cursor cursor;
        try {
            cursor = BaseApplication.getContext().getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "video_id=" + videoId, null, null);
        } catch (Exception exception) {
            QZLog.e("LocalPhotoTask", "query error:" + exception.toString());
            cursor = null;
        }

        // The thumbnail holder keeps a reference to this scanner.
        VideoThumbInfo thumbInfo = new VideoThumbInfo(this);
        if ((cursor != null) && (cursor.moveToFirst())) {
            String thumbPath = cursor.getString(cursor.getColumnIndex("_data"));
            int height = (int) cursor.getLong(cursor.getColumnIndex("height"));
            int width = (int) cursor.getLong(cursor.getColumnIndex("width"));
            thumbInfo.thumbPath = thumbPath;
            thumbInfo.thumbWidth = width;
            thumbInfo.thumbHeight = height;
        }

        if (cursor != null) {
            cursor.close();
        }

        return thumbInfo;
    }

    // walks the photo cursor up to the limit, never splitting photos that share one modify time,
    // saves the photos it took to the database, then loads the matching photo infos from it
    private ArrayList loadPhotoFromCursor(long scanStart, long scanEnd, Cursor cursor, boolean isSaveTime, int limit) {
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return null;
        }

        // getColumnIndexOrThrow throws for a missing column; scanPhotoAndVideo catches it and sets
        // scanFailed.
        int idIndex = cursor.getColumnIndexOrThrow("_id");
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        int dateModityinx = cursor.getColumnIndexOrThrow("date_modified");
        int mimeIndex = cursor.getColumnIndexOrThrow("mime_type");
        // samePhotoCount is the length of the current run of rows sharing one date_modified, and
        // sameSaveTime is that run's time. countsPhoto keeps the run length at the last accepted
        // row and is only logged.
        int samePhotoCount = 1;
        long sameSaveTime = 0;
        long startTime = System.currentTimeMillis();
        int countsPhoto = 1;
        int j = 0;
        // i is the remaining budget; limit -1 means no budget.
        int i = limit;
        ArrayList photoInfos = new ArrayList();
        while (cursor.moveToNext()) {
            int photoID = cursor.getInt(idIndex);
            String photoPath = cursor.getString(dataIndex);
            String mimeType = cursor.getString(mimeIndex);
            long photoSaveTime = cursor.getLong(dateModityinx);
            // Rows with no path or mime type are skipped without changing the run state.
            if (TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(mimeType)) {
                QZLog.w("LocalPhotoTask", 2, new Object[]{"[loadPhotoFromCursor] data error, photoId=" + photoID + ", photoPath=" + photoPath + ", mimeType=" + mimeType + ", modifyTime=" + sameSaveTime});
                continue;
            }
            if (sameSaveTime == photoSaveTime) {
                samePhotoCount++;
                sameSaveTime = photoSaveTime;
            } else {
                samePhotoCount = 1;
                sameSaveTime = photoSaveTime;
            }

            // A row is taken while budget is left or while it continues the current run, so one
            // modify time is never split. Example, limit 2 with times 50, 40, 40, 40, 30: 50 and
            // 40 use the budget, the next two 40s join the run, and 30 starts a new run with no
            // budget, so the loop breaks there.
            if ((limit == -1) || (i > 0) || (samePhotoCount > 1)) {
                i--;
                QZLog.d("LocalPhotoTask", 4, photoPath);
                LocalPhotoInfo photoInfo = new LocalPhotoInfo();
                photoInfo.localPhotoID = photoID;
                photoInfo.localPhotoPath = photoPath;
                photoInfo.localPhotoTime = photoSaveTime;
                photoInfo.modifyPhotoTime = photoSaveTime;
                photoInfo.mimeType = mimeType;
                photoInfos.add(photoInfo);
                countsPhoto = samePhotoCount;
                continue;
            }

            j = 1;
            break;
        }

        long endTime = scanEnd;
        long queryStartTime;
        // After a break, sameSaveTime is the rejected row's time: in the example, the database
        // read starts at 31 and 30 is saved as progress. If the cursor ran out, the read starts at
        // the last row's time and one second earlier is saved, so with a last time of 30 the read
        // starts at 30 and 29 is saved. If every row was skipped, sameSaveTime is still 0, so the
        // read starts at 0 and -1 is saved.
        if (j != 0) {
            queryStartTime = sameSaveTime + 1L;
        } else {
            queryStartTime = sameSaveTime;
            sameSaveTime -= 1L;
        }
        // Saving before the read makes the taken photos come back from the database with the ones
        // already stored in the window; the method returns the database list, not photoInfos.
        LocalDataManager.getInstance().savePhotoInfos(photoInfos);
        ArrayList saveList = LocalDataManager.getInstance().getPhotosByChangeTimeForJpeg(queryStartTime, endTime);
        int infoCount = 0;
        if (saveList != null) {
            infoCount = saveList.size();
        }
        long endT = System.currentTimeMillis();
        QZLog.i(TAG, "[loadPhotoFromCursor] time cost=" + (endT - startTime) + "ms , saveDB index size=?, getFromDB infos size=" + infoCount + ", sameTimePhotoNum=" + countsPhoto + ", cursor.getCount()=" + cursor.getCount());

        if (isSaveTime) {
            QZLog.i("LocalPhotoTask", "[loadPhotoFromCursor] time : " + sameSaveTime);
            saveProgress(sameSaveTime);
        }
        // The cursor is closed here, so scanPhotoAndVideo checks isClosed before closing it again.
        if (cursor != null) {
            cursor.close();
        }
        return saveList;
    }

    /**
     * Returns null for a null or empty cursor, and otherwise the list it built, possibly empty,
     * not a database read. Rows over 1073741824 bytes are skipped. Progress, when asked for, is
     * saved as scanStart; the last row's modify time is only logged.
     */
    private ArrayList loadVideoFromCursor(long scanStart, long scanEnd, Cursor cursor, boolean isSaveToDb, boolean isSaveTime) {
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return null;
        }
        int idIndex = cursor.getColumnIndexOrThrow("_id");
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        int modifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
        int takenIndex = cursor.getColumnIndexOrThrow("datetaken");
        int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
        int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
        int durationIndex = cursor.getColumnIndexOrThrow("duration");
        int sizeIndex = cursor.getColumnIndexOrThrow("_size");
        int mimeIndex = cursor.getColumnIndexOrThrow("mime_type");
        ArrayList videoInfos = new ArrayList();
        while (cursor.moveToNext()) {
            if (cursor.getLong(sizeIndex) > 1024 * 1024 * 1024) {
                continue;
            }
            LocalVideoInfo videoInfo = buildVideoInfo(cursor, idIndex, dataIndex, modifiedIndex, takenIndex, latitudeIndex, longitudeIndex, durationIndex, sizeIndex, mimeIndex);
            if (videoInfo == null) {
                continue;
            }
            QZLog.d("LocalPhotoTask", 2, "loadVideoFromCursor : " + videoInfo.localVideoPath);

            videoInfos.add(videoInfo);

        }

        if ((isSaveToDb) && (videoInfos != null) && (videoInfos.size() > 0)) {
            LocalDataManager.getInstance().saveVideoInfos(videoInfos);
        }

        if (isSaveTime) {
            // Moving to the last row serves only the log line below.
            cursor.moveToLast();
            QZLog.d("LocalPhotoTask", 2, "[loadVideoFromCursor] time : " + cursor.getLong(modifiedIndex));
            saveProgress(scanStart);
        }
        if (cursor != null) {
            cursor.close();
        }
        return videoInfos;
    }

    /**
     * Each video costs one more media store query for its thumbnail. Sizes that reach here are at
     * most 1073741824 bytes, which fits the int read. Latitude and longitude are kept only when
     * both are non-zero; a zero in either leaves both unset.
     */
    private LocalVideoInfo buildVideoInfo(Cursor cursor, int idIndex, int dataIndex, int modifiedIndex, int takenIndex, int latitudeIndex, int longitudeIndex, int durationIndex, int sizeIndex, int mimeIndex) {
        LocalVideoInfo videoInfo = new LocalVideoInfo();
        videoInfo.localVideoID = cursor.getInt(idIndex);
        videoInfo.localVideoPath = cursor.getString(dataIndex);
        videoInfo.localVideoTime = cursor.getLong(modifiedIndex);
        videoInfo.modifyVideoTime = videoInfo.localVideoTime;
        videoInfo.takeVideoTime = cursor.getLong(takenIndex);
        videoInfo.videoDuration = cursor.getInt(durationIndex);
        videoInfo.videoSize = cursor.getInt(sizeIndex);
        videoInfo.mimeType = cursor.getString(mimeIndex);
        float f1 = cursor.getFloat(latitudeIndex);
        float f2 = cursor.getFloat(longitudeIndex);
        if ((f1 != 0.0F) && (f2 != 0.0F)) {
            videoInfo.latitude = f1;
            videoInfo.longtitude = f2;
        }
        VideoThumbInfo thumbInfo = queryVideoThumb(videoInfo.localVideoID);
        if ((thumbInfo != null) && (!TextUtils.isEmpty(thumbInfo.thumbPath))) {
            videoInfo.videoThumbPath = thumbInfo.thumbPath;
            videoInfo.videoThumbWidth = thumbInfo.thumbWidth;
            videoInfo.videoThumbHeight = thumbInfo.thumbHeight;
        }
        return videoInfo;
    }

    /**
     * Mode 0 writes only on a first scan, setting every event end key and the start key to time.
     * Mode 2 sets only the start key. Modes 1 and 3 and the initial -1 write nothing.
     */
    private void saveProgress(long time) {
        switch (scanMode) {
            default:
                break;
            case 0:
                if (this.isFirstScan) {
                    for (int i = 0; i < LocalPhotoLoader.eventEndTimeKeys.length; i++) {
                        saveTime(LocalPhotoLoader.eventEndTimeKeys[i], time);
                    }
                    saveTime(LocalPhotoLoader.startTimeKey, time);
                }
                break;
            case 2:
                saveTime(LocalPhotoLoader.startTimeKey, time);
                break;

        }

    }

    /**
     * Persists through PreferenceHelper and logs each write.
     */
    public void saveTime(String key, long time) {
        PreferenceHelper.putLong(key, time);
        QZLog.i(TAG, "saveTime | key : " + key + "; time : " + time);
    }

    /**
     * A first scan records now as the end key before scanning, so a failed scan still moves it. It
     * then scans back through growing windows from one interval before now. A later scan covers
     * only the stored end time to now, and returns without finishScan when the key is unset or
     * fewer than ACTIVE_SCAN_INTERVAL seconds have passed. Example: stored 1000, now 1005,
     * interval 10 gives a gap of 5, so nothing runs.
     */
    public void activeScan() {
        this.scanMode = 0;
        ArrayList allInfos;
        if (this.isFirstScan) {
            long endTime = System.currentTimeMillis() / 1000L;
            long startTime = endTime - ALBUM_RECOMMEND_SCAN_INTERVAL;
            QZLog.i(TAG, "【start】----扫描器主动增量扫描 first check | start(s) : " + startTime + "; end(s) : " + endTime);
            saveTime(LocalPhotoLoader.endTimeKey, endTime);
            allInfos = getPhotosRecursively(startTime, endTime);
            QZLog.i(TAG, "【end】----扫描器主动增量扫描 allInfos.size() : " + allInfos.size());
        } else {
            long endTime = System.currentTimeMillis() / 1000L;
            long lastTime = getTime(LocalPhotoLoader.endTimeKey);
            long interval = endTime - lastTime;
            if ((lastTime < 0L) || (interval < ACTIVE_SCAN_INTERVAL)) {
                QZLog.i(TAG, "lastTime < 0 || interval < sActiveScanIntervalSec, getTime(LocalPhotoLoader.KEY_END_TIME) = " + lastTime + "， interval = " + interval);
                return;
            }
            QZLog.i(TAG, "【start】----扫描器主动增量扫描 not first check | start : " + lastTime + "; end : " + endTime);
            // Limit -1 takes every photo in the window; isSaveToDb is true, so the results are
            // stored.
            allInfos = scanPhotoAndVideo(lastTime, endTime, true, false, -1);
            // Written only after a scan that did not fail, so the next active scan starts where this window ended.
            if (!scanFailed) {
                saveTime(LocalPhotoLoader.endTimeKey, endTime);
            }
        }
        finishScan();
        QZLog.i(TAG, "【end】----扫描器主动增量扫描 allInfos.size() : " + allInfos.size());
    }

    /**
     * Runs after each active scan that gets past its early return.
     */
    public void finishScan() {
        ChatCachePhotoManager.getInstance().refreshInBackground();
    }

    /**
     * Reads only the database, never the media store. The window runs from one second after this
     * source's event end key to the global end key, so an unset source key (-1) reads from 0.
     * Example: source key 500 and end key 900 read 501 to 900, then 900 is stored for the source.
     */
    public void getIncrementalPhotos() {

        long startTime;
        this.scanMode = 1;
        // Returns with no callback at all when a range is set or the source index is out of
        // bounds.
        if ((this.rangeStart >= 0L) || (this.rangeEnd >= 0L) || (this.source <= -1) || (this.source >= LocalPhotoLoader.eventEndTimeKeys.length)) {
            return;
        }

        ArrayList doCallbackinfos = new ArrayList();
        startTime = getTime(LocalPhotoLoader.eventEndTimeKeys[this.source]) + 1L;
        long endTime = getTime(LocalPhotoLoader.endTimeKey);
        // An unset end key reports null to the listener.
        if ((startTime < 0L) || (endTime < 0L)) {
            QZLog.i(TAG, "【exception】业务层获取增量照片 doCallBack(). startTime < 0 || endTime < 0" + ", startTime : " + startTime + ";" + "endTime : " + endTime);
            doCallBack(this.listenerRef, null);
            return;
        }

        QZLog.i(TAG, "【start】----业务层获取增量照片 | start : " + startTime + "; end : " + endTime);
        doCallbackinfos = getInfosFromDB(startTime, endTime);
        saveTime(LocalPhotoLoader.eventEndTimeKeys[this.source], endTime);
        if (doCallbackinfos != null) {
            QZLog.i(TAG, "【end】----业务层获取增量照片 | infos : " + doCallbackinfos.size());
        }

        // Only SOURCE_SECOND gets the two cached photo lists from ChatCachePhotoManager appended
        // after the database entries.
        if (this.source == SOURCE_SECOND) {
            QZLog.i(TAG, 1, new Object[]{"getIncrementalPhotos: startScanCachePhoto,source=", Integer.valueOf(source)});
            // 增量 startScanCachePhoto
            List allInfos = ChatCachePhotoManager.getInstance().getQqPhotos();

            if (allInfos != null) {
                doCallbackinfos.addAll(allInfos);
            }
            allInfos = ChatCachePhotoManager.getInstance().getWxPhotos();
            if (allInfos != null) {
                doCallbackinfos.addAll(allInfos);
            }
            QZLog.i(TAG, 1, "getIncrementalPhotos: scanCachePhoto end");
        }

        // On this path the listener gets a non-null list, possibly empty.
        doCallBack(this.listenerRef, doCallbackinfos);
    }

    /**
     * Scans the media store over the given range with isAcs true, stores nothing, and in mode 3
     * saves no progress. Unset bounds return with no callback; otherwise the list is non-null, and
     * after a failure it holds what was gathered before.
     */
    public void getPhotosInRange() {
        this.scanMode = 3;
        if ((this.rangeStart < 0L) || (this.rangeEnd < 0L)) {
            return;
        }
        QZLog.i(TAG, 2, "【start】----获取一段时间内的照片(不存储) | startTime : " + this.rangeStart + ";" + "endTime : " + this.rangeEnd);
        ArrayList infos = new ArrayList();
        infos = this.scanPhotoAndVideo(this.rangeStart, this.rangeEnd, false, true, -1);
        if (infos != null) {
            QZLog.i(TAG, "【end】----获取一段时间内的照片(不存储) | infos : " + infos.size());
        }
        doCallBack(this.listenerRef, infos);
    }

    /**
     * Only SOURCE_SECOND does anything; other sources get no callback. The window ends at the
     * stored start key, the earliest time reached so far, and spans one interval before it;
     * getPhotosRecursively then continues further back, and mode 2 makes its progress move the
     * start key. A start key of 0 gives a start of -604800 with the default, so the listener gets
     * null.
     */
    public void getRecentPhotos() {
        this.scanMode = 2;
        if (source == SOURCE_SECOND) {
            long endTime = getTime(LocalPhotoLoader.startTimeKey);
            long startTime = endTime - ALBUM_RECOMMEND_SCAN_INTERVAL;
            if ((endTime < 0L) || (startTime < 0L)) {
                QZLog.i(TAG, "【exception】获取过去n张照片 doCallBack(). startTime < 0 || endTime < 0" + ", startTime : " + startTime + ";" + "endTime : " + endTime);
                doCallBack(listenerRef, null);
                return;
            }
            QZLog.i(TAG, "【start】----获取过去n张照片 | startTime : " + startTime + ";" + "endTime : " + endTime);

            ArrayList recentInfos = getPhotosRecursively(startTime, endTime);

            // A positive reset time is cleared to -1 before use, then the stored entries from the
            // old start key up to it are appended, so one reset is applied only once.
            if (getTime(LocalPhotoLoader.startTimeResetKey) > 0L) {
                QZLog.i(TAG, " 获取过去n张照片 reset ");
                long resetTime = getTime(LocalPhotoLoader.startTimeResetKey);
                saveTime(LocalPhotoLoader.startTimeResetKey, -1);
                ArrayList subInfos = getInfosFromDB(endTime, resetTime);
                recentInfos.addAll(subInfos);
                QZLog.i(TAG, "获取过去n张照片 reset | infos : " + recentInfos.size());
            }
            QZLog.i(TAG, "【end】----获取过去n张照片 all | infos : " + recentInfos.size());
            this.doCallBack(this.listenerRef, recentInfos);
        }

    }

    /**
     * Clears scanFailed first, then scans photos and afterwards videos in the same window. Any
     * exception sets scanFailed and returns what was gathered so far; the finally block closes
     * whichever cursor is still open. The result is never null.
     */
    @NonNull
    private ArrayList scanPhotoAndVideo(long start, long end, boolean isSaveToDb, boolean isAcs, int limit) {
        Cursor photoCursor = null;
        Cursor videoCursor = null;
        ArrayList allInfos = new ArrayList();
        scanFailed = false;
        try {
            String selStr = MediaQueryHelper.buildPhotoSelection(start, end, isAcs);
            String[] queryParam = MediaQueryHelper.buildPhotoSelectionArgs(400, 20480);
            photoCursor = MediaQueryHelper.queryPhotos(BaseApplication.getContext(), selStr, queryParam, 0, 0, isAcs);
            if ((photoCursor != null) && (photoCursor.getCount() > 0)) {
                ArrayList infos = loadPhotoFromCursor(start, end, photoCursor, isSaveToDb, limit);
                if ((infos != null) && (infos.size() > 0)) {
                    allInfos.addAll(infos);
                }
            }
            if ((photoCursor != null) && (!photoCursor.isClosed())) {
                photoCursor.close();
            }

            // When a limited scan found photos, videos are read from the stored start key instead,
            // the value saveProgress may have just written, up to end.
            if ((limit != -1) && (!allInfos.isEmpty())) {
                start = getTime(LocalPhotoLoader.startTimeKey);
            }

            // This local shadows the field; it is true only when no photos were found, and being
            // passed as isSaveTime, it limits video progress saves to that case.
            boolean isFirstScan = allInfos.isEmpty();
            selStr = MediaQueryHelper.buildVideoSelection(start, end, isAcs);
            videoCursor = MediaQueryHelper.queryVideos(BaseApplication.getContext(), selStr, null, isAcs);
            if ((videoCursor != null) && (videoCursor.getCount() > 0)) {
                ArrayList videoInfos = loadVideoFromCursor(start, end, videoCursor, isSaveToDb, isFirstScan);
                if ((videoInfos != null) && (videoInfos.size() > 0)) {
                    // convertVideoToPhoto returns a list here because videoInfos is non-empty.
                    allInfos.addAll(convertVideoToPhoto(videoInfos));
                }
            }
            if ((videoCursor != null) && (!videoCursor.isClosed())) {
                videoCursor.close();
            }

        } catch (Exception exception) {
            QZLog.e("LocalPhotoTask", 2, new Object[]{"scanPhotoAndVideo failed : " + exception});
            scanFailed = true;
        } finally {
            if ((photoCursor != null) && (!photoCursor.isClosed())) {
                photoCursor.close();
            }
            if ((videoCursor != null) && (!videoCursor.isClosed())) {
                videoCursor.close();
            }
        }
        return allInfos;
    }

}
