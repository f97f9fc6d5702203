/*
 * Finds recent local photos and videos that could be suggested for upload to an album, filters
 * them, and raises a notification that opens the suggestion. startRecommend chooses a path by
 * album type: type 8 runs a tag search through scanTagPhotos, while types 9 and 12 run a location
 * search through scanRecomUploadPhoto, and both post their work to a local thread with a callback
 * that receives the result. buildRecommendGroup queries MediaStore for images and videos on given
 * days, and filterRecommendPhotos drops items that were closed, already uploaded, or taken outside
 * every area's distance and time window. shouldShowRecommend and getStartTime share one
 * per-account preference holding the recommendation start time, and the tag-path helpers
 * (mergeTagPhotos, limitGroupPhotos, cleanGroupPhotos) keep a cached group's list, counts and
 * subtitle consistent.
 */
package unnamed;

import com.syteria.util.LocalPhotoUploadRecordManager;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.PoiInfo;
import com.syteria.album.util.ShareAlbumRecomUploadPhotoMgr$1;
import com.syteria.album.util.ShareAlbumRecomUploadPhotoMgr$5;
import com.syteria.common.account.LoginData;
import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.push.MsgNotification;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 空间相册推荐工具类
 */

public class ShareAlbumRecomUploadPhotoUtil {
    /**
     * Per-account preference key for the recommendation start time in milliseconds. getStartTime
     * writes it only while it is still 0, and shouldShowRecommend measures its interval from it.
     */
    public static final String RECOMMEND_START_TIME_KEY = "key_sp_recommand_start_time";
    private static final String LOG_TAG = "ShareAlbumRecomUploadPhotoUtil";
    private static final int BUFFER_SIZE = 400;
    private static final int MAX_SIZE = 20480;
    /**
     * Lazily created single instance, built only by getInstance.
     */
    private static ShareAlbumRecomUploadPhotoUtil sInstance = null;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ShareAlbumRecomUploadPhotoUtil() {

    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static ShareAlbumRecomUploadPhotoUtil getInstance() {
        if (sInstance == null) {
            synchronized (ShareAlbumRecomUploadPhotoUtil.class) {
                if (sInstance == null) {
                    sInstance = new ShareAlbumRecomUploadPhotoUtil();
                }
            }
        }
        return sInstance;
    }


    /**
     * Returns with only a log line when the album id is null or there are no areas, so the
     * callback never runs in that case. Otherwise the work is posted with delay 0, and the result
     * reaches callbackData later, not when this returns.
     */
    public void scanRecomUploadPhoto(final GroupDataCallback callbackData, final ArrayList<PhotoPoiArea> curPhotoPoiAreas, final String albumId) {
        if (albumId == null || curPhotoPoiAreas == null || curPhotoPoiAreas.size() == 0) {
            QZLog.w("[PhotoAlbum]newUploadShow", 1, "startScanRecomUploadPhoto albumId == null || curPhotoPoiAreas == null || curPhotoPoiAreas.size() == 0");
            return;
        }
        LocalPhotoRecommendUtil.postToLocalThread(new ShareAlbumRecomUploadPhotoMgr$1(this, albumId, curPhotoPoiAreas, callbackData), 0);

    }

    /**
     * Edits the given group in place and returns the same object; a null group or one with a null
     * or empty list comes back unchanged. Entries with a null or missing file are dropped first,
     * then the area filter runs only when areas are given, and setPhotoList always refreshes the
     * counts and subtitle.
     */
    public static LocalPhotoEventGroupCacheData filterPhotoGroup(String albumId, ArrayList<PhotoPoiArea> photoPoiAreas, LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData) {
        if (localPhotoEventGroupCacheData == null || localPhotoEventGroupCacheData.mListLocalPhotoDatas == null || localPhotoEventGroupCacheData.mListLocalPhotoDatas.size() == 0) {
            return localPhotoEventGroupCacheData;
        }
        ArrayList<LocalPhotoData> photoList = localPhotoEventGroupCacheData.mListLocalPhotoDatas;
        for (int i = 0; i < photoList.size(); i++) {
            LocalPhotoData localPhotoData = photoList.get(i);
            if (localPhotoData.mFilePath == null || !new File(localPhotoData.mFilePath).exists()) {
                QZLog.w("[PhotoAlbum]newUploadShow", 1,
                        "file Path is not exist :", localPhotoData.mFilePath);
                // The i-- after remove makes the element that shifted into slot i get checked
                // next; without it the item after each removed one would be skipped.
                photoList.remove(i);
                i--;
            }
        }
        //根据发表过动态和关闭的进行过滤
        if (photoPoiAreas != null && photoPoiAreas.size() != 0) {
            photoList = filterRecommendPhotos(photoList, photoPoiAreas, albumId);
            // filterRecommendPhotos sorts and prunes the same list object, so this re-attaches
            // that list and recomputes the counts from its new size.
            setPhotoList(localPhotoEventGroupCacheData, photoList);
        } else {
            setPhotoList(localPhotoEventGroupCacheData, photoList);
        }
        return localPhotoEventGroupCacheData;
    }

    /**
     * Both the photo count and the unexposed count become the list size. The subtitle passes the
     * last element's date as the range start and the first as the end, multiplied by 1000 to go
     * from seconds to milliseconds, so the list is expected newest first; for example, dates
     * 1700086400 then 1700000000 give a range from 1700000000000 to 1700086400000. An empty list
     * gets an empty subtitle.
     */
    private static void setPhotoList(LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData, ArrayList<LocalPhotoData> list) {
        localPhotoEventGroupCacheData.mListLocalPhotoDatas = list;
        localPhotoEventGroupCacheData.mUnExposuredPhotos = list.size();
        localPhotoEventGroupCacheData.mPhotoCnt = list.size();
        if (list.size() > 0) {
            localPhotoEventGroupCacheData.mSubTitle = com.syteria.proxy.albumcomponent.util.DateUtil.formatDateRange(list.get(list.size() - 1).mDate * 1000L, list.get(0).mDate * 1000L);
        } else {
            localPhotoEventGroupCacheData.mSubTitle = "";
        }
    }

    /**
     * Returns null when context is null. The caller's dates list is sorted in place, newest first,
     * before it is used to build the query.
     */
    public static LocalPhotoGroup buildRecommendGroup(Context context, int photoMinSize, int photoMaxSize, List<PhotoPoiArea> curPhotoPoiAreas, List<Long> dates, String albumId, int albumType) {
        LocalPhotoGroup group = null;
        if (context != null) {
            Collections.sort(dates, new LongDescComparator());
            ArrayList<LocalPhotoData> list = new ArrayList<>();
            queryPhotos(context, list, dates, photoMinSize, photoMaxSize);
            group = toRecommendGroup(list, curPhotoPoiAreas, albumId);
        }
        return group;
    }

    /**
     * Appends to the caller's list, videos first and then images, keeping only items with a date
     * of at least 1 and GPS info. Any exception is logged and swallowed, so the list may hold
     * partial results. Both cursors are closed in finally whether or not the query succeeded.
     */
    private static void queryPhotos(Context context, ArrayList<LocalPhotoData> list, List<Long> listDate, int photoMinSize, int photoMaxSize) {
        if (list == null || listDate == null || listDate.size() == 0) {
            return;
        }
        Cursor videoCursor = null;
        Cursor imageCursor = null;
        try {
            String where;
            //视频
            where = buildVideoSelection(listDate);
            if (!TextUtils.isEmpty(where)) {
                // whereArgs is null because buildVideoSelection inlines every value and has no
                // placeholders.
                videoCursor = queryVideos(context, where, null);
                if (videoCursor != null) {
                    ArrayList<LocalPhotoData> localPhotoDatas = LocalPhotoRecommendUtil.readVideosFromCursor(videoCursor, context);
                    if (localPhotoDatas != null) {
                        for (LocalPhotoData photoData : localPhotoDatas) {
                            if (photoData.mDate >= 1 && photoData.mGpsInfoLocalImage != null) {
                                list.add(photoData);
                            }
                        }
                    }
                }
            }

            where = buildDateSelection(listDate);
            // The sizes are given in kilobytes and converted to bytes to fill the two ?
            // placeholders in buildDateSelection; for example, a photoMinSize of 100 becomes
            // "102400".
            String[] whereArgs = new String[]{String.valueOf(photoMinSize * 1024), String.valueOf(photoMaxSize * 1024)};
            imageCursor = queryImages(context, where, whereArgs);
            if (imageCursor != null && imageCursor.getCount() > 0) {
                // Column indexes are resolved once, outside the loop. A missing column makes
                // getColumnIndexOrThrow throw, which the outer catch turns into a logged error.
                int columnPhotoId = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int columnFilePath = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int columnDate = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED);
                int columnTaken = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE);
                int columnTaken2 = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE);
                int columnMimeType = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
                while (imageCursor.moveToNext()) {
                    LocalPhotoData localPhotoData = LocalPhotoRecommendUtil.readPhotoFromCursor(context, imageCursor, columnPhotoId, columnFilePath, columnDate, columnTaken, columnTaken2, columnMimeType);
                    // Images with a zero date or no GPS info are dropped, because the later area
                    // filter needs both the date and the location.
                    if (localPhotoData.mDate >= 1 && localPhotoData.mGpsInfoLocalImage != null) {
                        list.add(localPhotoData);
                    }
                }

            }
        } catch (Exception e) {
            QZLog.e(LOG_TAG, "Error Happens when fetchTravelAlbumRecomMedias : ", e);
        } finally {
            if (videoCursor != null) {
                videoCursor.close();
            }
            if (imageCursor != null) {
                imageCursor.close();
            }
        }
    }

    /**
     * photoList and resultList are the same pruned list, so the start and end dates come from the
     * filtered photos, taken as the last (oldest) and first entries. Both dates are 0 when nothing
     * survives.
     */
    private static LocalPhotoGroup toRecommendGroup(ArrayList<LocalPhotoData> photoList, List<PhotoPoiArea> curPhotoPoiAreas, String albumId) {
        ArrayList<LocalPhotoData> resultList = filterRecommendPhotos(photoList, curPhotoPoiAreas, albumId);
        LocalPhotoGroup group = LocalPhotoGroup.createFromList(resultList, 0);

        long startDate = photoList.size() > 0 ? photoList.get(photoList.size() - 1).mDate : 0;
        long endDate = photoList.size() > 0 ? photoList.get(0).mDate : 0;
        group.setStartDate(startDate);
        group.setEndDate(endDate);
        return group;
    }

    /**
     * Sorts photoList in place with LocalPhotoDateComparator, removes rejected items in place and
     * returns the same list. A photo is kept only if its date is not in the album's close list,
     * its path has no upload record, and at least one area is within the distance limit and its
     * time window contains the photo's date.
     */
    private static ArrayList<LocalPhotoData> filterRecommendPhotos(
            ArrayList<LocalPhotoData> photoList, List<PhotoPoiArea> curPhotoPoiAreas,
            String albumId) {
        Collections.sort(photoList, new LocalPhotoDateComparator());

        //过滤关闭过的
        List<Long> closeTimeList = RecommendUploadBarHelper.getInstance().getClosePhotoUins(albumId);
        for (int i = 0; i < photoList.size(); i++) {
            LocalPhotoData localPhotoData = photoList.get(i);
            boolean shouldFilter = false;
            for (int j = 0; j < closeTimeList.size(); j++) {
                if (localPhotoData.mDate == closeTimeList.get(j)) {
                    // Removing the photo and decrementing i rechecks the slot it vacated, and the
                    // break plus continue skip the remaining tests for the photo that was removed.
                    photoList.remove(i);
                    i--;
                    shouldFilter = true;
                    break;
                }
            }
            if (shouldFilter) {
                continue;
            }

            //过滤上传过的
            boolean isUploaded = LocalPhotoUploadRecordManager.getInstance().containsRecord(localPhotoData.mFilePath);
            if (isUploaded) {
                QZLog.w("[PhotoAlbum]newUploadShow", 1, "has upload path:", localPhotoData.mFilePath);
                photoList.remove(i);
                i--;
                continue;
            }

            //判断是否处于分享动态中产生的poi波及的范围
            boolean isInScope = false;
            // Declared outside the loop so that the rejection log reports the distance to the last
            // area tried.
            int distance = 0;
            for (PhotoPoiArea area : curPhotoPoiAreas) {
                // distanceMeters returns -1 when the area's coordinates cannot be parsed, and the
                // distance >= 0 test below rejects that case.
                distance = (int) distanceMeters(area.poiInfo, localPhotoData.mGpsInfoLocalImage);
                // The limit is read from config for each area, with a default of 1000 meters.
                int recommendDistance = QzoneConfig.getInstance().getConfig("PhotoAlbum",
                        "AlbumRecomUploadDistanceLimit",
                        1000);
                if (distance >= 0 && distance <= recommendDistance) {
                    // The window runs from the boundary computed for startShootTime with flag 1 to
                    // one below the boundary computed for endShootTime with flag 0, inclusive, in
                    // the same units as mDate.
                    long startTime = com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(area.startShootTime, 1, 0);
                    long endTime = (com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(area.endShootTime, 0, 0) - 1);
                    if (localPhotoData.mDate >= startTime && localPhotoData.mDate <= endTime) {
                        isInScope = true;
                        break;
                    }
                }
            }
            if (!isInScope) {
                QZLog.w("[PhotoAlbum]newUploadShow", 1, "filter distance:", distance, " photoPoiAreas:", (curPhotoPoiAreas != null) ? curPhotoPoiAreas.size() : "0");
                photoList.remove(i);
                i--;
            }
        }
        return photoList;
    }


    /**
     * 构造查询图片的数据条件
     *
     * @return 数据条件，如果信息不足，则返回null
     */
    private static String buildDateSelection(List<Long> listDate) {
        if (listDate == null || listDate.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (long date : listDate) {
            long dayStart = com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(date, 1, 0);
            long dayEnd = (com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(date, 0, 0) - 1);
            sb.append("(" + MediaStore.Images.Media.DATE_MODIFIED + " >="
                    + dayStart + " and " + MediaStore.Images.Media.DATE_MODIFIED + "<="
                    + dayEnd + ")");
            // " or " follows each range except the one whose value is found at the last index, so
            // n distinct dates give n-1 separators inside the outer parentheses.
            if (listDate.indexOf(date) != (listDate.size() - 1)) {
                sb.append(" or ");
            }
        }
        // Builds e.g. "_size> ? and _size< ? and ... and ((day1 range) or (day2 range))".
        // Screenshots and MagazineUnlock buckets, GIFs and PNGs are excluded. Each date widens to
        // its whole day via getDayBoundary.
        String where = "_size> ? and _size< ?"
                + " and " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "!= 'Screenshots'"
                + " and " + MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "!= 'MagazineUnlock'"
                + " and " + MediaStore.Images.Media.MIME_TYPE + "!= 'image/gif'"
                + " and " + MediaStore.Images.Media.MIME_TYPE + "!= 'image/png'" + " and "
                + sb.append(")").toString();

        return where;
    }


    /**
     * 构造查询视频的数据条件
     *
     * @return 数据条件，如果信息不足，则返回null
     */
    private static String buildVideoSelection(List<Long> listDate) {
        if (listDate == null || listDate.size() == 0) {
            return null;
        }
        // Builds one DATE_MODIFIED range per date, in the same way as buildDateSelection, but all
        // values are written straight into the string.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (long date : listDate) {
            long dayStart = com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(date, 1, 0);
            long dayEnd = (com.syteria.util.LocalPhotoRecommendUtil.getDayBoundary(date, 0, 0) - 1);
            sb.append("(" + MediaStore.Video.Media.DATE_MODIFIED + " >="
                    + dayStart + " and " + MediaStore.Video.Media.DATE_MODIFIED + "<="
                    + dayEnd + ")");
            if (listDate.indexOf(date) != (listDate.size() - 1)) {
                sb.append(" or ");
            }
        }

        // MediaStore durations are in milliseconds, so only videos from 1 s to 10 min 1 s pass.
        // The size bound is 1610612736 bytes, which is 1.5 × 1024³ or 1.5 GiB.
        final int dMinDuration = 1000;
        final int dMaxDuration = 601000;
        final int dMaxSize = 1610612736;
        // Only videos whose path contains a /DCIM/ folder or a folder named 相机 pass, along with
        // the duration, size and date conditions.
        String where = "duration>=" + dMinDuration +
                " and duration<=" + dMaxDuration +
                " and _size<" + dMaxSize + " and" +
                " (" + MediaStore.Video.Media.DATA + " like '%/DCIM/%'" +
                " or " + MediaStore.Video.Media.DATA + " like '%/" + "相机" + "/%')" +
                " and " + sb.append(")").toString();
        return where;
    }

    /**
     * 使用地理定位计算两点间的距离，单位：米
     */
    private static double distanceMeters(PoiInfo poiInfo, GpsInfo4LocalImage gpsInfoLocalImage) {
        // Haversine formula with an Earth radius of 6378137 m, taking poiY as latitude and poiX as
        // longitude. For example, two points 0.01° of latitude apart give 2·asin(8.727e-5)·6378137
        // ≈ 1113 m, just past the default 1000 m limit. Any parse failure or null input is caught
        // and leaves the -1 sentinel.
        double distance = -1;
        try {
            double lat1 = toRadians(Double.parseDouble(poiInfo.poiY));
            double lat2 = toRadians(gpsInfoLocalImage.latitude);
            double lon1 = toRadians(Double.parseDouble(poiInfo.poiX));
            double lon2 = toRadians(gpsInfoLocalImage.longtitude);
            distance = 2 * Math.asin(Math.sqrt(
                    Math.pow(Math.sin((lat1 - lat2) / 2), 2) +
                            Math.cos(lat1) * Math.cos(lat2) *
                                    Math.pow(Math.sin((lon1 - lon2) / 2), 2))
            ) * 6378137.0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return distance;
    }

    /**
     * Converts degrees to radians; for example, 180 becomes π.
     */
    private static double toRadians(double i) {
        return i * Math.PI / 180;
    }

    /**
     * 查询图片
     *
     * @param context 上下文
     * @param where   查询条件
     * @return Cursor
     */
    private static Cursor queryImages(Context context, String where, String[] whereArgs) {
        // A limit of 0 means no limit is added to the query.
        return queryImages(context, where, whereArgs, 0);
    }

    /**
     * 查询图片
     *
     * @param context 上下文
     * @param where   查询条件
     * @param limit   查询的数量，0为不限制
     * @return Cursor
     */
    private static Cursor queryImages(Context context, String where, String[] whereArgs, int limit) {
        String[] projections = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.LATITUDE,
                MediaStore.Images.Media.LONGITUDE,
                MediaStore.Images.Media.MIME_TYPE};

        Cursor cursor = null;
        try {
            // Newest first. A nonzero limit is appended to the order clause; for example, 50 gives
            // "date_modified desc limit 50".
            String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
            if (limit != 0) {
                sortOrder += " limit " + limit;
            }
            // On any query exception the error is logged and null is returned, so callers must
            // check for a null cursor.
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projections, where, whereArgs, sortOrder);
        } catch (Exception e) {
            QZLog.e(LOG_TAG, "query error:" + e.toString());
        }
        return cursor;
    }

    /**
     * 查询视频
     *
     * @param context 上下文
     * @param where   查询条件
     * @return Cursor
     */
    private static Cursor queryVideos(Context context, String where, String[] whereArgs) {
        String[] projections = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE};
        Cursor cursor = null;
        try {
            // Sorted newest first. Errors are logged and give a null cursor, as in queryImages.
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projections, where, whereArgs,
                    MediaStore.Video.Media.DATE_MODIFIED + " desc");
        } catch (Exception e) {
            QZLog.e(LOG_TAG, "query error:" + e.toString());
        }
        return cursor;
    }

    /**
     * The albumNewUploadShow switch defaults to 1, and 0 turns recommendations off. An interval of
     * 0 minutes means no throttling; otherwise this returns true only once the stored start time
     * plus the interval has passed. For example, with an interval of 30 and a start of 1,000,000
     * ms, it is true only when now exceeds 2,800,000 ms. A start time that was never saved reads
     * as 0, which any current clock passes.
     */
    public static boolean shouldShowRecommend() {
        if (QzoneConfig.getInstance().getConfig("QZoneSetting",
                "albumNewUploadShow", 1) == 0) {
            return false;
        } else {
            int interval = QzoneConfig.getInstance().getConfig(
                    "QZoneSetting", "albumNewUploadShowInterval", 0);
            if (interval != 0) {
                long startTime = loadLongPref(ShareAlbumRecomUploadPhotoUtil.RECOMMEND_START_TIME_KEY);
                boolean satisfy = (startTime + interval * 60 * 1000) < System.currentTimeMillis();
                if (!satisfy) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * getStartTime may save the start time as a side effect, and the search window ends at the
     * current time. Album types other than 8, 9 and 12 start no search.
     */
    public void startRecommend(String albumId, String albumName, int albumType, String albumClassId, ArrayList<PhotoPoiArea> curPhotoPoiAreas) {
        long lastTime = getStartTime();
        long endTime = System.currentTimeMillis();
        if (albumType == 8) { /*查询宝宝还有孩童的*/
            startTagSearch(albumId, albumType, albumName, albumClassId, lastTime, endTime, findTagPositions("baby"));
        } else if (albumType == 9 || albumType == 12) {
            startListSearch(albumId, albumType, albumName, albumClassId, lastTime, endTime, curPhotoPoiAreas);
        }
    }


    /**
     * Returns the positions of the tags 宝宝 and 儿童 in the classifier's name list. A name that is
     * not found yields the list size, because its loop ends without a break; for example,
     * ["a","宝宝"] gives {1, 2}. Returns null for any other name, or when the list is null.
     */
    public static int[] findTagPositions(String name) {
        if (name.equals("baby")) {
            TagClassifier.getInstance();
            ArrayList<String> tagNameList = TagClassifier.getTagNameList();
            if (tagNameList != null) {
                int i = 0, j = 0;
                for (i = 0; i < tagNameList.size(); i++) {
                    if ("宝宝".equals(tagNameList.get(i))) {
                        break;
                    }
                }
                for (j = 0; j < tagNameList.size(); j++) {
                    if ("儿童".equals(tagNameList.get(j))) {
                        break;
                    }
                }
                return new int[]{i, j};
            } else {
                QZLog.w("[PhotoAlbum]newUploadShow", "checkHasNewUploadPhotoRecommand()  warning!! tagName is null!");
            }
        }
        return null;
    }

    /**
     * Returns the stored start time. Only when it is still 0, it saves the current time shifted by
     * AlbumRecomRollbackTime minutes (default 0) and returns that value, so later calls ignore any
     * change to that config. For example, a config value of -60 stores a time one hour before now.
     */
    public static long getStartTime() {
        long endTime;
        int count = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomRollbackTime", 0);
        endTime = System.currentTimeMillis() + count * 60 * 1000;
        long lastTime = loadLongPref(ShareAlbumRecomUploadPhotoUtil.RECOMMEND_START_TIME_KEY);
        if (lastTime == 0) {
            saveLongPref(ShareAlbumRecomUploadPhotoUtil.RECOMMEND_START_TIME_KEY, endTime);
            lastTime = endTime;
        }
        return lastTime;
    }

    /**
     * Values are stored under the current account's uin, and a missing key reads as 0.
     */
    public static long loadLongPref(String key) {
        return PreferenceHelper.getLong(key, 0, LoginData.getInstance().getUin());
    }

    public static void saveLongPref(String key, long value) {
        PreferenceHelper.putLong(key, value, LoginData.getInstance().getUin());
    }


    /**
     * A null tagIndexArray makes scanTagPhotos do nothing, so the callback never fires.
     */
    public void startTagSearch(String albumId, int albumType, String albumName, String albumClassId, long lastTime, long endTime, int[] tagIndexArray) {
        QZLog.d("[PhotoAlbum]newUploadShow", 1,
                "startTime:", lastTime,
                " endTime:", endTime,
                " albumId:", albumId,
                " albumtype:", albumType,
                " albumName:", albumName);
        scanTagPhotos(lastTime,
                endTime,
                tagIndexArray,
                new NewUploadTagCallback(this, lastTime, endTime, albumId, albumName, albumType, albumClassId));
    }

    /**
     * Passing null for the album id and name selects the shorter URL without upload-album
     * parameters.
     */
    public static void showAlbumNotification(String uniqKey, String albumClassId, String subTitle, int albumType) {
        showNotification(uniqKey, null, null, albumClassId, subTitle, albumType);
    }

    public static void showNotification(String uniqKey, String albumId, String albumName, String albumClassId, String subTitle, int albumType) {
        QZLog.d("[PhotoAlbum]newUploadShow", 1,
                "mUniKey:", uniqKey,
                " albumid:", albumId,
                " albumName:", albumName,
                " eventName:", albumClassId,
                " subTitle:", subTitle);
        // The album id and name are added only when both are non-null, and they are inserted into
        // the URL as given.
        String url = "mqzone://arouse/photogrouprecommenddetail?unikey=" + uniqKey + "&checkgroup=0&usecache=1&hideshareperson=1&fromnotification=1&albumtype="
                + albumType;
        if (albumId != null && albumName != null) {
            url = "mqzone://arouse/photogrouprecommenddetail?unikey=" + uniqKey + "&checkgroup=0&uploadalbumid=" + albumId + "&uploadalbumname=" + albumName
                    + "&usecache=1&hideshareperson=1&fromnotification=1&albumtype=" + albumType;
        }
        MsgNotification.getInstance().showNewLocalPhotoNotification(BaseApplication.getContext(), albumClassId, subTitle, url);
        reportAlbumType(albumType);
    }


    /**
     * Maps album types 8, 9, 12 and 1001 to report values 5, 1, 3 and 7. Any other type leaves -1,
     * and nothing is reported.
     */
    private static void reportAlbumType(int albumType) {
        int report_type = -1;
        switch (albumType) {
            case 8: {
                report_type = 5;
            }
            break;
            case 9: {
                report_type = 1;
            }
            break;
            case 12: {
                report_type = 3;
            }
            break;
            case 1001: {
                report_type = 7;
            }
            break;
        }
        if (report_type >= 0) {
            LpReportInfo_pf00064.allReport(641, 5, report_type);
        }
    }


    /**
     * Does nothing when tagIndexArray is null; otherwise the search and the callback run on the
     * local thread posted with delay 0.
     */
    public void scanTagPhotos(long lastTime, long endTime, int[] tagIndexArray, final GroupDataCallback callback) {
        if (tagIndexArray != null) {
            LocalPhotoRecommendUtil.postToLocalThread(new ShareAlbumRecomUploadPhotoMgr$5(this, tagIndexArray, lastTime, endTime, callback), 0);
        }

    }

    /**
     * Gathers the photos for each tag index within the time range and concatenates them with no
     * de-duplication, then sorts them with LocalPhotoTimeComparator. A null list from the data
     * manager adds nothing.
     */
    public ArrayList<LocalPhotoInfo> searchByTags(int albumType, int[] tagIndexArray, long lastTime, long endTime) {
        ArrayList<LocalPhotoInfo> localPhotoInfoList = new ArrayList<>();
        for (int tagIndex : tagIndexArray) {
            ArrayList<LocalPhotoInfo> list = LocalDataManager.getInstance().getPhotosByTagIndex(tagIndex, lastTime, endTime, albumType);
            QZLog.d("[PhotoAlbum]newUploadShow", 1, "[search] tagId:" + tagIndex + " localPhotoInfoList size:", list == null ? 0 : list.size());
            if (list != null) {
                localPhotoInfoList.addAll(list);
            }
        }
        if (localPhotoInfoList != null && localPhotoInfoList.size() != 0) {
            Collections.sort(localPhotoInfoList, new LocalPhotoTimeComparator(this));
        }
        return localPhotoInfoList;
    }


    /**
     * Does nothing when the info list is null. An empty group adopts the converted list, is
     * trimmed to limit, and gets group type 1 and a key built from the tag indexes. Otherwise, new
     * entries whose path matches a cached entry are dropped, the rest are appended and sorted, and
     * the list is trimmed; for example, cache [a, b] with new [b, c] adds only c.
     */
    public void mergeTagPhotos(int[] tagIndexArray, LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData, ArrayList<LocalPhotoInfo> localPhotoInfoList, int limit) {
        if (localPhotoInfoList != null) {
            ArrayList<LocalPhotoData> localPhotoDataList = new ArrayList<>();
            for (int i = 0; i < localPhotoInfoList.size(); i++) {
                localPhotoDataList.add(LocalPhotoRecommendUtil.toPhotoData(localPhotoInfoList.get(i)));
            }
            if (localPhotoEventGroupCacheData.mListLocalPhotoDatas == null || localPhotoEventGroupCacheData.mListLocalPhotoDatas.size() == 0) {
                setPhotoList(localPhotoEventGroupCacheData, localPhotoDataList);
                limitGroupPhotos(localPhotoEventGroupCacheData, limit);
                localPhotoEventGroupCacheData.mGroupType = 1;
                localPhotoEventGroupCacheData.mUniKey = buildUniKey(tagIndexArray);
                QZLog.d("[PhotoAlbum]newUploadShow", 1, "mUniKey:", localPhotoEventGroupCacheData.mUniKey);
                localPhotoEventGroupCacheData.refreshExtraData();
            } else {
                ArrayList<LocalPhotoData> cacheList = localPhotoEventGroupCacheData.mListLocalPhotoDatas;
                for (int i = 0; i < cacheList.size(); i++) {
                    LocalPhotoData cacheData = cacheList.get(i);
                    Iterator<LocalPhotoData> localPhotoDataIterator = localPhotoDataList.iterator();
                    while (localPhotoDataIterator.hasNext()) {
                        LocalPhotoData localPhotoData = localPhotoDataIterator.next();
                        if (cacheData.mFilePath.equals(localPhotoData.mFilePath)) {
                            QZLog.w("[PhotoAlbum]newUploadShow", 1, "duplicate path:", localPhotoData.mFilePath);
                            localPhotoDataIterator.remove();
                            // The break removes at most one new entry for each cached path.
                            break;
                        }
                    }
                }
                if (localPhotoDataList.size() > 0) {
                    localPhotoEventGroupCacheData.mListLocalPhotoDatas.addAll(localPhotoDataList);
                    Collections.sort(localPhotoEventGroupCacheData.mListLocalPhotoDatas, new LocalPhotoDateSortComparator(this));
                }

                limitGroupPhotos(localPhotoEventGroupCacheData, limit);
                localPhotoEventGroupCacheData.refreshExtraData();
            }
        }
    }

    /**
     * Keeps the first limit entries and clears the tail in place through subList; for example,
     * size 25 with limit 20 removes indexes 20 to 24 and sets the count to 20. When size is at
     * most limit, nothing changes, including the subtitle.
     */
    private void limitGroupPhotos(LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData, int limit) {
        int size = localPhotoEventGroupCacheData.mListLocalPhotoDatas.size();
        if (size > limit) {
            QZLog.w("[PhotoAlbum]newUploadShow", 1, "filterLimitPhotoList size:", size, " limit:", limit);
            localPhotoEventGroupCacheData.mListLocalPhotoDatas.subList(limit, size).clear();
            localPhotoEventGroupCacheData.mPhotoCnt = localPhotoEventGroupCacheData.mListLocalPhotoDatas.size();
            if (localPhotoEventGroupCacheData.mListLocalPhotoDatas.size() > 0) {
                localPhotoEventGroupCacheData.mSubTitle = com.syteria.proxy.albumcomponent.util.DateUtil.formatDateRange(localPhotoEventGroupCacheData.mListLocalPhotoDatas.get(localPhotoEventGroupCacheData.mListLocalPhotoDatas.size() - 1).mDate * 1000L,
                        localPhotoEventGroupCacheData.mListLocalPhotoDatas.get(0).mDate * 1000L);
            } else {
                localPhotoEventGroupCacheData.mSubTitle = "";
            }
        }
    }

    /**
     * Removes entries whose file is missing, that are marked uploaded, or whose path is on the
     * blacklist, which is checked as album type 8 whatever the group is. refreshExtraData runs
     * before and after the loop. The subtitle is always recomputed, but the group is saved only
     * when something was removed.
     */
    public void cleanGroupPhotos(LocalPhotoEventGroupCacheData preGroup) {
        if (preGroup == null || preGroup.mListLocalPhotoDatas == null || preGroup.mListLocalPhotoDatas.size() == 0) {
            return;
        }
        preGroup.refreshExtraData();
        boolean changed = false;
        Iterator<LocalPhotoData> iterator = preGroup.mListLocalPhotoDatas.iterator();
        while (iterator.hasNext()) {
            LocalPhotoData localPhotoData = iterator.next();
            if (localPhotoData.mFilePath == null || !new File(localPhotoData.mFilePath).exists()) {
                QZLog.w("[PhotoAlbum]newUploadShow", 1, "localPhotoData.mFilePath is lost :", localPhotoData.mFilePath);
                iterator.remove();
                changed = true;
                continue;
            }
            if (localPhotoData.mIsUpload || shouldSkipPhoto(8, localPhotoData)) {
                QZLog.w("[PhotoAlbum]newUploadShow", 1, "isUpload:", localPhotoData.mIsUpload, " isClose:", localPhotoData.mIsClose);
                iterator.remove();
                changed = true;
                continue;
            }
        }
        preGroup.refreshExtraData();
        if (preGroup.mListLocalPhotoDatas.size() > 0) {
            preGroup.mSubTitle = com.syteria.proxy.albumcomponent.util.DateUtil.formatDateRange(preGroup.mListLocalPhotoDatas.get(preGroup.mListLocalPhotoDatas.size() - 1).mDate * 1000L,
                    preGroup.mListLocalPhotoDatas.get(0).mDate * 1000L);
        } else {
            preGroup.mSubTitle = "";
        }
        if (changed) {
            preGroup.save();
        }
    }

    /**
     * Only album type 8 consults the blacklist by file path; every other type returns false.
     */
    public static boolean shouldSkipPhoto(int albumType, LocalPhotoData photoData) {
        if (albumType == 8) {
            if (BlackRecordManager.getInstance().isInBlackList(photoData.mFilePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the cached group by the key built from the tag indexes, and returns null when none
     * exists or when it has been closed at least once.
     */
    public LocalPhotoEventGroupCacheData getCachedGroup(int[] indexTagArray) {
        String uniKey = buildUniKey(indexTagArray);
        LocalPhotoEventGroupCacheData group = LocalPhotoEventGroupCacheData.getDataCacheMgr().getGroupByUniKey(uniKey);
        if (group == null || group.mCloseTimes > 0) {
            QZLog.d("[PhotoAlbum]newUploadShow", 1, "preLocalPhotoEventGroupCacheData has been closed");
            group = null;
        }
        return group;
    }

    /**
     * Each index is followed by a dash; for example, {3, 7} gives "3-7-" and an empty array gives
     * "".
     */
    public static String joinTagIds(int[] index) {
        String indexs = "";
        for (int i : index) {
            indexs += i + "-";
        }
        return indexs;
    }

    /**
     * Produces "<uin>-tagid-3-7-" for indexes {3, 7}, so the same tags for different accounts map
     * to different cached groups.
     */
    public static String buildUniKey(int[] indexs) {
        return LoginData.getInstance().getUin() + "-tagid-" + joinTagIds(indexs);
    }

    /**
     * A null album id or empty areas make scanRecomUploadPhoto return early, so
     * NewUploadTravelCallback is never invoked.
     */
    private void startListSearch(String albumId, int albumType, String albumName, String albumClassId, long lastTime, long endTime, final ArrayList<PhotoPoiArea> curPhotoPoiAreas) {
        QZLog.d("[PhotoAlbum]newUploadShow", 1,
                "startTime:", lastTime,
                " endTime:", endTime,
                " albumId:", albumId,
                " albumtype:", albumType,
                " albumName:", albumName);
        scanRecomUploadPhoto(new NewUploadTravelCallback(this, lastTime, endTime, albumId, albumName, albumType, albumClassId), curPhotoPoiAreas, albumId);

    }

    /**
     * Returns the headline text and, as a side effect, sets group.mSummery. For type 9, one of
     * three phrases is picked by the current milliseconds modulo 3, and the same phrase goes into
     * both texts; for example, a time ending in 5 gives 5 % 3 = 2, the third phrase. Other types
     * return an empty string and leave mSummery unchanged.
     */
    public String buildSummary(LocalPhotoEventGroupCacheData group, int albumType) {
        StringBuilder sb = new StringBuilder();
        if (albumType == 9) {
            String[] texts = new String[]{"旅游途中", "旅行拍摄", "旅途记录"};
            int which = (int) (System.currentTimeMillis() % texts.length);
            sb.append("已为你整理").append(texts[which]).append("的影像");
            group.mSummery = buildCountText(group.mPhotoCnt, texts[which], albumType);
        } else if (albumType == 8) {
            sb.append("已为你整理了新拍摄的宝宝影像");
            group.mSummery = buildCountText(group.mPhotoCnt, group.mSubTitle, albumType);
        } else if (albumType == 12) {
            sb.append("已为你整理了新拍摄的影像");
            group.mSummery = buildCountText(group.mPhotoCnt, group.mSubTitle, albumType);
        }
        return sb.toString();
    }

    /**
     * For example, 5 and an album named X give "5个可上传到《X》".
     */
    public String buildUploadTip(int photoCnt, String albumName) {
        StringBuilder sb = new StringBuilder();
        sb.append(photoCnt).append("个可上传到《").append(albumName).append("》");
        return sb.toString();
    }

    /**
     * Type 9 and unknown types use the same format; for example, 12 with subtitle s gives
     * "12个s的影像". Type 8 inserts 宝宝 before 的影像.
     */
    private String buildCountText(int photoCnt, String subTitle, int albumType) {
        StringBuilder sb = new StringBuilder();
        if (albumType == 9) {
            sb.append(photoCnt + "个" + subTitle + "的影像");
        } else if (albumType == 8) {
            sb.append(photoCnt + "个" + subTitle + "宝宝的影像");
        } else {
            sb.append(photoCnt + "个" + subTitle + "的影像");
        }
        return sb.toString();
    }
}
