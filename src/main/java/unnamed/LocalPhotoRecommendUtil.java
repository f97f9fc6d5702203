/*
 * Static helpers that drive local photo recommendation. They read photos and videos from media
 * cursors, cluster them into event groups by time and location, send those groups to the server as
 * event cards, and rebuild cache groups from the event groups that come back, merging matched
 * cards into travel-style groups. Photos become LocalPhotoData through toPhotoData or
 * readPhotoFromCursor. clusterAlbumPhotos turns them into LocalPhotoGroup lists,
 * convertToCacheData wraps those as cache groups, and requestEventInfo sends them with a
 * RecommendEventCallback. Shared static state includes the switch flags cached from preferences
 * when the class loads, the volatile active flag, the user sample range and one reused
 * ExifInterface. Listener callbacks go through postToLocalThread on the QZone_LocalPhotoThread
 * handler thread.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_picurl;

import NS_MOBILE_PHOTO.copy_photo_req;
import NS_MOBILE_PHOTO.event_card;
import NS_MOBILE_PHOTO.event_card_req;
import NS_MOBILE_PHOTO.event_cloud_card;
import NS_MOBILE_PHOTO.event_cloud_photo;
import NS_MOBILE_PHOTO.event_group;
import NS_MOBILE_PHOTO.event_photo;
import NS_MOBILE_PHOTO.get_daily_config_req;
import NS_MOBILE_PHOTO.lbs_info;
import NS_MOBILE_PHOTO.photo_adapt_req;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.event.EventCenter;
import com.syteria.lbsv2.business.QZoneJustLocation;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoTagClassifyInfo;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.LocalPhotoTravelSubGroupInfo;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.localphoto.mgr.LocalPhotoNetMgr;
import com.syteria.widget.AsyncImageView;
import com.tencent.image.JpegExifReader;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;
import com.tencent.mobileqq.app.ThreadManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.QzoneHardwareRestriction;
import cooperation.qzone.util.gifCoderWnsConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class LocalPhotoRecommendUtil {
    /**
     * Preference key for the video album switch. Both isVideoAlbumEnabled and setVideoAlbumSwitch
     * read it with a default of true, so a missing entry counts as on.
     */
    public static final String videoAlbumSwitchKey = "LocalPhotoRecommendUtil.videoAlbumSwitchKey";
    /**
     * SharedPreference
     */
    public static final String saveReturnGroupCardIdKey = "LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1";
    /**
     * Paired with saveReturnGroupCardIdKey. Both are written through saveSpValue and reset
     * together to "0" by resetReturnGroupCardIds, and readStoredLong turns them back into numbers.
     */
    public static final String saveReturnGroupCardIdLoadMoreKey = "LocalPhotoRecommendUtil.saveReturnGroupCardIdLoadMoreSp1";
    private static final String logTag = "LocalPhotoRecommendUtil";
    private static final String localPhotoSwitcherKey = "LocalPhotoRecommendUtil.localPhotoSwitcherKey";
    private static final String localPhotoPushSwitcherKey = "LocalPhotoRecommendUtil.localPhotoPushSwitcherKey";
    private static final String localPhotoIsFirstTimeKey = "LocalPhotoRecommendUtil.localPhotoIsFirstTime";
    private static final String localPhotoNewPushSwitcherKey = "LocalPhotoRecommendUtil.localPhotoNewPushSwitcherKey";
    /**
     * Config value in "lower:upper" form, parsed by isUserInSample. It is read once at class load
     * and re-read only if it is empty at call time.
     */
    private static String userSampleRange = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomEventAlgoUserSample", "00:00");
    private static String photoGuideVersion = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventVersionString", "qzone81_20180327");
    /**
     * Volatile so that a flag set by setActive or clearActive on one thread is seen by isActive on
     * another.
     */
    private static volatile boolean active = false;
    /**
     * Read once at class load. A value of 0 makes tagPhotosIfEnabled report completion at once
     * without tagging.
     */
    private static int markerEnabled = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventEnableMarker", 1);
    /**
     * In-memory copy of the master switch preference. It is kept in sync only by
     * setLocalPhotoSwitcher, which writes the field and the preference together.
     */
    private static boolean localPhotoSwitcher = PreferenceHelper.getBoolean(localPhotoSwitcherKey, false);
    /**
     * Stays true until the first time the switch goes from off to on. setLocalPhotoSwitcher then
     * clears it in memory and in preferences.
     */
    private static boolean isFirstTime = PreferenceHelper.getBoolean(localPhotoIsFirstTimeKey, true);
    /**
     * Shared by every readPhotoFromCursor call and replaced on each call, so it holds only the
     * last file's EXIF reader.
     */
    private static ExifInterface exifInterface = null;

    public static boolean isActive() {
        return active;
    }

    /**
     * Runs the task inline when there is no delay and the caller is already on the local photo
     * looper thread, and posts it with the delay otherwise. Callers such as notifyListener
     * therefore may call back synchronously before returning.
     */
    public static void postToLocalThread(Runnable runnable, long time) {
        if (time == 0 && Thread.currentThread() == QzoneHandlerThreadFactory.getHandlerThread("QZone_LocalPhotoThread").getLooper().getThread()) {
            runnable.run();
        } else {
            QzoneHandlerThreadFactory.getHandlerThread("QZone_LocalPhotoThread").postDelayed(runnable, time);
        }
    }

    /**
     * Flags every photo in a non-GIF group as good, then saves the group. A GIF group is saved
     * unchanged, and a null group or photo list is ignored without saving.
     */
    public static void markGoodPhotos(LocalPhotoEventGroupCacheData group) {
        if (group == null || group.mListLocalPhotoDatas == null)
            return;
        if (group != null && !group.mIsGif) {
            for (int i = 0; i < group.mListLocalPhotoDatas.size(); i++) {
                group.mListLocalPhotoDatas.get(i).mIsGoodPhoto = true;
            }
        }
        group.save();
    }

    /**
     * Returns the nearest photo that has GPS info, starting at index. It returns null for an empty
     * group or an index outside 0..size-1.
     */
    private static LocalPhotoData findPhotoWithGps(LocalPhotoEventGroupCacheData group, int index) {
        LocalPhotoData data = null;
        if (group == null || group.mListLocalPhotoDatas == null
                || group.mListLocalPhotoDatas.size() == 0)
            return data;
        if (index > group.mListLocalPhotoDatas.size() - 1 || index < 0)
            return data;
        // At the last index the search runs backward toward 0; at any other index it runs forward
        // to the end. For a 5-photo list, index 4 checks 4,3,2,1,0 and index 2 checks 2,3,4.
        if (index == group.mListLocalPhotoDatas.size() - 1) {
            for (int i = index; i >= 0; i--) {
                data = group.mListLocalPhotoDatas.get(i);
                if (data.mGpsInfoLocalImage != null) {
                    return data;
                }
            }
        } else {
            for (int i = index; i < group.mListLocalPhotoDatas.size(); i++) {
                data = group.mListLocalPhotoDatas.get(i);
                if (data.mGpsInfoLocalImage != null)
                    return data;
            }
        }
        // When no photo in the scanned range has GPS, this is the last photo examined rather than
        // null. That is index 0 for a backward scan or the final photo for a forward scan.
        return data;
    }

    /**
     * Delivers the result on the local photo thread, inline if the caller is already on it. A null
     * listener is ignored.
     */
    static void notifyListener(final RecommendResultListener listener, final ArrayList<LocalPhotoEventGroupCacheData> listDatas, final boolean isLoadOver, final int unique) {
        if (listener != null) {
            postToLocalThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRecommend(listDatas, isLoadOver, unique);
                }
            }, 0);
        }
    }

    /**
     * 从一个组中存在Gps的的数据取出使用
     */
    private static List pickRepresentativePhotos(LocalPhotoEventGroupCacheData group) {
        // Always returns a list, empty when the group has no photos. It is used as the sample
        // photo list for each event card built in convertToEventCards.
        List arrayList = new ArrayList<LocalPhotoData>();
        if (group != null && group.mListLocalPhotoDatas != null
                && group.mListLocalPhotoDatas.size() > 0) {
            List temp = getCorePhotos(group);
            int realCount = 0;
            // Sampled users with at least three core photos get the last three core photos, in
            // reverse order. The loop always returns once three are taken.
            if (isUserInSample() && temp != null && temp.size() >= 3) {
                for (int i = temp.size() - 1; i >= 0; i--) {
                    arrayList.add(temp.get(i));
                    realCount++;
                    if (realCount == 3) {
                        return arrayList;
                    }
                }
            } else {
                // Otherwise one GPS-bearing photo is taken near the start, the middle and the end.
                // For 10 photos the searches start at indexes 0, 5 and 9, so the same photo can
                // appear more than once.
                LocalPhotoData data = findPhotoWithGps(group, 0);
                LocalPhotoData data2 = findPhotoWithGps(group, group.mListLocalPhotoDatas.size() / 2);
                LocalPhotoData data3 = findPhotoWithGps(group, group.mListLocalPhotoDatas.size() - 1);

                arrayList.add(data);
                arrayList.add(data2);
                arrayList.add(data3);
            }
        }

        return arrayList;
    }

    /**
     * Builds the event card request for the current uin. It adds the device location when a fix
     * exists, the YouTuBundleVersion extra, and a ReqSource extra chosen from type.
     */
    @NonNull
    private static event_card_req buildEventCardReq(int type, ArrayList<event_card> cardList) {
        long uin = LoginData.getInstance().getUin();
        LbsDataV2.GpsInfo gpsInfo = QZoneJustLocation.getInstance().getGpsInfo();
        int lat = 0;
        int lon = 0;
        // Without a GPS fix, a location request is started for later calls, and this request goes
        // out with the lbs_info defaults left unset.
        if (gpsInfo == null) {
            QZoneJustLocation.getInstance().startLocation();
        } else {
            lat = gpsInfo.lat;
            lon = gpsInfo.lon;
        }
        lbs_info gpsInfo2 = new lbs_info();
        if (gpsInfo != null) {
            gpsInfo2.iLat = lat;
            gpsInfo2.iLon = lon;
        }
        gpsInfo2.eType = 0;
        event_card_req pEventCardReq = new event_card_req(uin, gpsInfo2, cardList, null);
        pEventCardReq.extern = new HashMap<String, String>();
        pEventCardReq.extern.put("YouTuBundleVersion", photoGuideVersion);
        // Only types 1, 0, 7 and 8 set ReqSource. Any other type sends the request without that
        // extra.
        if (type == 1) {
            pEventCardReq.extern.put("ReqSource", "photoalbum");
        } else if (type == 0) {
            pEventCardReq.extern.put("ReqSource", "feeds");
        } else if (type == 7) {
            pEventCardReq.extern.put("ReqSource", "feedsActivity");
        } else if (type == 8) {
            pEventCardReq.extern.put("ReqSource", "feedsNNJR");
        }
        return pEventCardReq;
    }

    /**
     * Turns each non-empty request group into one event card built from its representative photos.
     * Null or empty groups are skipped, so the card list can be shorter than groupList.
     */
    @NonNull
    private static ArrayList<event_card> convertToEventCards(ArrayList<LocalPhotoEventGroupCacheData> groupList) {
        ArrayList<event_card> cardList = new ArrayList<>();

        for (LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData : groupList) {
            if (localPhotoEventGroupCacheData != null && localPhotoEventGroupCacheData.mListLocalPhotoDatas != null
                    && localPhotoEventGroupCacheData.mListLocalPhotoDatas.size() > 0) {
                List annualExamination = pickRepresentativePhotos(localPhotoEventGroupCacheData);
                cardList.add(localPhotoEventGroupCacheData.convertToEventCard(annualExamination));
            }
        }
        return cardList;
    }

    /**
     * Sends the groups as event cards and hands the response to RecommendEventCallback. The
     * callback keeps the request time, type, preRspTag, listener and the original groups, so the
     * reply can be matched back to local data.
     */
    public static void requestEventInfo(ArrayList<LocalPhotoEventGroupCacheData> requestGroup, final int type, final RecommendResultListener listener, final String preRspTag) {
        if (requestGroup != null && requestGroup.size() > 0) {
            event_card_req eventCardReq = buildEventCardReq(type, convertToEventCards(requestGroup));
            long requestTime = System.currentTimeMillis();
            final RecommendEventCallback recommendEventCallback = new RecommendEventCallback(requestTime, type, preRspTag, listener, requestGroup);
            LocalPhotoNetMgr.fetchTodaysEvent(eventCardReq, recommendEventCallback);
        } else {
            // An empty or null request never reaches the network. The listener gets the same list
            // back with isLoadOver false and unique 0.
            QZLog.i(logTag, "doEventInfoReq() requestDatas is null or size = 0!");
            notifyListener(listener, requestGroup, false, 0);
        }
    }

    /**
     * Turns the server's event groups into cache groups. It skips null entries, groups typed 11 or
     * 12, and groups that match no request group, and it sets each kept group's priority from its
     * first type entry.
     */
    @NonNull
    static ArrayList<LocalPhotoEventGroupCacheData> buildCacheGroups(int type, ArrayList<event_group> resultData, ArrayList<LocalPhotoEventGroupCacheData> requestDatas) {
        ArrayList<LocalPhotoEventGroupCacheData> datas = new ArrayList<>();
        if (resultData != null && resultData.size() != 0) {
            long curTime = System.currentTimeMillis() / 1000;
            for (event_group groupData : resultData) {
                if (groupData == null)
                    continue;
                // Reads types.get(0) without a check, so every returned event group must carry at
                // least one type entry.
                QZLog.i(logTag, "group id is =" + groupData.groupid + ",group type =" + groupData.types.get(0).type);
                int typeInt = groupData.types.get(0).type;
                LocalPhotoEventGroupCacheData localphotoData = buildCacheGroup(groupData, curTime, type, requestDatas);
                // buildCacheGroup already returns null for types 11 and 12. The type check here
                // repeats that exclusion.
                if (localphotoData == null || typeInt == 11
                        || typeInt == 12)
                    continue;
                localphotoData.setGroupPriorityValue(typeInt);
                datas.add(localphotoData);
            }
        }
        return datas;
    }

    /**
     * Returns null for types 11 and 12, for groups with no cards, and when none of the cards
     * matches a request group. Otherwise it returns the merged group.
     */
    private static LocalPhotoEventGroupCacheData buildCacheGroup(@NonNull event_group groupData, long curTime, int sourceType, ArrayList<LocalPhotoEventGroupCacheData> requestDatas) {
        int typeInt = groupData.types.get(0).type;
        if (typeInt == 11
                || typeInt == 12) {
        } else {
            if (groupData.cards == null)
                return null;
            LocalPhotoEventGroupCacheData groupedData = mergeCardsIntoGroup(groupData, requestDatas);
            if (groupedData == null) {
                return null;
            }

            return groupedData;
        }
        return null;
    }

    /**
     * Merges the request groups matching the cards of {@code groupData} into one travel group.
     *
     * @param groupData
     * @param requestDatas
     * @return : group data with cards merged into group
     */
    private static LocalPhotoEventGroupCacheData mergeCardsIntoGroup(@NonNull event_group groupData, ArrayList<LocalPhotoEventGroupCacheData> requestDatas) {
        LocalPhotoEventGroupCacheData groupedData = null;
        if (requestDatas == null || requestDatas.isEmpty())
            return null;
        // Marks request groups already claimed by a card in this event group. It is fresh for each
        // call, so a different event group can claim the same request group again.
        boolean[] flagArray = new boolean[requestDatas.size()];
        for (event_card photoCard : groupData.cards) {
            QZLog.i(logTag, "card  id is =" + photoCard.cardid);
            // A card matches a request group whose mStartDate, written as a decimal string, equals
            // the card id. findUnclaimedGroup marks the match as claimed.
            LocalPhotoEventGroupCacheData cardData = findUnclaimedGroup(photoCard.cardid, requestDatas, flagArray);
            if (cardData == null || cardData == groupedData) {
                QZLog.w(logTag, "cannot find in requestDatas by cardid or the cardid is the same with groupedData!" + photoCard.cardid);
                continue;
            }
            // The first matched request group becomes the result and is changed in place. That
            // object is also still in requestDatas, so the caller's list sees the new type,
            // titles, id and sub-group list.
            if (groupedData == null) {
                ArrayList<LocalPhotoTravelSubGroupInfo> groupInfoArrayList = new ArrayList<>();
                groupedData = cardData;
                groupedData.mGroupType = 1;
                groupedData.mSummery = groupData.types.get(0).summery;
                groupedData.mSubTitle = groupData.types.get(0).subtitle;
                groupedData.mGroupExt = new HashMap<>(groupData.types.get(0).element);
                groupedData.mGroupId = groupData.groupid;
                groupedData.mTravelGroupEachGroupInfo = groupInfoArrayList;
                groupedData.mPushMessagePoi = getPhotoCityNames(photoCard);
                LocalPhotoTravelSubGroupInfo localPhotoTravelSubGroupInfo = new LocalPhotoTravelSubGroupInfo();
                // The first sub-group spans the base group's whole photo list, from 0 to size-1,
                // before any later cards append photos.
                localPhotoTravelSubGroupInfo.mDate = groupedData.mStartDate;
                localPhotoTravelSubGroupInfo.mStartIndex = 0;
                localPhotoTravelSubGroupInfo.mEndIndex = groupedData.mListLocalPhotoDatas.size() - 1;
                localPhotoTravelSubGroupInfo.mSubSummery = photoCard.desc;
                groupedData.mTravelGroupEachGroupInfo.add(localPhotoTravelSubGroupInfo);
            } else {

                // Each later card appends its photos to the base group and records the index range
                // they occupy. It also turns on mHasVideo if the appended group has video.
                LocalPhotoTravelSubGroupInfo localPhotoTravelSubGroupInfo = new LocalPhotoTravelSubGroupInfo();
                if (!groupedData.mHasVideo) {
                    groupedData.mHasVideo = cardData.mHasVideo;
                }
                groupedData.mListLocalPhotoDatas.addAll(cardData.mListLocalPhotoDatas);
                localPhotoTravelSubGroupInfo.mSubSummery = photoCard.desc;
                localPhotoTravelSubGroupInfo.mDate = cardData.mStartDate;
                // The start index is the photo count before appending and the end index is the new
                // last list index. For example, a base of 5 photos plus a card of 3 gives range
                // 5..7, and mPhotoCnt becomes 8. This only lines up while mPhotoCnt equals the
                // list size.
                localPhotoTravelSubGroupInfo.mStartIndex = groupedData.mPhotoCnt;
                localPhotoTravelSubGroupInfo.mEndIndex = groupedData.mListLocalPhotoDatas.size() - 1;
                groupedData.mPhotoCnt += cardData.mPhotoCnt;
                groupedData.mTravelGroupEachGroupInfo.add(localPhotoTravelSubGroupInfo);
            }
        }
        return groupedData;
    }

    /**
     * Returns the first two distinct non-empty city names across the card's photos, joined by an
     * ideographic comma. Cities A, A, B, C yield "A、B", and a card with no city at all yields "".
     */
    private static String getPhotoCityNames(event_card photoCard) {
        if (photoCard == null || photoCard.photos == null || photoCard.photos.size() == 0)
            return "";
        StringBuilder targetLoc = new StringBuilder();
        String city1 = "";
        String city2 = "";
        for (event_photo mPhoto : photoCard.photos) {
            if (mPhoto.lbs != null && !TextUtils.isEmpty(mPhoto.lbs.city)) {
                // The first non-empty city is kept. The scan stops at the first later city that
                // differs from it, so a third city is never considered.
                if (city1.equals("")) {
                    city1 = mPhoto.lbs.city;
                } else if (!city1.equals(mPhoto.lbs.city)) {
                    city2 = mPhoto.lbs.city;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(city1)) {
            return "";
        } else {
            if (!TextUtils.isEmpty(city2)) {
                targetLoc.append(city1).append("\u3001").append(city2);
            } else {
                targetLoc.append(city1);
            }
            return targetLoc.toString();
        }
    }

    /**
     * Maps server cloud photos to LocalPhotoData. The specUrls entry at key 11 fills the file path
     * and size, and the entry at key 1 fills the big URL and size. Photos without specUrls are
     * skipped.
     */
    private static ArrayList<LocalPhotoData> convertCloudPhotos(event_cloud_card cloudCards) {
        ArrayList<event_cloud_photo> cloudPhotos = cloudCards.photos;
        ArrayList<LocalPhotoData> datas = new ArrayList<>();
        for (event_cloud_photo photographs : cloudPhotos) {
            if (photographs != null && photographs.specUrls != null) {
                s_picurl thumbImg = photographs.specUrls.get(11);
                s_picurl bigImg = photographs.specUrls.get(1);
                LocalPhotoData mLocalPhotoData = new LocalPhotoData();
                mLocalPhotoData.mAlbumId = photographs.albumid;
                mLocalPhotoData.mlloc = photographs.lloc;
                mLocalPhotoData.mOwnerUin = photographs.owner;
                if (thumbImg != null) {
                    mLocalPhotoData.mWidth = thumbImg.width;
                    mLocalPhotoData.mHeight = thumbImg.height;
                    mLocalPhotoData.mFilePath = thumbImg.url;
                }
                if (bigImg != null) {
                    mLocalPhotoData.mBigUrl = bigImg.url;
                    mLocalPhotoData.mBigWidth = bigImg.width;
                    mLocalPhotoData.mBigHeight = bigImg.height;
                }
                datas.add(mLocalPhotoData);
            }
        }
        return datas;
    }

    /**
     * Returns the first request group that is not yet claimed and whose mStartDate string equals
     * cardId, and marks it claimed. It returns null when the flag array length differs from the
     * list size.
     */
    public static LocalPhotoEventGroupCacheData findUnclaimedGroup(String cardId, ArrayList<LocalPhotoEventGroupCacheData> requestDatas, @NonNull boolean[] flagArray) {
        if (cardId != null && requestDatas != null && requestDatas.size() != 0
                && flagArray.length == requestDatas.size()) { // flagArray showed which card in requestDatas has been used in merge
            for (int i = 0; i < requestDatas.size(); i++) {
                LocalPhotoEventGroupCacheData group = requestDatas.get(i);
                if (cardId.equals(String.valueOf(group.mStartDate)) && !flagArray[i]){
                    flagArray[i] = true;
                    return group;
                }
            }
        }
        return null;
    }


    /**
     * Sends a copy-to-album request for the current uin with the "photoalbum" source. A null or
     * empty photo list sends nothing.
     */
    public static void copyPhotosToAlbum(String albumId, String albumType, String desc, ArrayList photoList) {
        if (photoList == null || photoList.size() == 0)
            return;
        copy_photo_req copyReq = new copy_photo_req();
        copyReq.uin = LoginData.getInstance().getUin();
        copyReq.reqSource = "photoalbum";
        copyReq.dstAlbumid = albumId;
        copyReq.dstAlbumType = albumType;
        copyReq.desc = desc;
        // The photos go into a new list, so the caller adding or removing items in photoList
        // afterwards does not change the request.
        ArrayList tempList = new ArrayList();
        tempList.addAll(photoList);
        copyReq.photos = tempList;
        LocalPhotoNetMgr.copyPhoto(copyReq);
    }


    /**
     * Photos are keyed by file path, so a duplicate path keeps the later photo in the map while
     * still appearing twice in the request. An empty list reports onCloudPhotoInfoFinish on the local photo
     * thread.
     */
    public static void requestPhotoAdapt(ArrayList<LocalPhotoData> photoList, final com.syteria.util.LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener adaptRequester) {
        if (photoList != null && photoList.size() != 0) {
            // The map lets PhotoAdaptCallback find the local photo for each path in the reply. The
            // path list keeps the order and any duplicates that were sent.
            final HashMap<String, LocalPhotoData> localPhotoMap = new HashMap<>();
            ArrayList<String> adaptPhotoList = new ArrayList<>();
            for (final LocalPhotoData data : photoList) {
                localPhotoMap.put(data.mFilePath, data);
                adaptPhotoList.add(data.mFilePath);
            }
            photo_adapt_req adaptReq = new photo_adapt_req(1, adaptPhotoList);
            LocalPhotoNetMgr.sendPhotoAdapt(adaptReq, new PhotoAdaptCallback(adaptRequester, adaptPhotoList, localPhotoMap));
        } else {
            notifyAdaptEmpty(adaptRequester);
        }
    }

    /**
     * Reports an empty adapt result on the local photo thread, running inline when the caller is
     * already on that thread.
     */
    static void notifyAdaptEmpty(final com.syteria.util.LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener adaptRequester) {
        if (adaptRequester != null) {
            postToLocalThread(new Runnable() {
                @Override
                public void run() {
                    adaptRequester.onCloudPhotoInfoFinish();
                }
            }, 0);
        }
    }

    /**
     * Requests the daily config for the current uin in the given mode. DailyConfigResponseCallback
     * wraps the caller's listener.
     */
    public static void requestDailyConfig(int mode, final DailyConfigResultListener callback) {
        long owner = LoginData.getInstance().getUin();
        get_daily_config_req req = new get_daily_config_req(owner, mode);
        DailyConfigResponseCallback cb2 = new DailyConfigResponseCallback(callback);
        LocalPhotoNetMgr.fetchDailyConfig(req, cb2);
    }

    /**
     * Values are stored as strings. A missing key reads as "0", and a value that does not parse as
     * a long is caught and also yields 0.
     */
    public static long readStoredLong(String key) {
        String value = PreferenceHelper.getString(key, "0");
        long newTargetTime = 0;
        try {
            newTargetTime = Long.valueOf(value).longValue();
        } catch (Exception e) {
        }
        return newTargetTime;
    }


    /**
     * Writes "0" to both card id keys, which readStoredLong then reports as 0.
     */
    public static void resetReturnGroupCardIds() {
        saveSpValue("0", saveReturnGroupCardIdKey);
        saveSpValue("0", saveReturnGroupCardIdLoadMoreKey);
    }

    /**
     * Null or empty input is stored as "0" rather than as an empty string, so readStoredLong
     * always finds a number for these keys.
     */
    public static void saveSpValue(String str, String key) {
        if (str == null || "".equals(str)) {
            PreferenceHelper.putString(key, "0");
            return;
        }
        PreferenceHelper.putString(key, str);
    }

    /**
     * Reports whether TagClassifier is enabled. A disabled classifier is logged only at color log
     * level.
     */
    private static boolean isPhotoMarkerLibReady() {
        if (!TagClassifier.getInstance().isEnabled()) {
            if (QZLog.isColorLevel()) {
                QZLog.i(logTag, "picture marker lib is not prepare");
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Passes false as the mark flag, so the callback always fires at once on the caller's thread
     * and no tagging runs.
     */
    public static void tagPhotos(final List paths, final TagPhotosCallback tagCb) {
        tagPhotosIfEnabled(paths, tagCb,false);
    }

    public static void setActive() {
        active = true;
    }

    public static void clearActive() {
        active = false;
    }

    /**
     * Calls tagCb.onTagFinished exactly once on every path. When tagging is off, the flag is
     * false, the classifier is disabled, or the path list is empty or over MAX_PHOTO_COUNT, the
     * call is synchronous. Otherwise it comes from a task posted to ThreadManager.
     */
    public static void tagPhotosIfEnabled(final List paths, final TagPhotosCallback tagCb, boolean isToMarkGoodPhoto) {
        if (markerEnabled == 0 || !isToMarkGoodPhoto) {
            if (tagCb != null) {
                tagCb.onTagFinished();
            }
            return;
        }
        // Covers a null or empty list as well as one larger than
        // LocalPhotoConstants.MAX_PHOTO_COUNT.
        if (!isPhotoMarkerLibReady() || (paths != null && paths.size() > LocalPhotoConstants.MAX_PHOTO_COUNT) || (paths == null || paths.size() == 0)) {
            if (tagCb != null)
                tagCb.onTagFinished();
            return;
        }
        final long startCheckTime = System.currentTimeMillis();
        ThreadManager.post(new Runnable() {
            @Override
            public void run() {
                long tagCostTime = System.currentTimeMillis() - startCheckTime;
                if (tagCb != null) {
                    tagCb.onTagFinished();
                }
            }
        }, 5, null, false);
    }


    /**
     * Returns a new list holding the same group objects in order. Groups whose priority is 1 are
     * changed in place: their baby flag and priority are set from the tag results of their photos.
     */
    public static ArrayList<LocalPhotoEventGroupCacheData> assignPriorityGroups(ArrayList<LocalPhotoEventGroupCacheData> groupList) {
        ArrayList<LocalPhotoEventGroupCacheData> assignList = new ArrayList<>();
        if (groupList != null && groupList.size() > 0) {
            for (LocalPhotoEventGroupCacheData cacheData : groupList) {
                // Per tag index, countScores counts the photos carrying that tag and temp sums
                // those photos' confidence values for it. IndexScoreComparator uses both to order
                // the tag indexes.
                if (cacheData.mGroupPriorityValue == 1) {
                    int tagNum = TagClassifier.getTagNumber();
                    int[] countScores = new int[tagNum];
                    float[] temp = new float[tagNum];

                    // Iterates over a copy of the group's photo list rather than the list itself.
                    ArrayList<LocalPhotoData> tempDatas = new ArrayList<>(cacheData.mListLocalPhotoDatas);
                    for (final LocalPhotoData data : tempDatas) {
                        if (data == null)
                            continue;
                        // Confidence values are added only when the decoded array is non-null. A
                        // tag can still be counted with no confidence added.
                        float f[] = TagClassifier.bytesToLabelScores(data.mPicMarkerConfidence);
                        if ((data.mPicMarkerResult)!=null) {
                            for (int index = 0; index < tagNum; index++) {
                                if (data.isHasMarker(index)) {
                                    countScores[index]++;
                                    if(f!=null)
                                        temp[index] += f[index];
                                }
                            }
                        }
                    }

                    ArrayList<Integer> indexAL = new ArrayList<>();
                    for (int index = 0; index < tagNum; index++) {
                        indexAL.add(index);
                    }
                    Collections.sort(indexAL, new IndexScoreComparator(countScores, temp));
                    // Any photo carrying a tag that TagClassifier.isBabyTag accepts sets
                    // mGroupHasBaby, whichever tag ends up ranked first.
                    for (int index = 0; index < tagNum; index++) {
                        if (countScores[index] > 0 && TagClassifier.isBabyTag(index)) {

                            cacheData.mGroupHasBaby = true;
                            break;
                        }
                    }
                    // The first index after sorting is the chosen tag. Its priority becomes tag
                    // index + 10 only when more than three photos carry it, so tag 2 on 5 photos
                    // gives priority 12, and on 3 photos the priority stays 1.
                    int featureClassify = indexAL.get(0);
                    if (countScores[featureClassify] > 3) {
                        cacheData.mGroupPriorityValue = featureClassify + 10;
                    }
                }
                assignList.add(cacheData);
            }
        }
        return assignList;
    }

    /**
     * Returns, in seconds, the start of the "day" that begins at the given hour and contains
     * timeStamp, which is in seconds. A zero timestamp returns 0.
     */
    public static long getTimeAtHour(long timeStamp, int hour) {
        long timeResult = 0;
        if (timeStamp != 0) {
            Calendar tmpTime = Calendar.getInstance();
            long dateMill = timeStamp * 1000;
            tmpTime.setTimeInMillis(dateMill);

            int gettedInt = tmpTime.get(Calendar.HOUR_OF_DAY);
            int date = tmpTime.get(Calendar.DATE);
            // Before the boundary hour the time belongs to the previous day. With hour 4, a time
            // at 02:30 on day 10 maps to day 9 at 04:00, and 05:00 on day 10 maps to day 10 at
            // 04:00. The lenient Calendar rolls day 0 back into the previous month.
            if (gettedInt < hour) {
                tmpTime.set(Calendar.DATE, (date - 1));
                tmpTime.set(Calendar.HOUR_OF_DAY, hour);
            } else {
                tmpTime.set(Calendar.HOUR_OF_DAY, hour);
            }
            tmpTime.set(Calendar.MINUTE, 0);
            tmpTime.set(Calendar.SECOND, 0);
            tmpTime.set(Calendar.MILLISECOND, 0);
            timeResult = tmpTime.getTimeInMillis();
            timeResult = timeResult / 1000;
        }
        return timeResult;
    }

    /**
     * Builds at most two cache groups from chat cache photos, one for source 1 and one for source
     * 2. Each is capped at maxCount photos and stamped with this week's range. Photos from any
     * other source are ignored.
     */
    public static List buildChatCacheGroups(List photos, int maxCount) {
        List cacheGroups = new ArrayList();
        if (photos == null || photos.size() <= 0)
            return cacheGroups;
        List qqPhotos = filterBySource(photos, 1);
        List tmpPhotos2 = filterBySource(photos, 2);
        List<List<LocalPhotoInfo>> sourcePhotos = new ArrayList<>();
        sourcePhotos.add(qqPhotos);
        sourcePhotos.add(tmpPhotos2);
        for (List<LocalPhotoInfo> tempPhotos : sourcePhotos) {
            if (tempPhotos == null || tempPhotos.size() == 0)
                continue;
            // Every photo in the list shares this source because filterBySource selected them by
            // it.
            int source = tempPhotos.get(0).source;
            LocalPhotoGroup group = buildPhotoGroup(tempPhotos, source, maxCount);
            if (group == null)
                continue;
            LocalPhotoEventGroupCacheData cache = createCacheGroup(group);
            if (cache == null)
                continue;
            cache.mGroupExt = new HashMap<>();
            // Source 1 takes its title and icon from the getQq* getters and source 2 from the
            // getWx* getters. The icon goes into mGroupExt under "ElementPIC".
            switch (source) {
                case 1:
                    cache.mSummery = ChatCachePhotoManager.getQqTitle();
                    cache.mGroupExt.put("ElementPIC", ChatCachePhotoManager.getQqIconUrl());
                    break;
                case 2:
                    cache.mSummery = ChatCachePhotoManager.getWxTitle();
                    cache.mGroupExt.put("ElementPIC", ChatCachePhotoManager.getWxIconUrl());
                    break;
                default:
                    QZLog.w(logTag,1, "getChatCachePhotoEventGroup:unknown source type");
            }

            long[] timeArray = new long[2];
            ChatCachePhotoManager.fillWeekRange(timeArray);
            // The group id joins the source and both week bounds, and the unique key uses only the
            // start. For source 1 and a week of [100, 200] these are "1_100.200" and "1-100".
            String groupId = source + "_" + timeArray[0] + "." + timeArray[1];
            String uniqueKey = source + "-" + timeArray[0];
            cache.mGroupId = groupId;
            cache.mUniKey = uniqueKey;
            cacheGroups.add(cache);
        }
        return cacheGroups;
    }

    /**
     * Returns a new list of the LocalPhotoInfo entries whose source equals ogirin. Null entries
     * are skipped, and a non-LocalPhotoInfo element throws ClassCastException.
     */
    public static List filterBySource(List photos, int ogirin) {
        List tempPhotos = new ArrayList();
        if (photos == null || photos.size() == 0)
            return tempPhotos;
        for (Object tempPhoto : photos) {
            LocalPhotoInfo tempPhotoInfo = (LocalPhotoInfo) tempPhoto;
            if (tempPhotoInfo != null && tempPhotoInfo.source == ogirin)
                tempPhotos.add(tempPhotoInfo);
        }
        return tempPhotos;
    }

    /**
     * Converts up to maxCount photos into a typed group whose start and end dates are the modify
     * times of the first and last converted photos.
     */
    private static LocalPhotoGroup buildPhotoGroup(List photos, int source, int maxCount) {
        if (photos == null || photos.size() == 0)
            return null;
        LocalPhotoGroup group = new LocalPhotoGroup();
        List photoData = new ArrayList<>();
        int count = 0;
        for (Object photo : photos) {
            LocalPhotoInfo tempPhotoInfo = (LocalPhotoInfo) photo;
            LocalPhotoData tempData = toPhotoData(tempPhotoInfo);
            photoData.add(tempData);
            ++count;
            // The check runs after adding, so a maxCount of 1 or less still yields one photo.
            if (count >= maxCount) {
                break;
            }
        }
        group.photos.addAll(photoData);
        // count is the number converted, so this indexes the last photo that made it into the
        // group, not the last photo in the input.
        int lastIndex = count - 1;
        group.startDate = ((LocalPhotoInfo) photos.get(0)).modifyPhotoTime;
        group.endDate = ((LocalPhotoInfo) photos.get(lastIndex)).modifyPhotoTime;
        group.type = 1;
        group.photoCount = photoData.size();
        // The sort mode depends on the source. Any source other than 1 or 2 is logged and leaves
        // sortMode unchanged.
        switch (source) {
            case 1:
                group.sortMode = 13;
                break;
            case 2:
                group.sortMode = 14;
                break;
            default:
                QZLog.w(logTag,1, "getChatCachePhotoEventGroup:unknown source type");
        }
        return group;
    }


    /**
     * Groups local photos into events. For type 1 with a sampled user it uses
     * VarianceEventClusterer; otherwise it groups by time and location thresholds. It then sets
     * each group's isEdited flag and logs the elapsed time.
     */
    public static ArrayList<LocalPhotoGroup> clusterAlbumPhotos(ArrayList<LocalPhotoInfo> infos, int timeThreshold, int locationThreshold, int maxPhotos, int type, boolean useCluster) {
        long startTime = System.currentTimeMillis();
        ArrayList<LocalPhotoGroup> photoGroups = new ArrayList<>();
        if (infos == null || infos.size() <= 0) {
            QZLog.d(logTag, 1, "[getAlbumPhotoEventGroup] infos is empty");
            return photoGroups;
        }
        ArrayList<LocalPhotoData> photoDatas = new ArrayList<>();
        for (LocalPhotoInfo info : infos) {
            LocalPhotoData photoData = toPhotoData(info);
            photoDatas.add(photoData);
        }
        // Both operands of the non-short-circuit & are evaluated, so isUserInSample runs even when
        // type is not 1.
        if (type == 1 & isUserInSample()) {
            clusterPhotosInto(photoDatas, photoGroups, type);
        } else {
            clusterByTimeAndLocation(photoDatas, timeThreshold, locationThreshold, maxPhotos, type, photoGroups);
        }
        updateGroupFlags(photoGroups);
        long clusterCostTime = System.currentTimeMillis() - startTime;
        QZLog.i(logTag, 2, "聚类[getAlbumPhotoEventGroup] localphoto groups : " + photoGroups.size() + ", 【time cost】= " + clusterCostTime + "ms, LocalPhotoGuideManager");
        reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_cluster_time", (int) clusterCostTime);
        return photoGroups;
    }

    /**
     * Copies a LocalPhotoInfo row into a new LocalPhotoData, adding its stored tag results. A null
     * input yields null.
     */
    public static LocalPhotoData toPhotoData(LocalPhotoInfo info) {
        LocalPhotoData photoData;
        if (info == null) {
            photoData = null;
        } else {
            photoData = new LocalPhotoData();
            photoData.mID = info.localPhotoID;
            photoData.mFilePath = info.localPhotoPath;
            photoData.mDate = info.localPhotoTime;
            photoData.mExifTakePhotoTime = info.exifTakePhotoTime;
            photoData.mChangedPhotoTime = info.modifyPhotoTime;
            photoData.mWidth = info.width;
            photoData.mHeight = info.height;
            // GPS info is always set here, even for zero coordinates. isSameLocation therefore
            // compares distances for these photos instead of treating them as having no location.
            photoData.mGpsInfoLocalImage = new GpsInfo4LocalImage(info.latitude, info.longtitude);
            photoData.mMimeType = info.mimeType;
            // Any MIME type containing "video", such as "video/mp4", marks the photo as a video
            // file.
            if (photoData.mMimeType != null && photoData.mMimeType.contains("video")) {
                photoData.mIsVideoFile = true;
            }
            photoData.mVideoDuration = info.videoDuration;
            photoData.mVideoSize = info.videoSize;
            photoData.mThumbFilePath = info.videoThumbPath;
            // Tag results come from LocalDataManager by photo id. Photos without a stored entry
            // keep null marker fields.
            LocalPhotoTagClassifyInfo tagClassifyInfo = LocalDataManager.getInstance().getTagClassifyInfo(info.localPhotoID);
            if (tagClassifyInfo != null) {
                photoData.mPicMarkerResult = tagClassifyInfo.tagResult;
                photoData.mPicMarkerConfidence = tagClassifyInfo.tagConfidence;
            }
        }
        return photoData;
    }

    /**
     * Replaces the contents of groups with the clusterer's output and stamps each group with type.
     * If the clusterer returns nothing usable, groups is left empty.
     */
    public static void clusterPhotosInto(List photRawDatas, ArrayList groups, int type) {
        if (groups == null || photRawDatas == null || photRawDatas.size() == 0)
            return;
        groups.clear();
        VarianceEventClusterer clusterer = new VarianceEventClusterer();
        List newGroups = clusterer.cluster(photRawDatas);
        // Only the first element's class is checked, so every later element must also be a
        // LocalPhotoGroup or the cast below throws.
        if (newGroups == null || newGroups.size() <= 0 || newGroups.get(0) == null || !(newGroups.get(0) instanceof LocalPhotoGroup))
            return;
        for (Object tempGroup : newGroups) {
            LocalPhotoGroup newGroup = (LocalPhotoGroup) tempGroup;
            newGroup.type = type;
            groups.add(newGroup);
        }
    }

    /**
     * 这个部分是确定不同的图片照片应该属于哪个group中
     */
    private static void clusterByTimeAndLocation(List photRawDatas, int timeThreshold, int locationThreshold, int maxPhotos, int type, ArrayList groups) {
        if (groups == null || photRawDatas == null || photRawDatas.size() == 0)
            return;
        // Sorts the caller's list in place with PhotoDateComparator before the scan, so the caller
        // sees the new order.
        Collections.sort(photRawDatas, new PhotoDateComparator());
        ArrayList<LocalPhotoData> cache = new ArrayList<>();

        LocalPhotoData current, pre;
        boolean hasVideo = false;
        for(int i=0;i<photRawDatas.size();i++) {
            current = (LocalPhotoData) photRawDatas.get(i);
            if (i == 0) {
                cache.add(current);
            } else {
                // Each photo is compared with the last photo in the open group, not with the
                // group's first, so a chain of close photos can span more than the time threshold
                // overall.
                pre = cache.get(cache.size() - 1);
                if (isSameTimeWindow(pre, current, timeThreshold) && isSameLocation(pre, current, locationThreshold)) {
                    // A full group (maxPhotos photos) is closed even though the current photo
                    // matches, and the current photo starts the next group.
                    if (cache.size() < maxPhotos) {
                        cache.add(current);
                        hasVideo = hasVideo || current.mIsVideoFile;
                    } else {
                        LocalPhotoGroup mPhotoGroup = LocalPhotoGroup.createFromList(cache, type);
                        if (mPhotoGroup != null) {
                            // Start is taken from the last photo and end from the first photo in
                            // the group, following the order produced by the sort.
                            mPhotoGroup.setStartDate(mPhotoGroup.getLastPhotoDate());
                            mPhotoGroup.setEndDate(mPhotoGroup.getFirstPhotoDate());
                            mPhotoGroup.isMerged = hasVideo;
                            groups.add(mPhotoGroup);
                            cache.clear();
                            cache.add(current);
                            hasVideo = current.mIsVideoFile;
                        }
                    }
                } else {
                    // A gap in time, day or location closes the open group, whatever its size, and
                    // the current photo opens a new one.
                    LocalPhotoGroup mPhotoGroup = LocalPhotoGroup.createFromList(cache, type);
                    if (mPhotoGroup != null) {
                        mPhotoGroup.setStartDate(mPhotoGroup.getLastPhotoDate());
                        mPhotoGroup.setEndDate(mPhotoGroup.getFirstPhotoDate());
                        mPhotoGroup.isMerged = hasVideo;
                        groups.add(mPhotoGroup);
                        cache.clear();
                        cache.add(current);
                        hasVideo = current.mIsVideoFile;
                    }
                }
            }
        }

        // The trailing group is kept only when it holds more than one photo, so a lone final photo
        // is dropped.
        if (cache.size() > 1) {
            LocalPhotoGroup mPhotoGroup = LocalPhotoGroup.createFromList(cache, type);
            mPhotoGroup.isMerged = hasVideo;
            mPhotoGroup.setStartDate(mPhotoGroup.getLastPhotoDate());
            mPhotoGroup.setEndDate(mPhotoGroup.getFirstPhotoDate());
            groups.add(mPhotoGroup);
        }
    }

    /**
     * Two photos share a window when their mDate values differ by at most timeThreshold*60 seconds
     * and fall in the same boundary day. With threshold 30, a gap of 1800 s passes and 1801 s does
     * not.
     */
    private static boolean isSameTimeWindow(LocalPhotoData pre, LocalPhotoData current, int timeThreshold) {
        return (Math.abs(pre.mDate - current.mDate)) < ((timeThreshold * 60) + 1)
                && getTimeAtHour(pre.mDate, LocalPhotoConstants.DAY_BOUNDARY_HOUR) == getTimeAtHour(current.mDate, LocalPhotoConstants.DAY_BOUNDARY_HOUR);
    }

    /**
     * Sets isEdited on every non-null group through computeGroupFlag.
     */
    private static void updateGroupFlags(ArrayList<LocalPhotoGroup> groups) {
        if (groups != null && !groups.isEmpty()) {
            for (LocalPhotoGroup group : groups) {
                computeGroupFlag(group);
            }
        }
    }

    /**
     * Marks a group with 31 or more photos when at least 80% of them have an mDate within 1 of the
     * previous photo. Smaller groups are always unmarked.
     */
    private static void computeGroupFlag(LocalPhotoGroup group) {
        if (group != null) {
            if (group.photos != null && group.photos.size() >= 31) {
                // The counter starts at 1 so the first photo counts toward the close-pair total.
                // With 40 photos and 32 close pairs, the result is 33*100/40 = 82, which sets
                // isEdited.
                int photosInAnHour = 1;
                int photosSumAmount = 0;
                LocalPhotoData pre = null;
                for (LocalPhotoData current : group.photos) {
                    if (pre != null && current != null) {
                        if (Math.abs(pre.mDate - current.mDate) <= 1) {
                            ++photosInAnHour;
                        }
                    }
                    if (current != null) {
                        ++photosSumAmount;
                    } else {
                        // A null photo is replaced by the previous one, so the next photo is
                        // compared with the last non-null photo.
                        current = pre;
                    }
                    pre = current;
                }
                if (photosSumAmount >= 31 && ((photosInAnHour * 100) / photosSumAmount) >= 80) {
                    group.isEdited = true;
                } else {
                    group.isEdited = false;
                }
            } else {
                group.isEdited = false;
            }
        }
    }

    private static boolean isSameLocation(LocalPhotoData pre, LocalPhotoData current, int locationThreshold) {
        // Two photos without GPS count as the same place, one with and one without do not, and two
        // with GPS must be closer than locationThreshold.
        if (pre.mGpsInfoLocalImage == null && current.mGpsInfoLocalImage == null) {
            return true;
        }
        if (pre.mGpsInfoLocalImage != null && current.mGpsInfoLocalImage != null
                && gpsDistance(pre.mGpsInfoLocalImage, current.mGpsInfoLocalImage) < locationThreshold) {
            return true;
        }
        return false;
    }

    /**
     * Returns, in seconds, the boundary hour of the day after streamTime's boundary day, moved
     * back backDay days. With boundary 4 and backDay 3, 10:00 on day 10 gives day 8 at 04:00, and
     * 02:00 on day 10 gives day 7 at 04:00.
     */
    public static long getWindowStartTime(long streamTime, int backDay, int dayBoundHour) {
        Calendar calendar = null;
        calendar = Calendar.getInstance();
        long timeInFeed = streamTime * 1000;
        calendar.setTimeInMillis(timeInFeed);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (curHour < dayBoundHour) {
            calendar.set(Calendar.HOUR_OF_DAY, dayBoundHour);
        } else {
            calendar.add(Calendar.DATE, 1);
            calendar.set(Calendar.HOUR_OF_DAY, dayBoundHour);
        }
        calendar.add(Calendar.DATE, (0 - backDay));
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        timeInFeed = calendar.getTimeInMillis();
        return timeInFeed / 1000;
    }

    /**
     * Parses a date-time laid out with the year at characters 0-3, then month, day, hour, minute
     * and second at fixed two-character positions, in the default time zone. It returns epoch
     * seconds as an int, or 0 for null.
     */
    public static int parseDateTimeToSeconds(String datetime) {
        int seconds = 0;
        if (datetime != null && !datetime.trim().equals(" ")) {
            Calendar cal = Calendar.getInstance();
            // Short or non-numeric text throws StringIndexOutOfBoundsException or
            // NumberFormatException to the caller. readPhotoFromCursor catches these, so a bad
            // EXIF date there becomes 0.
            cal.set(
                    Integer.parseInt(datetime.substring(0, 4)), // year
                    Integer.parseInt(datetime.substring(5, 7)) - 1, // month
                    Integer.parseInt(datetime.substring(8, 10)), // date
                    Integer.parseInt(datetime.substring(11, 13)), // hour
                    Integer.parseInt(datetime.substring(14, 16)), // minute
                    Integer.parseInt(datetime.substring(17, 19))); // second

            Date date = cal.getTime();
            long time = date.getTime();
            seconds = (int) (time / 1000);
        }
        return seconds;
    }

    /**
     * Builds LocalPhotoData from the current cursor row. The EXIF capture time is preferred over
     * the cursor date, GPS is taken only when both coordinates are non-zero, and the pixel size is
     * read from the file header.
     */
    public static LocalPhotoData readPhotoFromCursor(Context context, Cursor cursor, int columnID,
                                                     int columnPath, int columnDate, int columnLatitude, int columnlongitude,
                                                     int columnMimeType) {
        LocalPhotoData data = new LocalPhotoData();
        data.mID = cursor.getInt(columnID);
        data.mFilePath = cursor.getString(columnPath);
        long exifDate = 0;
        // Files that JpegExifReader.isCrashJpeg flags are not opened with ExifInterface, which
        // leaves exifDate at 0.
        if (exifDate == 0 && JpegExifReader.isCrashJpeg(data.mFilePath)) {
        } else {
            try {
                exifInterface = new ExifInterface(data.mFilePath);
                String exifDateString = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
                exifDate = parseDateTimeToSeconds(exifDateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A parsed EXIF time of 0 or 1 falls back to the cursor's date column. Only a real EXIF
        // time is also stored as mExifTakePhotoTime.
        if (exifDate == 0 || exifDate == 1) {
            data.mDate = cursor.getLong(columnDate);
        } else {
            data.mDate = exifDate;
            data.mExifTakePhotoTime = exifDate;
        }
        data.mChangedPhotoTime = cursor.getLong(columnDate);
        data.mMimeType = cursor.getString(columnMimeType);
        float latitute = cursor.getFloat(columnLatitude);
        float longtitute = cursor.getFloat(columnlongitude);

        if ((latitute != 0) && (longtitute != 0)) {
            data.mGpsInfoLocalImage = new GpsInfo4LocalImage(latitute, longtitute);
        }

        // 根据图片的路径获得图片的尺寸大小
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Bounds-only decoding reads the width and height without allocating pixels. If the file
        // cannot be decoded, the sizes come back as -1.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(data.mFilePath, opts);

        data.mWidth = opts.outWidth;
        data.mHeight = opts.outHeight;
        return data;
    }

    /**
     * Reads video rows into LocalPhotoData. It returns null, not an empty list, when the cursor is
     * null or has no rows. Videos over 1 GiB and rows with a null path are skipped.
     */
    public static ArrayList<LocalPhotoData> readVideosFromCursor(Cursor cursor, Context context) {
        ArrayList<LocalPhotoData> allImages = null;
        if (cursor != null && cursor.getCount() != 0) {
            allImages = new ArrayList<LocalPhotoData>();
            while (cursor.moveToNext()) {
                int columnID = cursor.getColumnIndexOrThrow("_id");
                int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
                int latitudeColumn = cursor.getColumnIndexOrThrow("latitude");
                int longitudeColumn = cursor.getColumnIndexOrThrow("longitude");
                int videoLengthColumn = cursor.getColumnIndexOrThrow("duration");
                int videoSizeColumn = cursor.getColumnIndexOrThrow("_size");
                int videoMimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
                // 1024*1024*1024 bytes is 1 GiB. The long literal keeps the product from
                // overflowing int.
                if (cursor.getLong(videoSizeColumn) > 1024L * 1024 * 1024) // 单个视频大小1GB
                    continue;
                LocalPhotoData data = new LocalPhotoData();
                data.mID = cursor.getInt(columnID);
                int columnPath = cursor.getColumnIndex("_data");
                data.mFilePath = cursor.getString(columnPath);
                data.mIsVideoFile = true;
                data.mVideoDuration = cursor.getInt(videoLengthColumn);
                data.mVideoSize = cursor.getInt(videoSizeColumn);
                data.mDate = cursor.getLong(dateColumn);
                data.mMimeType = cursor.getString(videoMimeTypeColumn);
                float latitude = cursor.getFloat(latitudeColumn);
                float longitude = cursor.getFloat(longitudeColumn);

                if ((latitude != 0) && (longitude != 0)) {
                    data.mGpsInfoLocalImage = new GpsInfo4LocalImage(latitude, longitude);
                }
                // A thumbnail path is stored only when VideoThumbnailPathFinder returns a
                // non-empty one. The video is kept either way.
                if (data.mFilePath != null) {
                    String tempPath = VideoThumbnailPathFinder.getThumbnailPath(data.mFilePath);
                    if (!TextUtils.isEmpty(tempPath)) {
                        data.mThumbFilePath = tempPath;
                    }
                    allImages.add(data);
                }
            }
        }

        return allImages;
    }

    /**
     * Returns 0 when either point is missing. Otherwise the coordinates are multiplied by 1E6
     * before being passed to GpsInfo4LocalImage.getDistance.
     */
    private static double gpsDistance(GpsInfo4LocalImage perious, GpsInfo4LocalImage latest) {
        if (perious == null || latest == null)
            return 0;
        return GpsInfo4LocalImage.getDistance(perious.latitude * 1E6f, perious.longtitude * 1E6f, latest.latitude * 1E6f,
                latest.longtitude * 1E6f);
    }

    /**
     * Applies markGoodPhotos to each group from last to first. Every non-null group with a photo
     * list is saved, including GIF groups.
     */
    public static void markGoodPhotosInGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
        if (groups != null) {
            for (int i = groups.size() - 1; i >= 0; i--) {
                markGoodPhotos(groups.get(i));
            }
        }
    }

    /**
     * The video album is on only when the master switch is on and the video album preference,
     * which defaults to true, is also on.
     */
    public static boolean isVideoAlbumEnabled() {
        boolean videoAlbumSwitch = PreferenceHelper.getBoolean(videoAlbumSwitchKey, true);
        return localPhotoSwitcher && videoAlbumSwitch;
    }

    /**
     * Writes the preference and posts action 8 for on or 9 for off, but only when the value
     * actually changes.
     */
    public static void setVideoAlbumSwitch(boolean enable) {
        if (PreferenceHelper.getBoolean(videoAlbumSwitchKey, true) != enable) {
            PreferenceHelper.putBoolean(videoAlbumSwitchKey, enable);
            if (enable) {
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 8);
            } else {
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 9);
            }
        }
    }

    /**
     * Does nothing when the value is unchanged. Otherwise it updates the cached flag and the
     * preference, then runs the on or off steps and clears alert 19 and the red-dot time.
     */
    public static void setLocalPhotoSwitcher(boolean enable) {
        boolean oldValue = localPhotoSwitcher;
        if (enable != oldValue) {
            localPhotoSwitcher = enable;
            PreferenceHelper.putBoolean(localPhotoSwitcherKey, enable);
            QZLog.i(logTag, "setLocalPhotoSwitcher = " + enable);
            if (enable && !oldValue) {
                // the first opening only clears the first-time flag
                if (isFirstTime) {
                    isFirstTime = false;
                    PreferenceHelper.putBoolean(localPhotoIsFirstTimeKey, false);
                    return;
                }
                LocalPhotoGuideManager.setLastCheckPhotoTime(0L);
                LocalPhotoGuideManager.setLastStartDate(0L);
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 4);
            } else if (!enable && oldValue) {
                postToLocalThread(new LocalPhotoSwitchOffTask(), 0L);
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 3);
            }
            QZoneFeedAlertService.getInstance().clearAlert(19);
            LocalPhotoGuideManager.setLastHandledRedotCtime(0L);
        }
    }

    public static boolean getLocalPhotoSwitcher() {
        QZLog.i(logTag, "getLocalPhotoSwitcher = " + localPhotoSwitcher);
        return localPhotoSwitcher;
    }

    public static void setLocalPhotoPushSwitcher(boolean enable) {
        PreferenceHelper.putBoolean(localPhotoPushSwitcherKey, enable);
    }

    /**
     * Defaults to true when the preference was never written.
     */
    public static boolean getLocalPhotoPushSwitcher() {
        return PreferenceHelper.getBoolean(localPhotoPushSwitcherKey, true);
    }

    /**
     * Stored per uin. Turning it on when it was off for this uin records the current time as the
     * recommendation start, and every enable posts LocalPhotoPushSwitchTask. Disabling only writes
     * the preference.
     */
    public static void setLocalPhotoPushNotification(boolean enable) {
        QZLog.i(logTag, "setLocalPhotoPushNotification = " + enable);
        if (enable) {
            if (!PreferenceHelper.getBoolean(localPhotoNewPushSwitcherKey, false,
                    LoginData.getInstance().getUin())) {
                ShareAlbumRecomUploadPhotoUtil.getInstance();
                ShareAlbumRecomUploadPhotoUtil.saveLongPref("key_sp_recommand_start_time", System.currentTimeMillis());
            }
            postToLocalThread(new LocalPhotoPushSwitchTask(enable), 0L);
        }
        PreferenceHelper.putBoolean(localPhotoNewPushSwitcherKey, enable, LoginData.getInstance().getUin());
    }

    public static boolean getLocalPhotoPushNotification() {
        return PreferenceHelper.getBoolean(localPhotoNewPushSwitcherKey, false, LoginData.getInstance().getUin());
    }

    /**
     * ChatCachePhotoManager is updated on every call, and an action of 6 (on) or 7 (off) is posted
     * only when the value changes.
     */
    public static void setChatCachePhotoSwitcher(boolean enable) {
        boolean oldValue = ChatCachePhotoManager.isEnabled();
        ChatCachePhotoManager.setSwitchOn(enable);
        if (oldValue != enable) {
            if (enable) {
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 6);
            } else {
                EventCenter.getInstance().post("PHOTOUPLOADACTION", 7);
            }
        }
    }

    public static boolean getChatCachePhotoSwitcher() {
        return ChatCachePhotoManager.isEnabled();
    }

    /**
     * Sets clip size and a ClipImageProcessor so the image fills targetWidth x targetHeight scaled
     * by scale. Nothing changes when a target side is 0 or less.
     */
    public static void setCropProcessor(AsyncImageView view, int imageWidth, int imageHeight, float focusY, float scale,
                                        int targetWidth, int targetHeight) {
        if (targetWidth > 0 && targetHeight > 0) {
            float targetRatio = (float) targetWidth / targetHeight;
            int clipWidth = (int) (targetWidth * scale);
            if (imageWidth > 0 && imageHeight > 0) {
                float clipHeight = imageHeight * scale;
                view.setAsyncClipSize(clipWidth, (int) clipHeight);
                // Portrait or square images keep the full width, and focusY picks the vertical
                // center of the visible strip. For a 200x100 target with scale 1 and a 300x600
                // image, the visible height is 150, and focusY 0 gives center 75/600 = 0.125 while
                // 0.5 gives 0.5.
                if ((float) imageWidth / imageHeight <= 1.0F) {
                    float visibleHeight = imageWidth / targetRatio;
                    view.setAsyncImageProcessor(new ClipImageProcessor(clipWidth, (int) (targetHeight * scale), 0.5F,
                            (visibleHeight / 2.0F + (imageHeight - visibleHeight) * focusY) / imageHeight));
                } else {
                    // Landscape images are clipped to the target ratio at the scaled image height
                    // and centered. A 600x300 image with a 200x100 target and scale 1 gives
                    // 600x300.
                    view.setAsyncImageProcessor(new ClipImageProcessor((int) (targetRatio * clipHeight), (int) clipHeight, 0.5F, 0.5F));
                }
            } else {
                // Unknown image size clears both the clip size and the processor.
                view.setAsyncClipSize(-1, -1);
                view.setAsyncImageProcessor(null);
            }
        }
    }

    /**
     * Travel events always get the high-device count. Otherwise the count follows the first
     * hardware level that QzoneHardwareRestriction accepts, falling back to the low count.
     */
    public static int getMaxGroupPhotoCount(LocalPhotoEventGroupCacheData group) {
        if (group != null && group.isTravelEvent()) {
            return LocalPhotoConstants.HIGH_DEVICE_GROUP_PHOTO_COUNT;
        }
        if (QzoneHardwareRestriction.meetHardwareRestriction(2, 2)) {
            return LocalPhotoConstants.HIGH_DEVICE_GROUP_PHOTO_COUNT;
        }
        if (QzoneHardwareRestriction.meetHardwareRestriction(1, 1)) {
            return LocalPhotoConstants.MIDDLE_DEVICE_GROUP_PHOTO_COUNT;
        }
        return LocalPhotoConstants.LOW_DEVICE_GROUP_PHOTO_COUNT;
    }

    /**
     * Reads the config value for device level 1, 2 or 3 (defaults 30, 40, 50). Any other level
     * returns 0.
     */
    public static int getFirstSmartInfoNum() {
        int num = 0;
        if (gifCoderWnsConfig.getCurrentDeviceLevel() == 1) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendLowDeviceFirstGetSmartInfoNum", 30);
        } else if (gifCoderWnsConfig.getCurrentDeviceLevel() == 2) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendMiddleDeviceFirstGetSmartInfoNum", 40);
        } else if (gifCoderWnsConfig.getCurrentDeviceLevel() == 3) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendHighDeviceFirstGetSmartInfoNum", 50);
        }
        return num;
    }

    /**
     * Same level mapping as getFirstSmartInfoNum with its own keys. A result of 0 makes
     * buildAlbumGroups stop before adding any photo, so every group then falls below the minimum.
     */
    public static int getMaxScanPhotoNum() {
        int num = 0;
        if (gifCoderWnsConfig.getCurrentDeviceLevel() == 1) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendLowDeviceMaxScanPhotoNum", 30);
        } else if (gifCoderWnsConfig.getCurrentDeviceLevel() == 2) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendMiddleDeviceMaxScanPhotoNum", 40);
        } else if (gifCoderWnsConfig.getCurrentDeviceLevel() == 3) {
            num = QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendHighDeviceMaxScanPhotoNum", 50);
        }
        return num;
    }

    public static int getMinScanPhotoNum() {
        return QzoneConfig.getInstance().getConfig("PhotoUpload", "albumRecommendMinScanPhotoNum", 10);
    }

    /**
     * Returns the first good photo whose file exists, else the first existing photo.
     */
    @Nullable
    public static LocalPhotoData pickCoverPhoto(ArrayList<LocalPhotoData> photos) {
        // The first pass looks for a good photo whose file exists. If none is found, the second
        // pass returns the first existing file, and null when no file exists.
        if (photos == null || photos.size() <= 0)
            return null;
        LocalPhotoData cover = null;
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).mIsGoodPhoto && isFileExists(photos.get(i).mFilePath)) {
                cover = photos.get(i);
                break;
            }
        }
        if (cover == null) {
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i) != null && isFileExists(photos.get(i).mFilePath)) {
                    return photos.get(i);
                }
            }
        }
        return cover;
    }

    /**
     * True only for a non-empty path naming an existing file or directory.
     */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void reportClusterTime(String module, String key, String subKey, int costTime) {
    }

    /**
     * Returns the photos flagged isCorePts in list order. An empty list means none are core, and
     * null means the group has no photos.
     */
    public static List getCorePhotos(LocalPhotoEventGroupCacheData group) {
        if (group == null || group.mListLocalPhotoDatas == null || group.mListLocalPhotoDatas.size() == 0)
            return null;
        List corePhotos = new ArrayList<LocalPhotoData>();
        for (LocalPhotoData data : group.mListLocalPhotoDatas) {
            if (data.isCorePts) {
                corePhotos.add(data);
            }
        }
        return corePhotos;
    }

    /**
     * Returns up to totalCount-coreCount non-core photos in list order. It returns null when none
     * are needed or when the list has no more photos than needed. With total 9, core 3 and 10
     * photos of which 5 are non-core, it returns those 5.
     */
    public static List pickNonCorePhotos(List photos, int coreCount, int totalCount) {
        int needCount = totalCount - coreCount;
        if (needCount <= 0 || photos == null || photos.size() <= needCount)
            return null;
        List nonCorePhotos = new ArrayList<LocalPhotoData>();
        int count = 0;
        for (Object photo : photos) {
            LocalPhotoData data = (LocalPhotoData) photo;
            if (!data.isCorePts) {
                nonCorePhotos.add(data);
                count++;
            }
            if (count == needCount) {
                break;
            }
        }
        return nonCorePhotos;
    }

    /**
     * Like getCorePhotos but for a plain list. It returns null for a null or empty list, and every
     * element must be a LocalPhotoData.
     */
    public static List filterCorePhotos(List photos) {
        if (photos == null || photos.size() == 0)
            return null;
        List corePhotos = new ArrayList<LocalPhotoData>();
        for (Object photo : photos) {
            LocalPhotoData data = (LocalPhotoData) photo;
            if (data.isCorePts) {
                corePhotos.add(data);
            }
        }
        return corePhotos;
    }

    /**
     * Whether the last digits of the current uin fall into the "lower:upper" sample range.
     */
    public static boolean isUserInSample() {
        boolean inSample = false;
        // Re-reads the config only when the cached range is empty, so the value read at class load
        // is used otherwise.
        if (TextUtils.isEmpty(userSampleRange)) {
            userSampleRange = QzoneConfig.getInstance().getConfig("PhotoAlbum", "AlbumRecomEventAlgoUserSample", "00:00");
        }
        try {
            if (!TextUtils.isEmpty(userSampleRange) && userSampleRange.contains(":")) {
                String[] range = userSampleRange.split(":");
                if (range.length == 2) {
                    int upper = Integer.parseInt(range[1]);
                    int lower = Integer.parseInt(range[0]);
                    long uin = LoginData.getInstance().getUin();
                    if (uin != 0L) {
                        String uinStr = String.valueOf(uin);
                        // The tail length follows the upper bound's text length. With range
                        // "00:49", uin 123456 gives tail 56 and is out. A uin shorter than that
                        // length throws, and the catch leaves the result false.
                        int tail = Integer.parseInt(uinStr.substring(uinStr.length() - range[1].length(), uinStr.length()));
                        if (tail <= upper && tail >= lower) {
                            inSample = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            QZLog.e(logTag, "Error happen in user sample for new/old clustering algo", e);
        }
        return inSample;
    }

    /**
     * Returns the photos whose mID is not in excluded, comparing every pair. With no exclusions it
     * returns the input list itself rather than a copy.
     */
    public static ArrayList<LocalPhotoData> excludePhotos(ArrayList<LocalPhotoData> excluded, ArrayList<LocalPhotoData> photos) {
        ArrayList<LocalPhotoData> result = new ArrayList<>();
        if (photos == null || photos.size() == 0)
            return result;
        if (excluded == null || excluded.size() == 0)
            return photos;
        for (LocalPhotoData data : photos) {
            boolean found = false;
            for (LocalPhotoData other : excluded) {
                if (data.mID == other.mID) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                result.add(data);
            }
        }
        return result;
    }

    public static void showGroupOnActivity(BaseActivity activity, LocalPhotoEventGroupCacheData group) {
    }

    public static void showGroupOnActivityAt(BaseActivity activity, LocalPhotoEventGroupCacheData group, int initIndex) {
    }

    public static void showGroupListOnActivity(Activity activity, ArrayList<LocalPhotoEventGroupCacheData> groups) {
    }

    public static void showGroupListOnActivityAt(Activity activity, ArrayList<LocalPhotoEventGroupCacheData> groups, int initIndex) {
    }

    /**
     * Calls refreshExtraData on every non-null group.
     */
    public static void refreshGroupsExtra(ArrayList<LocalPhotoEventGroupCacheData> groups) {
        if (groups != null && groups.size() > 0) {
            for (LocalPhotoEventGroupCacheData group : groups) {
                if (group != null) {
                    group.refreshExtraData();
                }
            }
        }
    }

    /**
     * Produces one entry per input group in the same order. A null input group becomes a null
     * entry.
     */
    public static ArrayList<LocalPhotoEventGroupCacheData> convertToCacheData(ArrayList<LocalPhotoGroup> groups) {
        ArrayList<LocalPhotoEventGroupCacheData> retList = new ArrayList<LocalPhotoEventGroupCacheData>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); ++i) {
                retList.add(createCacheGroup(groups.get(i)));
            }
        }
        return retList;
    }

    /**
     * Returns null for a null group. Otherwise it delegates to
     * LocalPhotoEventGroupCacheData.createFromContentResolver.
     */
    public static LocalPhotoEventGroupCacheData createCacheGroup(LocalPhotoGroup group) {
        return group == null ? null : LocalPhotoEventGroupCacheData
                .createFromContentResolver(group);
    }


    /**
     * Returns null for a null or empty input and a new empty list otherwise. The input's contents
     * are not copied.
     */
    public static ArrayList<VideoAlbumEventGroup> newListIfNotEmpty(
            ArrayList<LocalPhotoEventGroupCacheData> volunteeringDataToShow) {
        return (volunteeringDataToShow == null || volunteeringDataToShow.isEmpty()) ? null
                : new ArrayList<VideoAlbumEventGroup>();
    }

    /**
     * Converts cache groups into video album groups of non-video, non-HEIF photos. It returns null
     * for no input and drops any group whose usable photos number fewer than getMinScanPhotoNum.
     */
    public static ArrayList<VideoAlbumEventGroup> buildAlbumGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
        if (groups == null || groups.isEmpty())
            return null;
        ArrayList<VideoAlbumEventGroup> arr = new ArrayList<VideoAlbumEventGroup>();
        for (LocalPhotoEventGroupCacheData group : groups) {
            VideoAlbumEventGroup albumGroup = new VideoAlbumEventGroup();
            // Groups already exposed in a card start unselected.
            albumGroup.selected = !group.mIsExposedInCard;
            albumGroup.name = group.getDateShowStr();
            albumGroup.summary = TextUtils.isEmpty(group.mSummery) ?
                    group.getDefaultSummery() : group.mSummery;
            albumGroup.albumId = group.mUniKey;
            albumGroup.items = new ArrayList<LocalMediaInfo>();
            albumGroup.timestamp = group.mStartDate;
            if (QZLog.isColorLevel())
                QZLog.d(logTag,2, "[filterCacheDataForAlbum] group=" + group.toString());
            for (LocalPhotoData data : group.mListLocalPhotoDatas) {
                // The cap is re-read from config for every photo and stops the group at
                // getMaxScanPhotoNum photos.
                if (albumGroup.items.size() >= getMaxScanPhotoNum()) {
                    break;
                }
                if (data.mIsVideoFile) {
                    continue;
                }
                if (isValidPhoto(data)) {
                    if (QZLog.isColorLevel())
                        QZLog.d(logTag,2, "[filterCacheDataForAlbum] add photo, path=" + data.mFilePath
                                + ", mimetype=" + data.mMimeType);
                    // Resets the exposure count on the shared LocalPhotoData, so the source cache
                    // group sees the change too.
                    data.mExposureTimes = 0;
                    LocalMediaInfo info = VideoAlbumEventGroup.toLocalMediaInfo(data);
                    albumGroup.items.add(info);
                }
            }
            if (QZLog.isColorLevel())
                QZLog.d(logTag,2, "[filterCacheDataForAlbum] group:" + albumGroup.name
                        + ", picture count=" + albumGroup.items.size());
            // A group needs at least the configured minimum (default 10) usable photos. With a
            // maximum of 0 every group ends empty and is dropped here.
            if (albumGroup.items.size() < getMinScanPhotoNum()) {
                QZLog.i(logTag, "[filterCacheDataForAlbum] not enough media info, group: " + albumGroup.name);
                continue;
            }
            arr.add(albumGroup);
        }
        if (QZLog.isColorLevel())
            QZLog.d(logTag,2, "[filterCacheDataForAlbum] group count=" + arr.size());

        return arr;
    }

    /**
     * Rejects null data, an empty MIME type, and HEIF or HEIC images in any letter case. Every
     * other MIME type passes.
     */
    private static boolean isValidPhoto(LocalPhotoData data) {
        if (data == null) {
            QZLog.i(logTag, "[isValidPhoto] invalid photo data");
            return false;
        }

        if (TextUtils.isEmpty(data.mMimeType)) {
            QZLog.i(logTag, "[isValidPhoto] invalid mimetype");
            return false;
        }

        if (data.mMimeType.equalsIgnoreCase("image/heif")
                || data.mMimeType.equalsIgnoreCase("image/heic")) {
            return false;
        }

        return true;
    }

}
