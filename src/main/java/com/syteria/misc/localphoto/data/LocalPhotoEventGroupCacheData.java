/*
 * Keeps one group of local photos, an "event", as a row in a cache table and as a parcelable
 * object. createFromContentResolver builds or refreshes the group from a scanned LocalPhotoGroup,
 * merging per-photo state kept from the cached copy. refreshExtraData drops unusable photos,
 * recounts unexposed and not-uploaded photos, and saves through the shared database manager.
 * writeTo flattens the fields into ContentValues, and the photo list, ext map and travel list are
 * stored as marshalled Parcel blobs. Other methods derive display text, event-kind checks and a
 * server event card from the start date, the priority value and the photo list.
 */
package com.syteria.misc.localphoto.data;

import NS_MOBILE_PHOTO.event_card;

import android.content.ContentValues;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.LbsDataV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.DBTableSchema;
import unnamed.DbCacheDataBase;
import unnamed.LocalPhotoEventGroupDbMgr;
import unnamed.LocalPhotoEventGroupTable;
import unnamed.LocalPhotoGroup;
import com.syteria.util.LocalPhotoUploadRecordManager;
import unnamed.MentionTextUtils;
import com.tencent.component.annotation.NeedParcel;

public class LocalPhotoEventGroupCacheData
        extends DbCacheDataBase implements SmartParcelable {
    /**
     * Public identifiers for events about this group; only their values are set here.
     */
    public static final String EVENT_SOURCE_NAME = "LocalPhotoEventGroupCacheData";
    public static final int EVENT_WHAT_DELETE_IN_CARD = 1;
    public static final int EVENT_WHAT_EXPOSED_IN_CARD = 2;
    public static final String PHOTOVIDEO_MEMORY_EXPOSURE_TABLENAME = "PhotoVideoMemoryExposureTable";
    /**
     * Milliseconds in 24 hours, used to turn epoch milliseconds into whole day numbers.
     */
    private static final long ONE_DAY_MS = 86400000L;
    private static final String TAG = "LocalPhotoEventGroupCacheData";
    /**
     * Weekday names ordered Monday first, so index 0 is Monday and index 6 is Sunday;
     * getSingleLocation converts Calendar's Sunday-first numbering into this order.
     */
    private static final String[] DAY_OF_WEEKS = {
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六",
            "星期日"
    };
    /**
     * One manager shared by every instance, created lazily by getDataCacheMgr.
     */
    private static LocalPhotoEventGroupDbMgr mDataMgr;
    /**
     * Each column name below is paired with a SQL type string; writeTo fills these columns one for
     * one from the matching fields.
     */
    public static String COLUMN_UNIKEY = "UNIKEY";
    public static String UNIKEY_TYPE = "TEXT";
    public static String COLUMN_PHOTOCNT = "PHOTOCNT";
    public static String PHOTOCNT_TYPE = "INTEGER";
    public static String COLUMN_STARTDATE = "STARTDATE";
    public static String STARTDATE_TYPE = "LONG";
    public static String COLUMN_PHOTOCLOSETIMES = "CLOSETIMES";
    public static String CLOSETIMES_TYPE = "INTEGER";
    public static String COLUMN_CHECKSOURCE = "CHECKSOURCE";
    public static String CHECKSOURCE_TYPE = "INTEGER";
    public static String COLUMN_PHOTOSARRAY = "PHOTOSARRAY";
    public static String PHOTOSARRAY_TYPE = "BLOB";
    public static String COLUMN_GROUPEXTSARRAY = "GROUPEXTSARRAY";
    public static String GROUPEXTSARRAY_TYPE = "BLOB";
    public static String COLUMN_TRAVELGROUPARRAY = "TRAVELGROUPARRAY";
    public static String TRAVELGROUPARRAY_TYPE = "BLOB";
    public static String COLUMN_DOCITYGROUPFLAG = "CITYGROUPFLAG";
    public static String DOCITYGROUPFLAG_TYPE = "TEXT";
    public static String COLUMN_HASVIDEOFLAG = "GROUPHASVIDEOFLAG";
    public static String GROUPHASVIDEOFLAG_TYPE = "INTEGER";
    public static String COLUMN_ISGIFFLAG = "GROUPISGIFFLAG";
    public static String ISGIFFLAG_TYPE = "INTEGER";
    public static String COLUMN_HISTORYDAYGROUPFLAG = "HISTORYDAYGROUPFLAG";
    public static String DOHISTORYDAYGROUPFLAG_TYPE = "INTEGER";
    public static String COLUMN_ISFROMIMPORT = "GROUPISFROMIMPORT";
    public static String GROUPISFROMIMPORT_TYPE = "INTEGER";
    public static String COLUMN_GROUPPRIORITY = "GROUPPRIORITYFLAG";
    public static String DOGROUPPRIORITYFLAG_TYPE = "INTEGER";
    public static String COLUMN_GROUPTYPE = "GROUPPTYPEFLAG";
    public static String DOGROUPTYPEFLAG_TYPE = "INTEGER";
    public static String COLUMN_CLOUDGROUPCOVERHEIGHT = "CLOUDGROUPCOVERHEIGHT";
    public static String CLOUDGROUPCOVERHEIGHT_TYPE = "INTEGER";
    public static String COLUMN_CLOUDGROUPCOVERWIDTH = "COLUMN_CLOUDGROUPCOVERWIDTH";
    public static String CLOUDGROUPCOVERWIDTH_TYPE = "INTEGER";
    public static String COLUMN_ISHASBABY = "GROUPISHASBABY";
    public static String GROUPISHASBABY_TYPE = "INTEGER";
    public static String COLUMN_SUBTITLENAME = "SUBTITLENAME";
    public static String SUBTITLENAME_TYPE = "TEXT";
    public static String COLUMN_GROUPIDNAME = "GROUPIDNAME";
    public static String GROUPIDNAME_TYPE = "TEXT";
    public static String COLUMN_GROUPCOVERURL = "GROUPCOVERURL";
    public static String GROUPCOVER_TYPE = "TEXT";
    public static String COLUMN_GROUPHEADERURL = "GROUPHEADERURL";
    public static String GROUPHEADER_TYPE = "TEXT";
    public static String COLUMN_GROUPJUMPDYNAMICURL = "GROUPDYNAMICURL";
    public static String GROUPDYNAMIC_TYPE = "TEXT";
    public static String COLUMN_SIMILARITYCANANTISHAKE = "SIMILARITYCANANTISHAKEFLAG";
    public static String SIMILARITYCANANTISHAKE_TYPE = "INTEGER";
    public static String COLUMN_HASCHECKEDSIMILARITY = "HASCHECKEDSIMILARITYFLAG";
    public static String HASCHECKEDSIMILARITY_TYPE = "INTEGER";
    public static String COLUMN_PUSHMESSAGEPOI = "PUSHMESSAGEPOI";
    public static String PUSHMESSAGEPOI_TYPE = "TEXT";
    public static String COLUMN_EXPOSEDINCARD = "EXPOSEDINCARD";
    public static String EXPOSEDINCARD_TYPE = "INTEGER";
    public static String COLUMN_HIDEDINCARD = "HIDEDINCARD";
    public static String HIDEDCARD_TYPE = "INTEGER";
    /**
     * Table schema object for this cache type.
     */
    public static DBTableSchema DB_CREATOR = new LocalPhotoEventGroupTable();
    /**
     * Used only as display text and neither parcelled nor stored; when it is non-empty it replaces
     * the weekday in getSingleLocation.
     */
    public String festivalName;
    @NeedParcel
    public Map mGroupExt;
    @NeedParcel
    public ArrayList<LocalPhotoData> mListLocalPhotoDatas;
    @NeedParcel
    public ArrayList mTravelGroupEachGroupInfo;
    @NeedParcel
    public String mUniKey;
    @NeedParcel
    public int mPhotoCnt;
    /**
     * Start time in epoch seconds, not milliseconds; getStartDateMills multiplies by 1000 before
     * any Calendar or Date use.
     */
    @NeedParcel
    public long mStartDate;
    @NeedParcel
    public int mCloseTimes;
    /**
     * Stored in the CITYGROUPFLAG column, so that column holds this summary text.
     */
    @NeedParcel
    public String mSummery;
    @NeedParcel
    public String mSubTitle;
    @NeedParcel
    public boolean mHasVideo;
    @NeedParcel
    public boolean mIsGif;
    @NeedParcel
    public boolean mIsHistoryDayGroup;
    /**
     * This counter and the next are derived, and neither is parcelled nor written to the table;
     * refreshExtraData and createFromContentResolver recompute them from the photo list.
     */
    public int mUnExposuredPhotos = 0;
    public int mUnUploadPhotos = 0;
    public boolean isExposedFromGroupLst = false;
    @NeedParcel
    public boolean mIsFromImport;
    @NeedParcel
    public int mGroupPriorityValue;
    @NeedParcel
    public String mGroupId;
    @NeedParcel
    public String mCoverUrl;
    @NeedParcel
    public String mHeaderUrl;
    @NeedParcel
    public String mJumpDynamicUrl;
    @NeedParcel
    public int mGroupType;
    @NeedParcel
    public int mCloudGroupCoverHeight;
    @NeedParcel
    public int mCloudGroupCoverWidth;
    @NeedParcel
    public boolean mGroupHasBaby;
    @NeedParcel
    public boolean mSimilarityCanAntishake;
    @NeedParcel
    public boolean mHasCheckedSimilarity;
    @NeedParcel
    public String mPushMessagePoi;
    @NeedParcel
    public boolean mIsExposedInCard;
    @NeedParcel
    public boolean mIsHidedInCard;
    @NeedParcel
    public int mSource;

    /**
     * True once at least one photo has been seen; for example, mPhotoCnt 5 with 5 unexposed gives
     * false, and 5 with 3 unexposed gives true.
     */
    public boolean isHasExposured() {
        return this.mUnExposuredPhotos < this.mPhotoCnt;
    }

    public boolean isHasClosed() {
        return this.mCloseTimes > 0;
    }

    /**
     * removeAll matches by equals, and the count is reset to the remaining list size. The photo
     * list must be non-null when photos is non-empty. Returns true whenever a non-empty list was
     * passed, even if none of its entries were present.
     */
    public boolean removePhotos(ArrayList photos) {
        boolean removed = false;
        if ((photos != null) && (photos.size() > 0)) {
            this.mListLocalPhotoDatas.removeAll(photos);
            this.mPhotoCnt = this.mListLocalPhotoDatas.size();
            removed = true;
        }
        return removed;
    }

    public long getStartDateMills() {
        return this.mStartDate * 1000L;
    }

    /**
     * Counts calendar days between the start day and today in local time. Both epoch values get
     * the zone's raw offset added before whole days are taken, so daylight-saving shifts are not
     * applied. Example with an offset of 8 hours: a start at 23:00 local yesterday and a current
     * time of 01:00 local today fall on consecutive day numbers, giving 1 although only two hours
     * passed.
     */
    public long getElapsedNaturalDays() {
        long rawOffset = Calendar.getInstance().getTimeZone().getRawOffset();
        long today = (System.currentTimeMillis() + rawOffset) / ONE_DAY_MS;
        long startDay = (rawOffset + getStartDateMills()) / ONE_DAY_MS;
        return today - startDay;
    }

    /**
     * Unlike mPhotoCnt this reads the live list size, and a null list counts as 0.
     */
    public int getPhotoNum() {
        return this.mListLocalPhotoDatas == null ? 0 : this.mListLocalPhotoDatas.size();
    }

    /**
     * Builds "day ∙ detail" text. The day part is the festival name if one is set, else the
     * weekday of the start date. The detail part is the first photo's POI name when withPoi is
     * true and a name exists, else the time-of-day word from getDateDetailShow.
     */
    public String getSingleLocation(boolean withPoi) {
        StringBuilder builder = new StringBuilder();
        String dayText = "";
        if (!MentionTextUtils.isEmpty(this.festivalName)) {
            dayText = this.festivalName;
        }
        if (MentionTextUtils.isEmpty(dayText)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(getStartDateMills());
            // DAY_OF_WEEK is Sunday = 1 regardless of locale; shift to a Monday-based index
            int dayOfWeek = calendar.get(7) - 1;
            // Sunday gives 1 - 1 = 0, which is moved to 7 so that it lands on index 6, the last
            // table entry.
            if (dayOfWeek <= 0) {
                dayOfWeek = 7;
            }
            dayText = DAY_OF_WEEKS[(dayOfWeek - 1)];
        }
        String poiName = null;
        if (withPoi) {
            LbsDataV2.PoiInfo poiInfo = getFirstPoiInfo();
            if ((poiInfo != null) && (!MentionTextUtils.isEmpty(poiInfo.poiName))) {
                poiName = poiInfo.poiName;
            }
        }
        if ((poiName == null) || (poiName.equals(""))) {
            String dateDetail = getDateDetailShow();
            builder.append(dayText);
            builder.append(" ∙ ");
            builder.append(dateDetail);
        } else {
            builder.append(dayText);
            builder.append(" ∙ ");
            builder.append(poiName);
        }
        return builder.toString();
    }

    public String getDefaultSummery() {
        // Formats the start date with a month/day pattern that carries fixed text; a new
        // SimpleDateFormat in the default locale and zone is made per call.
        return new SimpleDateFormat("M月d日的时光").format(new Date(getStartDateMills()));
    }

    public String getDateShowStr() {
        return new SimpleDateFormat("yyyy年M月d日").format(new Date(getStartDateMills()));
    }

    /**
     * Maps an hour of day to one of five time-of-day words. The hour comes from the last photo in
     * the list when there is one, otherwise from the group start date.
     */
    public String getDateDetailShow() {
        Calendar calendar = Calendar.getInstance();
        long time = getStartDateMills();
        // Photo mDate is also treated as epoch seconds and scaled to milliseconds.
        if ((this.mListLocalPhotoDatas != null) && (this.mListLocalPhotoDatas.size() > 0) && (this.mListLocalPhotoDatas.get(this.mListLocalPhotoDatas.size() - 1) != null)) {
            time = mListLocalPhotoDatas.get(mListLocalPhotoDatas.size() - 1).mDate * 1000L;
        }
        calendar.setTimeInMillis(time);
        int hour = calendar.get(11);
        int period = 0;
        // Ranges cover every hour 0 to 23: 4-10 is period 1, 11-13 is 2, 14-18 is 3, 19-22 is 4,
        // and 23 or 0-3 is 5. For example, hour 13 gives period 2 and hour 2 gives period 5. The
        // final empty return is reached only if no branch matched.
        if ((hour >= 4) && (hour < 11)) {
            period = 1;
        } else if ((hour >= 11) && (hour < 14)) {
            period = 2;
        } else if ((hour >= 14) && (hour < 19)) {
            period = 3;
        } else if ((hour >= 19) && (hour < 23)) {
            period = 4;
        } else if ((hour >= 23) || (hour < 4)) {
            period = 5;
        }
        switch (period) {
            case 1:
                return "上午";
            case 2:
                return "中午";
            case 3:
                return "下午";
            case 4:
                return "晚上";
            case 5:
                return "深夜";
        }
        return "";
    }

    /**
     * Increments the exposure count of each non-null photo and clears the unexposed counter. It
     * does not save, so the caller must call save to persist the new counts.
     */
    public void updateAllPhotosExposured() {
        if (this.mListLocalPhotoDatas != null) {
            Iterator iterator = this.mListLocalPhotoDatas.iterator();
            while (iterator.hasNext()) {
                LocalPhotoData photo = (LocalPhotoData) iterator.next();
                if (photo != null) {
                    photo.addExposureTimes();
                }
            }
        }
        this.mUnExposuredPhotos = 0;
    }

    public void addCloseTimes() {
        this.mCloseTimes += 1;
    }

    /**
     * Persists through the shared manager; getDataCacheMgr creates it when absent, so the null
     * check passes after the first call.
     */
    public void save() {
        if (getDataCacheMgr() != null) {
            getDataCacheMgr().saveGroup(this);
        }
    }

    /**
     * A cloud photo is usable only when it has a non-empty local file path.
     */
    public boolean isCloudPhotoDataValid(LocalPhotoData photo) {
        return !MentionTextUtils.isEmpty(photo.mFilePath);
    }

    /**
     * Walks the list once. Null photos, and photos of groups of type 2 or 3 that have no file
     * path, are collected for removal; every other photo is counted. The upload record is looked
     * up only for photos whose flag is still false, and changed is set for each such lookup even
     * when the result stays false, so a group with any not-yet-uploaded photo is saved on every
     * call. The removal happens after the loop, so the list is not modified while its iterator is
     * in use.
     */
    public void refreshExtraData() {
        this.mUnExposuredPhotos = 0;
        this.mUnUploadPhotos = 0;
        ArrayList invalidPhotos = new ArrayList();
        if (this.mListLocalPhotoDatas != null) {
            boolean changed = false;
            Iterator iterator = this.mListLocalPhotoDatas.iterator();
            while (iterator.hasNext()) {
                LocalPhotoData photo = (LocalPhotoData) iterator.next();
                if (photo != null) {
                    // cloud groups (type 2 and 3) drop photos without a file path
                    if ((this.mGroupType != 3 && this.mGroupType != 2) || isCloudPhotoDataValid(photo)) {
                        if (!photo.mIsUpload) {
                            photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
                            changed = true;
                        }
                        if (!photo.mIsUpload) {
                            this.mUnUploadPhotos += 1;
                        }
                        if (photo.mExposureTimes < 1) {
                            this.mUnExposuredPhotos += 1;
                        }
                        continue;
                    }
                    invalidPhotos.add(photo);
                    changed = true;
                    continue;
                }
                invalidPhotos.add(photo);
                changed = true;
            }
            removePhotos(invalidPhotos);
            int oldPhotoCnt = this.mPhotoCnt;
            // Recomputes the stored count from the cleaned list; a difference from the old count
            // or any flagged change triggers save.
            this.mPhotoCnt = this.mListLocalPhotoDatas != null ? this.mListLocalPhotoDatas.size() : 0;
            if (oldPhotoCnt != this.mPhotoCnt || changed) {
                save();
            }
        }
    }

    /**
     * Returns false for a null path instead of building a File.
     */
    private boolean isFileExist(String path) {
        return path != null ? new File(path).exists() : false;
    }

    /**
     * Only the first photo is consulted; a null first entry yields null even if later photos have
     * POI data.
     */
    public LbsDataV2.PoiInfo getFirstPoiInfo() {
        if ((this.mListLocalPhotoDatas != null) && (this.mListLocalPhotoDatas.size() > 0)) {
            LocalPhotoData photo = this.mListLocalPhotoDatas.get(0);
            if (photo != null) {
                return photo.mPoiInfo;
            }
        }
        return null;
    }

    /**
     * Looks up the ElementBG key and returns null when the map is absent or the value is not a
     * String.
     */
    public String getGroupBgUrl() {
        if (this.mGroupExt == null) {
            return null;
        }
        Object value = this.mGroupExt.get("ElementBG");
        if ((value != null) && ((value instanceof String))) {
            return (String) value;
        }
        return null;
    }

    /**
     * Same lookup as getGroupBgUrl, for the ElementPIC key.
     */
    public String getGroupSmallPic() {
        if (this.mGroupExt == null) {
            return null;
        }
        Object value = this.mGroupExt.get("ElementPIC");
        if ((value != null) && ((value instanceof String))) {
            return (String) value;
        }
        return null;
    }

    /**
     * Builds the key as type-startDate, for example type 2 with startDate 1000 gives "2-1000".
     * Groups with sortMode 4 use a fixed suffix instead of the date, so all such groups of one
     * type share a single key.
     */
    public static String generateUniKey(LocalPhotoGroup group) {
        if (group == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        if (group.sortMode == 4) {
            builder.append(group.type).append("-").append("lastMonthSameDayGroup");
        } else {
            builder.append(group.type).append("-").append(group.startDate);
        }
        return builder.toString();
    }

    /**
     * Delegates with mSource as the type, matching the non-sortMode-4 format of the group
     * overload.
     */
    public static String generateUniKey(LocalPhotoEventGroupCacheData data) {
        if (data == null) {
            return null;
        }
        return generateUniKey(data.mSource, data.mStartDate);
    }

    public static String generateUniKey(int source, long startDate) {
        StringBuilder builder = new StringBuilder();
        builder.append(source).append("-").append(startDate);
        return builder.toString();
    }

    /**
     * Writes each persisted field to its column. Booleans become 1 or 0, and null strings become
     * "" except mPushMessagePoi, which is put as it is. Each collection is written into a fresh
     * Parcel, marshalled to a byte array for a BLOB column, and recycled right after marshalling
     * so the obtained Parcel goes back to the pool once its bytes have been copied out.
     */
    @Override
    public void writeTo(ContentValues values) {
        values.put(COLUMN_UNIKEY, this.mUniKey);
        values.put(COLUMN_PHOTOCNT, Integer.valueOf(this.mPhotoCnt));
        values.put(COLUMN_STARTDATE, Long.valueOf(this.mStartDate));
        values.put(COLUMN_PHOTOCLOSETIMES, Integer.valueOf(this.mCloseTimes));
        values.put(COLUMN_CHECKSOURCE, Integer.valueOf(this.mSource));
        Parcel parcel = Parcel.obtain();
        ParcelableWrapper.writeArrayListToParcel(parcel, 0, this.mListLocalPhotoDatas);
        values.put(COLUMN_PHOTOSARRAY, parcel.marshall());
        parcel.recycle();
        parcel = Parcel.obtain();
        ParcelableWrapper.writeMap(parcel, this.mGroupExt);
        values.put(COLUMN_GROUPEXTSARRAY, parcel.marshall());
        parcel.recycle();
        parcel = Parcel.obtain();
        ParcelableWrapper.writeArrayListToParcel(parcel, 0, this.mTravelGroupEachGroupInfo);
        values.put(COLUMN_TRAVELGROUPARRAY, parcel.marshall());
        parcel.recycle();
        values.put(COLUMN_DOCITYGROUPFLAG, this.mSummery != null ? this.mSummery : "");
        values.put(COLUMN_HASVIDEOFLAG, Integer.valueOf(this.mHasVideo ? 1 : 0));
        values.put(COLUMN_ISGIFFLAG, Integer.valueOf(this.mIsGif ? 1 : 0));
        values.put(COLUMN_HISTORYDAYGROUPFLAG, Integer.valueOf(this.mIsHistoryDayGroup ? 1 : 0));
        values.put(COLUMN_ISFROMIMPORT, Integer.valueOf(this.mIsFromImport ? 1 : 0));
        values.put(COLUMN_GROUPPRIORITY, Integer.valueOf(this.mGroupPriorityValue));
        values.put(COLUMN_GROUPTYPE, Integer.valueOf(this.mGroupType));
        values.put(COLUMN_CLOUDGROUPCOVERHEIGHT, Integer.valueOf(this.mCloudGroupCoverHeight));
        values.put(COLUMN_CLOUDGROUPCOVERWIDTH, Integer.valueOf(this.mCloudGroupCoverWidth));
        values.put(COLUMN_ISHASBABY, Integer.valueOf(this.mGroupHasBaby ? 1 : 0));
        values.put(COLUMN_SUBTITLENAME, this.mSubTitle != null ? this.mSubTitle : "");
        values.put(COLUMN_GROUPIDNAME, this.mGroupId != null ? this.mGroupId : "");
        values.put(COLUMN_GROUPCOVERURL, this.mCoverUrl != null ? this.mCoverUrl : "");
        values.put(COLUMN_GROUPHEADERURL, this.mHeaderUrl != null ? this.mHeaderUrl : "");
        values.put(COLUMN_GROUPJUMPDYNAMICURL, this.mJumpDynamicUrl != null ? this.mJumpDynamicUrl : "");
        values.put(COLUMN_SIMILARITYCANANTISHAKE, Integer.valueOf(this.mSimilarityCanAntishake ? 1 : 0));
        values.put(COLUMN_HASCHECKEDSIMILARITY, Integer.valueOf(this.mHasCheckedSimilarity ? 1 : 0));
        values.put(COLUMN_PUSHMESSAGEPOI, this.mPushMessagePoi);
        values.put(COLUMN_EXPOSEDINCARD, Integer.valueOf(this.mIsExposedInCard ? 1 : 0));
        values.put(COLUMN_HIDEDINCARD, Integer.valueOf(this.mIsHidedInCard ? 1 : 0));
    }

    /**
     * Carries cached per-photo state (upload flag, exposure count, GIF check, quality, good-photo
     * flag, hash) onto freshly scanned photos whose mID matches. Each matched old entry is removed
     * from oldPhotos, so one cached record feeds at most one new photo and later searches get
     * shorter. oldPhotos is therefore changed by the call. The loops compare every new photo
     * against the remaining old ones.
     */
    private static void updatePhotoInfoList(ArrayList oldPhotos, ArrayList newPhotos) {
        if ((newPhotos == null) || (oldPhotos == null)) {
            return;
        }
        int i = 0;
        while (i < newPhotos.size()) {
            LocalPhotoData newPhoto = (LocalPhotoData) newPhotos.get(i);
            if (newPhoto != null) {
                int j = 0;
                while (j < oldPhotos.size()) {
                    LocalPhotoData oldPhoto = (LocalPhotoData) oldPhotos.get(j);
                    // A null old entry or a different id moves on to the next index; only a match
                    // removes an entry, which is why j is not advanced in that path.
                    if ((oldPhoto == null) || (oldPhoto.mID != newPhoto.mID)) {
                        j += 1;
                        continue;
                    }
                    newPhoto.mIsUpload = oldPhoto.mIsUpload;
                    newPhoto.mExposureTimes = oldPhoto.mExposureTimes;
                    newPhoto.mHasDoGifCheck = oldPhoto.mHasDoGifCheck;
                    newPhoto.mPicQulatity = oldPhoto.mPicQulatity;
                    newPhoto.mIsGoodPhoto = oldPhoto.mIsGoodPhoto;
                    newPhoto.mPicHashValue = oldPhoto.mPicHashValue;
                    oldPhotos.remove(j);
                    break;
                }
            }
            i += 1;
        }
    }

    /**
     * When the manager already holds this group, its photos are merged into the scanned list,
     * which then replaces the cached list, and both counters are rebuilt from upload records and
     * exposure counts. When it does not, a new object keeps only non-null photos with a file path,
     * treats all of them as unexposed, and takes its key, count, start date and type from the
     * group. Both paths then copy the group's boolean flags and sortMode onto the cached flags and
     * priority, so these follow the latest scan.
     */
    public static LocalPhotoEventGroupCacheData createFromContentResolver(LocalPhotoGroup group) {
        if (group == null) {
            return null;
        }
        LocalPhotoEventGroupCacheData data = getDataCacheMgr().getGroupByInfo(group);
        if (data != null) {
            updatePhotoInfoList(data.mListLocalPhotoDatas, group.photos);
            data.mListLocalPhotoDatas = group.photos;
            // The count comes from group.photoCount, not from the list size.
            data.mPhotoCnt = group.photoCount;
            data.mSource = group.type;
            data.mUnExposuredPhotos = 0;
            data.mUnUploadPhotos = 0;
            if (data.mListLocalPhotoDatas != null) {
                Iterator iterator = data.mListLocalPhotoDatas.iterator();
                while (iterator.hasNext()) {
                    // Entries are dereferenced without a null check, so group.photos must hold no
                    // nulls in this path.
                    LocalPhotoData photo = (LocalPhotoData) iterator.next();
                    if (photo.mExposureTimes < 1) {
                        data.mUnExposuredPhotos += 1;
                    }
                    photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
                    if (!photo.mIsUpload) {
                        data.mUnUploadPhotos += 1;
                    }
                }
            }
        } else {
            data = new LocalPhotoEventGroupCacheData();
            data.mListLocalPhotoDatas = new ArrayList();
            if (group.photos != null) {
                int i = 0;
                while (i < group.photos.size()) {
                    LocalPhotoData photo = group.photos.get(i);
                    if ((photo != null) && (!MentionTextUtils.isEmpty(photo.mFilePath))) {
                        photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
                        if (!photo.mIsUpload) {
                            data.mUnUploadPhotos += 1;
                        }
                        data.mListLocalPhotoDatas.add(photo);
                    }
                    i += 1;
                }
                // No kept photo has been shown yet, so the unexposed count equals the number of
                // photos kept; for example, 5 scanned photos with one missing path give 4.
                data.mUnExposuredPhotos = data.mListLocalPhotoDatas.size();
            }
            data.mUniKey = generateUniKey(group);
            data.mPhotoCnt = group.photoCount;
            data.mStartDate = group.startDate;
            data.mSource = group.type;
            data.mCloseTimes = 0;
            // New groups built from a local scan are given type 1, so refreshExtraData never drops
            // their photos for lacking a path.
            data.mGroupType = 1;
        }
        data.mHasVideo = group.isMerged;
        data.mIsGif = group.isLocked;
        data.mIsHistoryDayGroup = group.isSelected;
        data.mGroupPriorityValue = group.sortMode;
        data.mIsFromImport = group.isEdited;
        data.mGroupHasBaby = group.isHidden;
        data.mSimilarityCanAntishake = group.isCollapsed;
        data.mHasCheckedSimilarity = group.isChecked;
        return data;
    }

    /**
     * Converts each non-null photo and wraps them in a card whose id is the start date in seconds
     * as text. A baby flag and a non-empty group id add ext entries. A GIF group gets card type 9
     * and no tag; otherwise a priority of 10 or more adds tag = priority - 10, so priority 12
     * gives tag "2". The photos argument must be non-null.
     */
    @NonNull
    public event_card convertToEventCard(List photos) {
        List eventPhotos = new ArrayList();
        Iterator iterator = photos.iterator();
        LocalPhotoData photo;
        while (iterator.hasNext()) {
            photo = (LocalPhotoData) iterator.next();
            if (photo != null) {
                eventPhotos.add(photo.convertToEventPhoto());
            }
        }
        event_card card = new event_card();
        card.cardid = String.valueOf(this.mStartDate);
        card.ext = new HashMap();
        if (this.mGroupHasBaby) {
            card.ext.put("has_baby", "1");
        }
        if ((this.mGroupId != null) && (!"".equals(this.mGroupId))) {
            card.ext.put("groupid", this.mGroupId);
        }
        if (this.mIsGif) {
            card.type = 9;
        } else if (this.mGroupPriorityValue >= 10) {
            card.ext.put("tag", String.valueOf(this.mGroupPriorityValue - 10));
        }
        card.photos = new ArrayList();
        card.photos.addAll(eventPhotos);
        return card;
    }

    /**
     * Maps a group kind to a priority: 6 gives 8, 10 gives 5, 3 gives 6, 1 gives 7, 4 gives 11, 5
     * gives 12, 14 gives 9, 15 gives 13 and 16 gives 14, and any other kind gives 3. For example,
     * kind 4 gives 11, which isEmotionEvent accepts and convertToEventCard tags as "1".
     */
    public void setGroupPriorityValue(int groupKind) {
        if (groupKind == 6) {
            this.mGroupPriorityValue = 8;
            return;
        }
        if (groupKind == 10) {
            this.mGroupPriorityValue = 5;
            return;
        }
        if (groupKind == 3) {
            this.mGroupPriorityValue = 6;
            return;
        }
        if (groupKind == 1) {
            this.mGroupPriorityValue = 7;
            return;
        }
        if (groupKind == 4) {
            this.mGroupPriorityValue = 11;
            return;
        }
        if (groupKind == 5) {
            this.mGroupPriorityValue = 12;
            return;
        }
        if (groupKind == 14) {
            this.mGroupPriorityValue = 9;
            return;
        }
        if (groupKind == 15) {
            this.mGroupPriorityValue = 13;
            return;
        }
        if (groupKind == 16) {
            this.mGroupPriorityValue = 14;
            return;
        }
        this.mGroupPriorityValue = 3;
    }

    /**
     * Priority 9 is what setGroupPriorityValue assigns for kind 14.
     */
    public boolean isTodayInLastYearGroup() {
        return this.mGroupPriorityValue == 9;
    }

    /**
     * Lazily creates the one shared manager on first use, with no locking around the check and
     * creation.
     */
    public static LocalPhotoEventGroupDbMgr getDataCacheMgr() {
        if (mDataMgr == null) {
            mDataMgr = new LocalPhotoEventGroupDbMgr();
        }
        return mDataMgr;
    }

    /**
     * The checks below read back the priorities from setGroupPriorityValue: 8 from kind 6, 6 from
     * kind 3, 7 from kind 1, and 11 or 12 from kinds 4 or 5.
     */
    public boolean isTravelEvent() {
        return this.mGroupPriorityValue == 8;
    }

    public boolean isBabyEvent() {
        return this.mGroupPriorityValue == 6;
    }

    public boolean isUserBirthdayEvent() {
        return this.mGroupPriorityValue == 7;
    }

    public boolean isEmotionEvent() {
        return (this.mGroupPriorityValue == 11) || (this.mGroupPriorityValue == 12);
    }

    /**
     * Matches by exact file path string, with no path normalisation; a null list or an empty query
     * gives false.
     */
    public boolean isHasThePhoto(String filePath) {
        if ((this.mListLocalPhotoDatas == null) || (TextUtils.isEmpty(filePath))) {
            return false;
        }
        Iterator iterator = this.mListLocalPhotoDatas.iterator();
        while (iterator.hasNext()) {
            LocalPhotoData photo = (LocalPhotoData) iterator.next();
            if ((photo != null) && (!TextUtils.isEmpty(photo.mFilePath)) && (filePath.equals(photo.mFilePath))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Includes only the key, counts, dates, texts, photo list and GIF flag; the photo list is
     * appended through its own toString.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("LocalPhotoEventGroupCacheData{");
        buffer.append("mUniKey='").append(this.mUniKey).append('\'');
        buffer.append(", mPhotoCnt=").append(this.mPhotoCnt);
        buffer.append(", mStartDate=").append(this.mStartDate);
        buffer.append(", mCloseTimes=").append(this.mCloseTimes);
        buffer.append(", mSource=").append(this.mSource);
        buffer.append(", mListLocalPhotoDatas=").append(this.mListLocalPhotoDatas);
        buffer.append(", mSummery='").append(this.mSummery).append('\'');
        buffer.append(", mSubTitle='").append(this.mSubTitle).append('\'');
        buffer.append(", mUnExposuredPhotos=").append(this.mUnExposuredPhotos);
        buffer.append(", mUnUploadPhotos=").append(this.mUnUploadPhotos);
        buffer.append(", isGif=").append(this.mIsGif);
        buffer.append('}');
        return buffer.toString();
    }
}
