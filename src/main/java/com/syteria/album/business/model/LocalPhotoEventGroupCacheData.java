/*
 * Holds one cached photo event group: its photos, counts, dates, close count, display flags and
 * links, plus the column names and types for its database row. writeTo maps the fields to columns
 * and packs the photo list, the extension map and the travel-group list into byte blobs. A single
 * shared DataManager is created lazily by getDataCacheMgr and used by save, so every record is
 * written through the same cache manager. Other methods recompute the exposure and upload counts,
 * prune photos that are no longer valid, and build display text from the start date, the hour of
 * day and the first photo's location.
 */
package com.syteria.album.business.model;

import android.content.ContentValues;
import android.os.Parcel;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.festival.BatchFestivalRspInfo;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoGroup;
import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.util.StringUtil;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.LbsDataV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import mqq.app.MobileQQ;

import unnamed.LocalPhotoEventGroupRawDbCreator;

public class LocalPhotoEventGroupCacheData extends DbCacheData implements SmartParcelable {
    private static final String TAG = "LocalPhotoEventGroupCacheData";

    /**
     * Row key produced by generateUniKey. saveGroup and findByUniKey match rows on it.
     */
    @NeedParcel
    public String mUniKey;
    /**
     * Created on the first getDataCacheMgr call and shared by every record's save.
     */
    private static LocalPhotoEventGroupCacheData$DataManager mDataMgr = null;
    public static String COLUMN_UNIKEY = "UNIKEY";
    public static String UNIKEY_TYPE = "TEXT";
    public static String COLUMN_PHOTOCNT = "PHOTOCNT";
    public static String PHOTOCNT_TYPE = "INTEGER";
    public static String COLUMN_STARTDATE = "STARTDATE";
    public static String STARTDATE_TYPE = "LONG";
    public static String COLUMN_GROUPCREATEDAYSTARTDATE = "GROUPCREATEDAYSTARTDATE";
    public static String GROUPCREATEDAYSTARTDATE_TYPE = "LONG";
    public static String COLUMN_GROUPFIRSTSAVETIME = "GROUPFIRSTSAVETIME";
    public static String GROUPFIRSTSAVETIME_TYPE = "LONG";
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
    public static IDBCacheDataWrapper.DbCreator DB_CREATOR;
    private static final String GroupTableName = "LocalPhotoEventGroupTB";
    private static final int DBVersion = 20;

    /**
     * Seven labels ordered from Monday, read by getSingleLocation.
     */
    private static final String[] DAY_OF_WEEKS;
    @NeedParcel
    public String mSummery;
    @NeedParcel
    public ArrayList mListLocalPhotoDatas;
    @NeedParcel
    public int mPhotoCnt;
    /**
     * Held in seconds; getStartDateMills multiplies it by 1000.
     */
    @NeedParcel
    public long mStartDate;

    /**
     * Milliseconds from System.currentTimeMillis when the group is first created; deleteByCreateDay
     * matches rows on this exact value.
     */
    @NeedParcel
    public long mGroupCreateDayStartTime;

    @NeedParcel
    public long mCacheFirstSaveTime;
    /**
     * Rows with 0 are the only ones the unclosed queries and loadValidGroups return. isHasClosed
     * is true once this is above 0.
     */
    @NeedParcel
    public int mCloseTimes;
    /**
     * Stored in the check source column that most of the manager's queries and deletes filter on.
     * It is filled from the group's index.
     */
    @NeedParcel
    public int mSource;
    @NeedParcel
    public Map mGroupExt;
    @NeedParcel
    public boolean mHasVideo;
    @NeedParcel
    public boolean mIsGif;
    @NeedParcel
    public ArrayList mTravelGroupEachGroupInfo;
    @NeedParcel
    public boolean mIsHistoryDayGroup;
    @NeedParcel
    public boolean mIsFromImport;
    @NeedParcel
    public int mGroupPriorityValue;
    /**
     * Type 1 groups are checked against local files. In refreshExtraData, types 2 and 3 are
     * checked only for a non-empty path, and validateGroup passes them unchanged.
     */
    @NeedParcel
    public int mGroupType;
    @NeedParcel
    public boolean mGroupHasBaby;
    @NeedParcel
    public String mSubTitle;
    @NeedParcel
    public String mGroupId;
    @NeedParcel
    public String mCoverUrl;
    @NeedParcel
    public String mHeaderUrl;
    @NeedParcel
    public String mJumpDynamicUrl;

    /**
     * Not annotated for parceling and not written by writeTo, so it lives only in memory.
     * updateGroupFestival sets it.
     */
    public String festivalName;

    /**
     * Count of photos with fewer than one exposure. It is not written by writeTo and is recomputed
     * by getOrCreateGroupData and refreshExtraData.
     */
    public int mUnExposuredPhotos;

    public int mUnUploadPhotos;
    @NeedParcel
    public int mCloudGroupCoverHeight;

    @NeedParcel
    public int mCloudGroupCoverWidth;
    private static final long ONE_DAY_MS = 86400000L;

    public LocalPhotoEventGroupCacheData() {
        if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * True once at least one counted photo has been exposed. Example: mPhotoCnt 5 with 3 unexposed
     * gives true.
     */
    public boolean isHasExposured() {
        return this.mUnExposuredPhotos < this.mPhotoCnt;
    }

    public boolean isHasClosed() {
        return this.mCloseTimes > 0;
    }

    /**
     * mPhotoCnt is reset to the list size, not decremented, so it matches the list after removal.
     * Returns false and changes nothing for null or empty input.
     */
    public boolean removePhotos(ArrayList ary) {
        boolean bOk = false;
        if(ary != null && ary.size() > 0) {
            this.mListLocalPhotoDatas.removeAll(ary);
            this.mPhotoCnt = this.mListLocalPhotoDatas.size();
            bOk = true;
        }

        return bOk;
    }

    public long getStartDateMills() {
        return this.mStartDate * 1000L;
    }

    /**
     * Counts local calendar-day boundaries, not 24-hour spans. Both instants get the zone's raw
     * offset, which ignores daylight saving, before integer division by one day in milliseconds.
     * Example: a start at 23:00 and now at 01:00 the next day give 1.
     */
    public long getElapsedNaturalDays() {
        Calendar calendar = Calendar.getInstance();
        TimeZone timeZone = calendar.getTimeZone();
        int offset = timeZone.getRawOffset();
        long now = System.currentTimeMillis() + (long)offset;
        long startDay = this.getStartDateMills() + (long)offset;
        return now / 86400000L - startDay / 86400000L;
    }

    public int getPhotoNum() {
        return this.mListLocalPhotoDatas == null?0:this.mListLocalPhotoDatas.size();
    }

    /**
     * Builds "label ∙ detail". The label is festivalName when set, or else the weekday of the
     * start date. The detail is the first photo's POI name when bRespectPoiName is true and a name
     * exists; otherwise it is the time-of-day label from getDateDetailShow.
     */
    public String getSingleLocation(boolean bRespectPoiName) {
        StringBuilder service = new StringBuilder();
        String NaturalPoi = !StringUtil.isEmpty(this.festivalName)?this.festivalName:"";
        if(StringUtil.isEmpty(NaturalPoi)) {
            Calendar detailPoi = Calendar.getInstance();
            detailPoi.setTimeInMillis(this.getStartDateMills());

            // DAY_OF_WEEK always counts Sunday as 1; shift so that Monday is the first entry
            int index = detailPoi.get(7);
            --index;
            // Sunday becomes 0 and wraps to 7, the last entry. Example: Monday is 2, becomes 1,
            // and reads DAY_OF_WEEKS[0].
            if(index <= 0) {
                index = 7;
            }

            NaturalPoi = DAY_OF_WEEKS[index - 1];
        }

        String poiName = null;
        LbsDataV2.PoiInfo poiInfo = null;
        if(bRespectPoiName) {
            poiInfo = this.getFirstPoiInfo();
            if(poiInfo != null && !StringUtil.isEmpty(poiInfo.poiName)) {
                poiName = poiInfo.poiName;
            }
        }

        String dateDetail;
        if(poiName != null && !"".equals(poiName)) {
            service.append(NaturalPoi).append(" ∙ ").append(poiName);
        } else {
            dateDetail = this.getDateDetailShow();
            service.append(NaturalPoi).append(" ∙ ").append(dateDetail);
        }

        return service.toString();
    }

    public String getDateShowStr() {
        // No zero padding; the default time zone is used.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
        return formatter.format(new Date(this.getStartDateMills()));
    }

    /**
     * Uses the last photo's date, in seconds, when the last list entry is non-null, or else the
     * group start date. Its hour in the default zone maps to one of five labels for the hours 4 to
     * 10, 11 to 13, 14 to 18, 19 to 22, and 23 through 3. Example: 13:30 falls in the 11 to 13
     * range.
     */
    public String getDateDetailShow() {
        String detail = "";
        Calendar calendar = Calendar.getInstance();
        long timeMills = this.getStartDateMills();
        if(this.mListLocalPhotoDatas != null && this.mListLocalPhotoDatas.size() > 0 && this.mListLocalPhotoDatas.get(this.mListLocalPhotoDatas.size() - 1) != null) {
            timeMills = ((LocalPhotoRecommendUtil.LocalPhotoData)this.mListLocalPhotoDatas.get(this.mListLocalPhotoDatas.size() - 1)).mDate * 1000L;
        }

        calendar.setTimeInMillis(timeMills);
        int hourofday = calendar.get(11);
        if(hourofday >= 4 && hourofday < 11) {
            detail = "上午";
        } else if(hourofday >= 11 && hourofday < 14) {
            detail = "中午";
        } else if(hourofday >= 14 && hourofday < 19) {
            detail = "下午";
        } else if(hourofday >= 19 && hourofday < 23) {
            detail = "晚上";
        } else if(hourofday >= 23 || hourofday < 4) {
            detail = "深夜";
        }

        return detail;
    }

    /**
     * Adds one exposure to each non-null photo and sets the unexposed count to zero. Nothing is
     * saved here.
     */
    public void updateAllPhotosExposured() {
        if(this.mListLocalPhotoDatas != null) {
            Iterator iterator = this.mListLocalPhotoDatas.iterator();

            while(iterator.hasNext()) {
                LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)iterator.next();
                if(photo != null) {
                    photo.addExposureTimes();
                }
            }
        }

        this.mUnExposuredPhotos = 0;
    }

    /**
     * Only a festival response sets the name. Otherwise the earlier name stays and false is
     * returned.
     */
    public boolean updateGroupFestival(BatchFestivalRspInfo info) {
        boolean bUpdated = false;
        if(info != null && info.isFestival()) {
            this.festivalName = info.name;
            bUpdated = true;
        }

        return bUpdated;
    }

    public void addCloseTimes() {
        ++this.mCloseTimes;
    }

    /**
     * Goes through the shared manager, which is created on first use. saveGroup skips the write
     * when the cache is not ready.
     */
    public void save() {
        if(getDataCacheMgr() != null) {
            getDataCacheMgr().saveGroup(this);
        }

    }

    public boolean isCloudPhotoDataValid(LocalPhotoRecommendUtil.LocalPhotoData data) {
        return !StringUtil.isEmpty(data.mFilePath);
    }

    /**
     * Recomputes the unexposed and not-uploaded counts from zero and collects photos to drop: null
     * entries, photos with a missing file for types other than 2 and 3, and photos with an empty
     * path for types 2 and 3. Dropped photos are not counted. The record is saved if anything was
     * dropped or any upload flag was re-read. With a null list the counts stay zero and nothing is
     * saved.
     */
    public void refreshExtraData() {
        this.mUnExposuredPhotos = 0;
        this.mUnUploadPhotos = 0;
        boolean bGroupDataInvalid = false;
        ArrayList needRemovePhotos = new ArrayList();
        if(this.mListLocalPhotoDatas != null) {
            Iterator iterator = this.mListLocalPhotoDatas.iterator();

            while(iterator.hasNext()) {
                LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)iterator.next();
                if(photo == null) {
                    // Photos are only collected here, because removing from the list during this
                    // iterator pass would throw ConcurrentModificationException. removePhotos
                    // removes them after the loop.
                    needRemovePhotos.add(photo);
                    bGroupDataInvalid = true;
                } else {
                    if(this.mGroupType != 3 && this.mGroupType != 2) {
                        if(!this.isFileExist(photo.mFilePath)) {
                            needRemovePhotos.add(photo);
                            bGroupDataInvalid = true;
                            continue;
                        }
                    } else if(!this.isCloudPhotoDataValid(photo)) {
                        needRemovePhotos.add(photo);
                        bGroupDataInvalid = true;
                        continue;
                    }

                    // Only photos not yet marked uploaded are re-checked, so a true flag is never
                    // cleared. Any re-check marks the record for saving, even when the flag stays
                    // false.
                    if(!photo.mIsUpload) {
                        photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
                        bGroupDataInvalid = true;
                    }

                    if(!photo.mIsUpload) {
                        ++this.mUnUploadPhotos;
                    }

                    if(photo.mExposureTimes < 1) {
                        ++this.mUnExposuredPhotos;
                    }
                }
            }

            this.removePhotos(needRemovePhotos);
            if(bGroupDataInvalid) {
                this.save();
            }
        }

    }

    private boolean isFileExist(String path) {
        if(path == null) {
            return false;
        } else {
            File file = new File(path);
            return file.exists();
        }
    }

    /**
     * Returns the first photo's location, or null when the list is null, empty or starts with
     * null.
     */
    public LbsDataV2.PoiInfo getFirstPoiInfo() {
        LocalPhotoRecommendUtil.LocalPhotoData photoInfo = null;
        LbsDataV2.PoiInfo info = null;
        if(this.mListLocalPhotoDatas != null && this.mListLocalPhotoDatas.size() > 0 && (photoInfo = (LocalPhotoRecommendUtil.LocalPhotoData)this.mListLocalPhotoDatas.get(0)) != null) {
            info = photoInfo.mPoiInfo;
        }

        return info;
    }

    /**
     * Reads the ElementBG entry of the extension map. A missing or non-string value gives null.
     */
    public String getGroupBgUrl() {
        if(this.mGroupExt == null) {
            return null;
        } else {
            Object bgUrl = this.mGroupExt.get("ElementBG");
            return bgUrl != null && bgUrl instanceof String?(String)bgUrl:null;
        }
    }

    /**
     * Same as getGroupBgUrl, but for the ElementPIC entry.
     */
    public String getGroupSmallPic() {
        if(this.mGroupExt == null) {
            return null;
        } else {
            Object smallPic = this.mGroupExt.get("ElementPIC");
            return smallPic != null && smallPic instanceof String?(String)smallPic:null;
        }
    }

    /**
     * The key is the group index, a dash, then the start time. Groups with the priorityFifteenth
     * priority use a fixed suffix instead, so such groups with the same index share one key and
     * one row. Example: index 2 and start time 1500 give "2-1500". The group must be non-null.
     */
    public static String generateUniKey(LocalPhotoRecommendUtil.LocalPhotoGroup group) {
        StringBuilder unikey = new StringBuilder();
        if(group.defaultPriority == LocalPhotoRecommendUtil.priorityFifteenth) {
            unikey.append(group.index).append("-").append("lastMonthSameDayGroup");
        } else {
            unikey.append(group.index).append("-").append(group.startTime);
        }

        return unikey.toString();
    }

    /**
     * Booleans are stored as 1 or 0 and null strings as empty strings. mUnExposuredPhotos,
     * mUnUploadPhotos and festivalName are not written.
     */
    @Override
    public void writeTo(ContentValues values) {
        values.put(COLUMN_UNIKEY, this.mUniKey);
        values.put(COLUMN_PHOTOCNT, Integer.valueOf(this.mPhotoCnt));
        values.put(COLUMN_STARTDATE, Long.valueOf(this.mStartDate));
        values.put(COLUMN_GROUPCREATEDAYSTARTDATE, Long.valueOf(this.mGroupCreateDayStartTime));
        values.put(COLUMN_GROUPFIRSTSAVETIME, Long.valueOf(this.mCacheFirstSaveTime));
        values.put(COLUMN_PHOTOCLOSETIMES, Integer.valueOf(this.mCloseTimes));
        values.put(COLUMN_CHECKSOURCE, Integer.valueOf(this.mSource));
        Parcel parcel = Parcel.obtain();
        ParcelableWrapper.writeList(parcel, 0, this.mListLocalPhotoDatas);
        byte[] photoAry = parcel.marshall();
        // Each Parcel is recycled right after marshall, because its bytes have already been copied
        // into the returned array.
        parcel.recycle();
        values.put(COLUMN_PHOTOSARRAY, photoAry);
        Parcel groupExtParcel = Parcel.obtain();
        ParcelableWrapper.writeMap(groupExtParcel, this.mGroupExt);
        byte[] extAry = groupExtParcel.marshall();
        groupExtParcel.recycle();
        values.put(COLUMN_GROUPEXTSARRAY, extAry);
        Parcel eventGroupInfo = Parcel.obtain();
        ParcelableWrapper.writeList(eventGroupInfo, 0, this.mTravelGroupEachGroupInfo);
        byte[] eventGroupInfoAry = eventGroupInfo.marshall();
        eventGroupInfo.recycle();
        values.put(COLUMN_TRAVELGROUPARRAY, eventGroupInfoAry);
        values.put(COLUMN_DOCITYGROUPFLAG, this.mSummery != null?this.mSummery:"");
        values.put(COLUMN_HASVIDEOFLAG, Integer.valueOf(this.mHasVideo?1:0));
        values.put(COLUMN_ISGIFFLAG, Integer.valueOf(this.mIsGif?1:0));
        values.put(COLUMN_HISTORYDAYGROUPFLAG, Integer.valueOf(this.mIsHistoryDayGroup?1:0));
        values.put(COLUMN_ISFROMIMPORT, Integer.valueOf(this.mIsFromImport?1:0));
        values.put(COLUMN_GROUPPRIORITY, Integer.valueOf(this.mGroupPriorityValue));
        values.put(COLUMN_GROUPTYPE, Integer.valueOf(this.mGroupType));
        values.put(COLUMN_CLOUDGROUPCOVERHEIGHT, Integer.valueOf(this.mCloudGroupCoverHeight));
        values.put(COLUMN_CLOUDGROUPCOVERWIDTH, Integer.valueOf(this.mCloudGroupCoverWidth));
        values.put(COLUMN_ISHASBABY, Integer.valueOf(this.mGroupHasBaby?1:0));
        values.put(COLUMN_SUBTITLENAME, this.mSubTitle != null?this.mSubTitle:"");
        values.put(COLUMN_GROUPIDNAME, this.mGroupId != null?this.mGroupId:"");
        values.put(COLUMN_GROUPCOVERURL, this.mCoverUrl != null?this.mCoverUrl:"");
        values.put(COLUMN_GROUPHEADERURL, this.mHeaderUrl != null?this.mHeaderUrl:"");
        values.put(COLUMN_GROUPJUMPDYNAMICURL, this.mJumpDynamicUrl != null?this.mJumpDynamicUrl:"");
    }

    public static int getDBVersion() {
        return 20;
    }

    /**
     * The first call creates the manager and runs initCache, so the table is opened on demand.
     * Later calls return that same instance.
     */
    public static LocalPhotoEventGroupCacheData$DataManager getDataCacheMgr() {
        if(mDataMgr == null) {
            mDataMgr = new LocalPhotoEventGroupCacheData$DataManager();
            mDataMgr.initCache();
        }

        return mDataMgr;
    }

    public boolean isTravelEvent() {
        return this.mGroupPriorityValue == LocalPhotoRecommendUtil.priorityNineteenth;
    }

    public boolean isBabyEvent() {
        return this.mGroupPriorityValue == LocalPhotoRecommendUtil.prioritySeventeenth;
    }

    static {
        // Runs once at class load, before any instance or getDataCacheMgr call.
        DB_CREATOR = new LocalPhotoEventGroupRawDbCreator();
        DAY_OF_WEEKS = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    }
}
