/*
 * Groups local photos and short camera videos into event groups by time and place, ranks the
 * groups by image marker bits, and exchanges group, photo and config data with the server.
 * buildPhotoGroups reads MediaStore image and video rows into LocalPhotoData, sorts them newest
 * first and cuts them into LocalPhotoGroup runs. updateGroupPriorities raises the priorities of
 * cached event groups from marker counts, and requestTodayGroups turns those groups into event
 * cards whose reply comes back through a listener. The static priority values are loaded once from
 * config in the static block and shared by the ranking, the card tag mapping and LocalPhotoGroup
 * defaults. Listener callbacks are routed through runOnBackground onto one background handler
 * thread.
 */
package com.syteria.util;

import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import com.syteria.common.protocol.request.QZoneRequest;

import NS_MOBILE_PHOTO.copy_photo_req;
import NS_MOBILE_PHOTO.event_card;
import NS_MOBILE_PHOTO.event_card_req;
import NS_MOBILE_PHOTO.event_photo;
import NS_MOBILE_PHOTO.get_daily_config_req;
import NS_MOBILE_PHOTO.lbs_info;
import NS_MOBILE_PHOTO.photo_adapt_req;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneJustLocation;
import com.syteria.outbox.Outbox;
import com.syteria.outbox.business.protocol.QzoneRequestSession;
import com.tencent.image.JpegExifReader;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.multilabel.MultiLabel;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.gifCoderWnsConfig;
import cooperation.qzone.vision.PhotoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.CloudPhotoInfoFinishRunnable;
import unnamed.DailyConfigResponseListener;
import unnamed.EmptyServiceListener;
import unnamed.ListenerNotifyTask;
import unnamed.PhotoAdaptResponseListener;
import unnamed.PicSmartInfoRunnable;
import unnamed.TodayGroupResponseListener;

public class LocalPhotoRecommendUtil {
    /**
     * Read once when the class loads, like the other config-backed statics here, so later config
     * changes don't reach this field.
     */
    public static final int createPhotoQualityIntervalTime = QzoneConfig.getInstance().getConfig("PhotoUpload",
            "CreatePhotoQulityIntervalTime", 60);
    /**
     * Shared holder for the ExifInterface most recently opened by createPhotoData; each call
     * replaces it, so its contents belong to whichever file was read last.
     */
    static ExifInterface exif = null;
    /**
     * Largest list getPicSmartInfoWithFlag will analyse; longer lists are reported done without
     * analysis. The static block overrides 50 for device levels 1, 2 and 3 and leaves it at 50 for
     * any other level; this initializer sits above the block, so the block's assignment is the one
     * that stays.
     */
    public static int firstGetSmartInfoNum = 50;
    /**
     * Hour at which an event day begins, used by getEventDayStart and so by isSameTimeWindow; with
     * the default 4, a photo at 02:00 belongs to the previous event day.
     */
    public static int eventStartHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventStartHour", 4);
    /**
     * When 0, getPicSmartInfoWithFlag skips marker and quality analysis and reports done at once;
     * any other value lets analysis run.
     */
    public static int eventEnableMarker = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventEnableMarker", 1);
    public static final String cloudPhotoAlbumUrl = QzoneConfig.getInstance().getConfig(
            "PhotoUpload",
            "cloudPhotoDynamicAlbumUrl",
            "http://h5s.album.example/dynamic/album/main?refer=h5maker&no_upload=1&tid={tid}&_wv=2098179");

    static {
        // Any failure in this block, from a short config list or a non-number entry, lands in the
        // catch and resets all nineteen priorities, including ones already parsed;
        // firstGetSmartInfoNum keeps whatever was set before the failure.
        try {
            if (gifCoderWnsConfig.getDeviceLevel() == 1) {
                firstGetSmartInfoNum = QzoneConfig.getInstance().getConfig("PhotoUpload",
                        "albumRecommendLowDeviceFirstGetSmartInfoNum", 30);
            } else if (gifCoderWnsConfig.getDeviceLevel() == 2) {
                firstGetSmartInfoNum = QzoneConfig.getInstance().getConfig("PhotoUpload",
                        "albumRecommendMiddleDeviceFirstGetSmartInfoNum", 40);
            } else if (gifCoderWnsConfig.getDeviceLevel() == 3) {
                firstGetSmartInfoNum = QzoneConfig.getInstance().getConfig("PhotoUpload",
                        "albumRecommendHighDeviceFirstGetSmartInfoNum", 50);
            }
            // The config value is a comma list whose position i gives the priority for rank i+1;
            // the default yields priorityFirst 1 up to priorityNineteenth 19. Entries past the
            // nineteenth are ignored, fewer than nineteen throws ArrayIndexOutOfBoundsException,
            // and spaces break parsing because Integer.valueOf(" 2") throws NumberFormatException.
            String str = QzoneConfig.getInstance().getConfig("PhotoUpload", "photoGroupsProrityValue",
                    "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19");
            String[] arrayOfString = str.split(",");

            priorityFirst = Integer.valueOf(arrayOfString[0]).intValue();

            prioritySecond = Integer.valueOf(arrayOfString[1]).intValue();

            priorityThird = Integer.valueOf(arrayOfString[2]).intValue();

            priorityFourth = Integer.valueOf(arrayOfString[3]).intValue();

            priorityFifth = Integer.valueOf(arrayOfString[4]).intValue();

            prioritySixth = Integer.valueOf(arrayOfString[5]).intValue();

            prioritySeventh = Integer.valueOf(arrayOfString[6]).intValue();

            priorityEighth = Integer.valueOf(arrayOfString[7]).intValue();

            priorityNinth = Integer.valueOf(arrayOfString[8]).intValue();

            priorityTenth = Integer.valueOf(arrayOfString[9]).intValue();

            priorityEleventh = Integer.valueOf(arrayOfString[10]).intValue();

            priorityTwelfth = Integer.valueOf(arrayOfString[11]).intValue();

            priorityThirteenth = Integer.valueOf(arrayOfString[12]).intValue();

            priorityFourteenth = Integer.valueOf(arrayOfString[13]).intValue();

            priorityFifteenth = Integer.valueOf(arrayOfString[14]).intValue();

            prioritySixteenth = Integer.valueOf(arrayOfString[15]).intValue();

            prioritySeventeenth = Integer.valueOf(arrayOfString[16]).intValue();

            priorityEighteenth = Integer.valueOf(arrayOfString[17]).intValue();

            priorityNineteenth = Integer.valueOf(arrayOfString[18]).intValue();
        } catch (Exception e) {
                priorityFirst = 1;
                prioritySecond = 2;
                priorityThird = 3;
                priorityFourth = 4;
                priorityFifth = 5;
                prioritySixth = 6;
                prioritySeventh = 7;
                priorityEighth = 8;
                priorityNinth = 9;
                priorityTenth = 10;
                priorityEleventh = 11;
                priorityTwelfth = 12;
                priorityThirteenth = 13;
                priorityFourteenth = 14;
                priorityFifteenth = 15;
                prioritySixteenth = 16;
                prioritySeventeenth = 17;
                priorityEighteenth = 18;
                priorityNineteenth = 19;
        }
    }

    /**
     * These fields carry no initializer, so the values the static block stored survive; an
     * initializer such as = 0 here would run after the block in textual order and wipe them.
     * updateGroupPriorities only ever raises a group's value and requestTodayGroups maps values
     * back to tags by equality, so their relative order and distinctness matter.
     */
    public static  int priorityFirst;
    public static  int prioritySecond;
    public static  int priorityThird;
    public static  int priorityFourth;
    public static  int priorityFifth;
    public static  int prioritySixth;
    public static  int prioritySeventh;
    public static  int priorityEighth;
    public static int priorityNinth;
    public static int priorityTenth;
    public static  int priorityEleventh;
    public static  int priorityTwelfth;
    public static  int priorityThirteenth;
    public static  int priorityFourteenth;
    public static  int priorityFifteenth;
    public static int prioritySixteenth;
    public static  int prioritySeventeenth;
    public static int priorityEighteenth;
    public static int priorityNineteenth;
    /**
     * Priorities given to the groups the server returns, by the type of the group's first card;
     * declared after the static block so they take the configured values.
     */
    public static int defaultGroupPriority = priorityFirst;
    public static int type3GroupPriority = priorityThird;
    public static int type6GroupPriority = prioritySixth;
    public static int type10GroupPriority = priorityTenth;
    /**
     * Volatile so a flag set by pauseRecommend on one thread is seen by isPaused on another;
     * within this class it is only set and read through those methods.
     */
    private static volatile boolean paused = false;
    private static int secondGroupDivingNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "second_group_diving_num_get_more_frequency_photo", 4);
    private static int secondUseFrequencyForGroupName = QzoneConfig.getInstance().getConfig("PhotoUpload", "second_use_more_frequency_photo_to_create_group_name", 1);

    private static float qualityThresholdHigh = 0.7F;
    private static float qualityThresholdLow = 0.53F;
    private static float qualityDefault = 0.0F;

    public LocalPhotoRecommendUtil() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Reports completion straight away through notifyCloudPhotoInfoFinished without sending any
     * request; a null listener means nothing happens.
     */
    public static void fetchCloudPhotoInfo(LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener paramGetCloudPhotoInfoFinishListener) {
        notifyCloudPhotoInfoFinished(paramGetCloudPhotoInfoFinishListener);
    }

    /**
     * Public entry to postTodayGroupResult, delivering a today-group result on the background
     * thread with the same rule that a null listener drops it.
     */
    public static void dispatchTodayGroup(LocalPhotoRecommendUtil.GetTodayGroupReqListener paramGetTodayGroupReqListener, ArrayList<LocalPhotoEventGroupCacheData> paramArrayList, boolean paramBoolean, int paramInt) {
        postTodayGroupResult(paramGetTodayGroupReqListener, paramArrayList, paramBoolean, paramInt);
    }

    public static boolean isPaused() {
        return paused;
    }

    /**
     * Images matching the selection, newest modification first, with no row limit, since 0 is the
     * no-limit value of queryImagesWithLimit.
     */
    private static Cursor queryImages(Context paramContext, String paramString, String[] paramArrayOfString) {
        return queryImagesWithLimit(paramContext, paramString, paramArrayOfString, 0);
    }

    /**
     * Any exception from the resolver is logged and becomes a null return, so callers must handle
     * null; the caller owns the returned cursor and must close it.
     */
    private static Cursor queryVideos(Context paramContext, String paramString, String[] paramArrayOfString) {
        String[] arrayOfString = {"_id", "_data", "date_modified", "latitude", "longitude", "duration", "_size", "mime_type"};
        Cursor cursor = null;

        try {
            ContentResolver localContentResolver = paramContext.getContentResolver();
            Uri localUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cursor = localContentResolver.query(localUri, arrayOfString, paramString, paramArrayOfString, "date_modified desc");
        } catch (Exception localException) {
                QZLog.error("LocalPhotoRecommendUtil", "query error:" + localException.toString());
        }
        return cursor;
    }

    /**
     * Same contract as queryVideos but for images: null on failure, caller closes. The projection
     * must keep _id, _data, date_modified, latitude, longitude and mime_type, because
     * buildPhotoGroups looks each one up with getColumnIndexOrThrow.
     */
    private static Cursor queryImagesWithLimit(Context paramContext, String paramString, String[] paramArrayOfString, int paramInt) {
        String[] arrayOfString = {"_id", "_data", "date_modified", "latitude", "longitude", "mime_type"};

        Cursor localCursor = null;

        try {
            ContentResolver localContentResolver = paramContext.getContentResolver();
            Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // The row limit rides on the sort-order argument: 0 gives "date_modified desc", while
            // 20 gives "date_modified desc limit 20".
            String str = "date_modified" + (paramInt == 0 ? " desc" : " desc limit " + paramInt);
            localCursor = localContentResolver.query(localUri, arrayOfString, paramString, paramArrayOfString, str);
        } catch (Exception localException) {
                QZLog.error("LocalPhotoRecommendUtil", "query error:" + localException.toString());
        }
        return localCursor;
    }

    /**
     * Runs the task inline only when no delay is asked and the caller is already on the background
     * handler thread; in every other case it is posted with the delay. Callers therefore can't
     * rely on the task having run, or not, when this returns.
     */
    public static void runOnBackground(Runnable paramRunnable, long paramLong) {
        if ((paramLong == 0L) && (Thread.currentThread() == QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").getLooper().getThread())) {
            paramRunnable.run();
        } else {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(paramRunnable, paramLong);
        }
    }

    /**
     * Flags every photo of a non-GIF group as good, which pickBestPhoto prefers, then saves the
     * group; a GIF group is saved with its flags unchanged, and a null group is ignored.
     */
    public static void markGoodPhotos(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData) {
        if (paramLocalPhotoEventGroupCacheData != null) {
            if (!paramLocalPhotoEventGroupCacheData.mIsGif) {
                for (int i = 0; i < paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size(); i++) {
                    ((LocalPhotoRecommendUtil.LocalPhotoData) paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.get(i)).mIsGoodPhoto = true;
                }
            }
            paramLocalPhotoEventGroupCacheData.save();
        }
    }

    /**
     * Searches from the given index for a photo carrying GPS data: backward toward index 0 when
     * the index is the last one, forward to the end otherwise. When none in that direction has
     * GPS, the result is the last photo visited, so null comes back only for a null or empty group
     * or an out-of-range index. Example: five photos with GPS only on index 1; index 2 yields
     * index 4, while index 4 yields index 1.
     */
    private static LocalPhotoRecommendUtil.LocalPhotoData findPhotoWithGps(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData, int paramInt) {
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = null;
        if ((paramLocalPhotoEventGroupCacheData != null) && (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas != null) && (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() != 0) && (paramInt <= -1 + paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size()) && (paramInt >= 0)) {

            if (paramInt == -1 + paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size()) {

                while (true) {
                    if (paramInt < 0) {
                        break;
                    }
                    localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData) paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.get(paramInt);
                    if (localLocalPhotoData.mGpsInfoLocalImage != null) {
                        break;
                    }
                    paramInt--;
                }
            } else {
                for (int i = paramInt; i < paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size(); i++) {
                    localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData) paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.get(i);
                    if (localLocalPhotoData.mGpsInfoLocalImage != null) {
                        break;
                    }
                }
            }
        }

        return localLocalPhotoData;
    }

    /**
     * Posts with no delay through runOnBackground, so the listener runs inline when the caller is
     * already on the background thread; a null listener drops the result silently.
     */
    private static void postTodayGroupResult(LocalPhotoRecommendUtil.GetTodayGroupReqListener paramGetTodayGroupReqListener, ArrayList<LocalPhotoEventGroupCacheData> paramArrayList, boolean paramBoolean, int paramInt) {
        if (paramGetTodayGroupReqListener != null)
            runOnBackground(new ListenerNotifyTask(paramGetTodayGroupReqListener, paramArrayList, paramBoolean, paramInt), 0L);
    }

    /**
     * Builds one event card per group and sends the cards, with the device's current location, to
     * the event-card command; the reply goes to TodayGroupResponseListener along with paramInt,
     * the caller's listener and the original group list. Null groups and groups without photos are
     * skipped, so there can be fewer cards than groups, and an empty list still sends a request
     * with no cards.
     */
    public static void requestTodayGroups(ArrayList<LocalPhotoEventGroupCacheData> paramArrayList, int paramInt, LocalPhotoRecommendUtil.GetTodayGroupReqListener paramGetTodayGroupReqListener) {
        // A null list is reported at once as (null, false, 0) without any network call.
        if (paramArrayList == null) {
            postTodayGroupResult(paramGetTodayGroupReqListener, paramArrayList, false, 0);
        }
        else {
            long l = LoginData.getInstance().getUin();
            ArrayList localArrayList1 = new ArrayList();

            for(Object localObject = paramArrayList.iterator() ; ((Iterator<?>) localObject).hasNext() ; ){
                LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData) ((Iterator<?>) localObject).next();
                if ((localLocalPhotoEventGroupCacheData != null) && (localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas != null) && (localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() > 0)) {
                    // Three samples from the start, middle and end. A one-photo group yields that
                    // photo three times; for two photos, index 1 is the last index and searches
                    // backward, so it can land on the same photo as index 0. With a non-empty
                    // group and in-range indexes, none of the three samples is null here.
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData1 = findPhotoWithGps(localLocalPhotoEventGroupCacheData, 0);
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData2 = findPhotoWithGps(localLocalPhotoEventGroupCacheData, localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() / 2);
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData3 = findPhotoWithGps(localLocalPhotoEventGroupCacheData, -1 + localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size());

                    event_photo localEvent_photo1 = new event_photo();
                    event_photo localEvent_photo2 = new event_photo();
                    event_photo localEvent_photo3 = new event_photo();

                    if (localLocalPhotoData1 != null) {
                        // Videos carry only the modified date, so it fills both times; images send
                        // the EXIF capture time, which stays 0 when createPhotoData found none,
                        // plus the media-store modified time.
                        if (localLocalPhotoData1.mIsVideoFile) {
                            localEvent_photo1.shoottime = localLocalPhotoData1.mDate;
                            localEvent_photo1.modifytime = localLocalPhotoData1.mDate;
                        } else {
                            localEvent_photo1.shoottime = localLocalPhotoData1.mExifTakePhotoTime;
                            localEvent_photo1.modifytime = localLocalPhotoData1.mChangedPhotoTime;
                        }
                        localEvent_photo1.lbs = new lbs_info();
                        if (localLocalPhotoData1.mGpsInfoLocalImage != null) {
                            // Degrees are scaled by 1,000,000 into int micro-degrees, so 39.9
                            // becomes about 39,900,000, with float rounding possibly shifting the
                            // last digits. Without GPS the lbs_info keeps its default coordinates
                            // and no eType is set.
                            localEvent_photo1.lbs.iLat = ((int)(1000000.0F * localLocalPhotoData1.mGpsInfoLocalImage.latitude));
                            localEvent_photo1.lbs.iLon = ((int)(1000000.0F * localLocalPhotoData1.mGpsInfoLocalImage.longitude));
                            localEvent_photo1.lbs.eType = 0;
                        }
                        localEvent_photo1.tag = localLocalPhotoData1.mPicMarkerResult;
                    }

                    if (localLocalPhotoData2 != null) {
                        if (localLocalPhotoData2.mIsVideoFile) {
                            localEvent_photo2.shoottime = localLocalPhotoData2.mDate;
                            localEvent_photo2.modifytime = localLocalPhotoData2.mDate;
                        } else {
                            localEvent_photo2.shoottime = localLocalPhotoData2.mExifTakePhotoTime;
                            localEvent_photo2.modifytime = localLocalPhotoData2.mChangedPhotoTime;
                        }
                        localEvent_photo2.lbs = new lbs_info();
                        if (localLocalPhotoData2.mGpsInfoLocalImage != null) {
                            localEvent_photo2.lbs.iLat = ((int)(1000000.0F * localLocalPhotoData2.mGpsInfoLocalImage.latitude));
                            localEvent_photo2.lbs.iLon = ((int)(1000000.0F * localLocalPhotoData2.mGpsInfoLocalImage.longitude));
                            localEvent_photo2.lbs.eType = 0;
                        }
                        localEvent_photo2.tag = localLocalPhotoData2.mPicMarkerResult;
                    }

                    if (localLocalPhotoData3 != null) {
                        if (localLocalPhotoData3.mIsVideoFile) {
                            localEvent_photo3.shoottime = localLocalPhotoData3.mDate;
                            localEvent_photo3.modifytime = localLocalPhotoData3.mDate;
                        } else {
                            localEvent_photo3.shoottime = localLocalPhotoData3.mExifTakePhotoTime;
                            localEvent_photo3.modifytime = localLocalPhotoData3.mChangedPhotoTime;
                        }
                        localEvent_photo3.lbs = new lbs_info();
                        if (localLocalPhotoData3.mGpsInfoLocalImage != null) {
                            localEvent_photo3.lbs.iLat = ((int)(1000000.0F * localLocalPhotoData3.mGpsInfoLocalImage.latitude));
                            localEvent_photo3.lbs.iLon = ((int)(1000000.0F * localLocalPhotoData3.mGpsInfoLocalImage.longitude));
                            localEvent_photo3.lbs.eType = 0;
                        }
                        localEvent_photo3.tag = localLocalPhotoData3.mPicMarkerResult;
                    }

                    event_card localEvent_card = new event_card();
                    // The card id is the group's day start time as decimal text;
                    // findGroupByStartTime matches on this same text, so the two must stay in
                    // step.
                    localEvent_card.cardid = (localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime + "");
                    localEvent_card.ext = new HashMap();

                    if (localLocalPhotoEventGroupCacheData.mGroupHasBaby) {
                        localEvent_card.ext.put("has_baby", "1");
                    }

                    // has_baby and groupid are added only when present; an empty group id counts
                    // as absent.
                    if ((localLocalPhotoEventGroupCacheData.mGroupId != null) && (!"".equals(localLocalPhotoEventGroupCacheData.mGroupId))) {
                        localEvent_card.ext.put("groupid", localLocalPhotoEventGroupCacheData.mGroupId);
                    }

                    // GIF groups get card type 9 and no tag. Otherwise the tag is the marker bit
                    // that updateGroupPriorities ranked the group by: priorityTwelfth came from
                    // bit 0 and sends tag 0, priorityTenth from bit 1 sends 1, and so on up to
                    // priorityNinth from bit 11 sending 11. Bit 7 has no rank, so there is no tag
                    // 7. A group still at priorityFirst sends no tag, and if config gives two
                    // ranks the same number, the first matching branch wins.
                    if (localLocalPhotoEventGroupCacheData.mIsGif) {
                        localEvent_card.type = 9;
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityTwelfth) {
                        localEvent_card.ext.put("tag", "0");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityTenth) {
                        localEvent_card.ext.put("tag", "1");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == prioritySixth) {
                        localEvent_card.ext.put("tag", "2");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == prioritySecond) {
                        localEvent_card.ext.put("tag", "3");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityEleventh) {
                        localEvent_card.ext.put("tag", "4");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityEighth) {
                        localEvent_card.ext.put("tag", "5");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityThird) {
                        localEvent_card.ext.put("tag", "6");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == prioritySeventh) {
                        localEvent_card.ext.put("tag", "8");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityFourth) {
                        localEvent_card.ext.put("tag", "9");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityFifth) {
                        localEvent_card.ext.put("tag", "10");
                    } else if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityNinth) {
                        localEvent_card.ext.put("tag", "11");
                    }

                    // The three samples are added in start, middle, end order, even when they are
                    // the same photo.
                    localEvent_card.photos = new ArrayList();
                    localEvent_card.photos.add(localEvent_photo1);
                    localEvent_card.photos.add(localEvent_photo2);
                    localEvent_card.photos.add(localEvent_photo3);

                    localArrayList1.add(localEvent_card);
                }
            }

            Object localObject = null;
            // When no fix is cached, a location request is started for later calls, and this
            // request goes out with the lbs_info coordinates left at their defaults.
            LbsDataV2.GpsInfo localGpsInfo = QZoneJustLocation.getInstance().getGpsInfo();
            int i;
            int k;
            if (localGpsInfo == null) {
                QZoneJustLocation.getInstance().startLocation();
                i = 0;
                k = 0;
            } else {
                i = localGpsInfo.lat;
                k = localGpsInfo.lon;
            }

            localObject = new lbs_info();
            if (localGpsInfo != null) {
                ((lbs_info)localObject).iLat = i;
                ((lbs_info)localObject).iLon = k;
            }

            ((lbs_info)localObject).eType = 0;

            ArrayList localArrayList2 = null;
            // The fourth argument is null; only the uin, the location and the cards are filled.
            event_card_req localEvent_card_req = new event_card_req(l, (lbs_info)localObject, localArrayList1, localArrayList2);

            localEvent_card_req.extern = new HashMap();
            localEvent_card_req.extern.put("YouTuBundleVersion", "qzone13");

            // ReqSource follows paramInt: 1 gives photoalbum, 0 feeds and 7 feedsActivity; any
            // other value sends no ReqSource, only the fixed version key.
            if (paramInt == 1) {
                localEvent_card_req.extern.put("ReqSource", "photoalbum");
            } else if (paramInt == 0) {
                localEvent_card_req.extern.put("ReqSource", "feeds");
            } else if (paramInt == 7) {
                localEvent_card_req.extern.put("ReqSource", "feedsActivity");
            }

            LocalPhotoRecommendUtil.GetTodaysEventRequest localGetTodaysEventRequest = new LocalPhotoRecommendUtil.GetTodaysEventRequest("asy_photo.GetEventCard", localEvent_card_req);
            QZoneTask localQZoneTask = new QZoneTask(localGetTodaysEventRequest, null, new TodayGroupResponseListener(paramInt, paramGetTodayGroupReqListener, paramArrayList), 0);
            QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
        }
    }

    /**
     * Returns the first group whose day start time, as decimal text, equals the given id, or null
     * when nothing matches, when the id or list is null, or when the list is empty. Example: id
     * "86400" matches a group whose mGroupCreateDayStartTime is 86400.
     */
    public static LocalPhotoEventGroupCacheData findGroupByStartTime(String paramString, ArrayList<LocalPhotoEventGroupCacheData> paramArrayList) {
        LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = null;
        if ((paramString != null) && (paramArrayList != null) && (paramArrayList.size() != 0)) {
            Iterator localIterator = paramArrayList.iterator();
            do {
                if (!localIterator.hasNext())
                    return null;
                localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData) localIterator.next();
            } while (!paramString.equals(localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime + ""));
        }

        return localLocalPhotoEventGroupCacheData;
    }

    /**
     * Sends a copy request for the given photo items to the target album, with reqSource
     * photoalbum; a null or empty list sends nothing. The items are copied into a new list, so
     * later changes by the caller don't reach the queued request. It goes through the Outbox with
     * an EmptyServiceListener, so no result comes back to the caller.
     */
    public static void copyPhotosToAlbum(String paramString1, String paramString2, String paramString3, ArrayList paramArrayList) {
        if ((paramArrayList != null) && (paramArrayList.size() != 0)) {
            copy_photo_req localcopy_photo_req = new copy_photo_req();
            localcopy_photo_req.uin = LoginData.getInstance().getUin();
            localcopy_photo_req.reqSource = "photoalbum";
            localcopy_photo_req.dstAlbumid = paramString1;
            localcopy_photo_req.dstAlbumType = paramString2;
            localcopy_photo_req.desc = paramString3;
            ArrayList localArrayList = new ArrayList();
            localArrayList.addAll(paramArrayList);
            localcopy_photo_req.photos = localArrayList;
            LocalPhotoRecommendUtil.CopyPhotoRequest localCopyPhotoRequest = new LocalPhotoRecommendUtil.CopyPhotoRequest(localcopy_photo_req);
            EmptyServiceListener localEmptyServiceListener = new EmptyServiceListener();
            QZoneTask localQZoneTask = new QZoneTask(localCopyPhotoRequest, null, localEmptyServiceListener, 0);
            QzoneRequestSession localQzoneRequestSession = new QzoneRequestSession(localEmptyServiceListener, localQZoneTask, localCopyPhotoRequest.getRequestCmd());
            Outbox.getInstance().submit(localQzoneRequestSession);
        }
    }

    /**
     * Sends the photos' file paths to the photo-adapt command and gives PhotoAdaptResponseListener
     * the path list plus a path-to-photo map for matching the reply. A null or empty list skips
     * the request and reports completion right away. Two photos with the same path appear twice in
     * the path list, but the map keeps only the later one.
     */
    public static void requestPhotoAdapt(ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> paramArrayList, LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener paramGetCloudPhotoInfoFinishListener) {
        if ((paramArrayList == null) || (paramArrayList.size() == 0)) {
            notifyCloudPhotoInfoFinished(paramGetCloudPhotoInfoFinishListener);
            return;
        }

        HashMap localHashMap = new HashMap();
        ArrayList localArrayList = new ArrayList();
        Object localObject = paramArrayList.iterator();
        while (((Iterator) localObject).hasNext()) {
            LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData2 = (LocalPhotoRecommendUtil.LocalPhotoData) ((Iterator) localObject).next();
            localHashMap.put(localLocalPhotoData2.mFilePath, localLocalPhotoData2);
            localArrayList.add(localLocalPhotoData2.mFilePath);
        }

        localObject = new photo_adapt_req(1, localArrayList);
        LocalPhotoRecommendUtil.SendPhotoAdaptReq localSendPhotoAdaptReq = new LocalPhotoRecommendUtil.SendPhotoAdaptReq((photo_adapt_req) localObject);
        PhotoAdaptResponseListener localPhotoAdaptResponseListener = new PhotoAdaptResponseListener(paramGetCloudPhotoInfoFinishListener, localArrayList, localHashMap);
        QZoneTask localQZoneTask = new QZoneTask(localSendPhotoAdaptReq, null, localPhotoAdaptResponseListener, 0);
        QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    }

    /**
     * Notifies completion through runOnBackground; a null listener is ignored.
     */
    private static void notifyCloudPhotoInfoFinished(LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener paramGetCloudPhotoInfoFinishListener) {
        if (paramGetCloudPhotoInfoFinishListener != null)
            runOnBackground(new CloudPhotoInfoFinishRunnable(paramGetCloudPhotoInfoFinishListener), 0L);
    }

    /**
     * Requests the daily config for the logged-in uin with request value 1; the listener goes to
     * DailyConfigResponseListener unchecked, so null handling rests there.
     */
    public static void requestDailyConfig(LocalPhotoRecommendUtil.GetDailyConfigListener paramGetDailyConfigListener) {
        long l = LoginData.getInstance().getUin();
        get_daily_config_req localget_daily_config_req = new get_daily_config_req(l, 1);
        LocalPhotoRecommendUtil.GetDailyConfigRequest localGetDailyConfigRequest = new LocalPhotoRecommendUtil.GetDailyConfigRequest("asy_photo.GetDailyConfig", localget_daily_config_req);
        QZoneTask localQZoneTask = new QZoneTask(localGetDailyConfigRequest, null, new DailyConfigResponseListener(paramGetDailyConfigListener), 0);
        QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    }

    /**
     * The default "0" and any text that Long.valueOf can't parse both give 0.
     */
    public static long getSavedGroupCardId() {
        String str = LocalConfig.getString("LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1", "0");
        long l = 0L;
        try {
            l = Long.valueOf(str);
        } catch (Exception localException) {
        }
        return l;
    }

    /**
     * Null or empty ids are stored as "0", which getSavedGroupCardId reads back as 0.
     */
    public static void saveGroupCardId(String paramString) {
        if ((paramString == null) || ("".equals(paramString)))
            LocalConfig.putString("LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1", "0");
        else
            LocalConfig.putString("LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1", paramString);
    }

    /**
     * Both native analysis libraries must be usable. The multi-label library gets one load attempt
     * per call when not yet loaded; the quality library must already be loaded, and then its
     * initLib result decides. Either failure logs, when logging is on, and returns false.
     */
    private static boolean isMarkerAndQualityReady() {
        if (!MultiLabel.isNativeLibLoaded()) {
            MultiLabel.loadNativeLibrary();
            if (!MultiLabel.isNativeLibLoaded()) {
                if (QZLog.isLoggable())
                    QZLog.info("LocalPhotoRecommendUtil", "picture marker lib is not prepare");
                return false;
            }
        }

        if (PhotoUtil.isLibLoaded()) {
            return PhotoUtil.initLib();
        }
        if (QZLog.isLoggable()) {
            QZLog.info("LocalPhotoRecommendUtil", "photoQulatity lib is not prepare");
        }
        return false;
    }

    public static void getPicSmartInfo(List<LocalPhotoRecommendUtil.LocalPhotoData> paramList, LocalPhotoRecommendUtil.GetPicSmartInfoListener paramGetPicSmartInfoListener) {
        getPicSmartInfoWithFlag(paramList, paramGetPicSmartInfoListener, false);
    }

    public static void pauseRecommend() {
        paused = true;
    }

    public static void resumeRecommend() {
        paused = false;
    }

    /**
     * Runs marker and quality analysis for a photo list on a worker thread, or reports done at
     * once. In the immediate cases the listener runs on the caller's thread, otherwise it runs
     * from the posted PicSmartInfoRunnable, so callers must not assume which thread delivers
     * onPicSmartInfoDone.
     */
    public static void getPicSmartInfoWithFlag(List<LocalPhotoRecommendUtil.LocalPhotoData> paramList, LocalPhotoRecommendUtil.GetPicSmartInfoListener paramGetPicSmartInfoListener, boolean paramBoolean) {
        // Immediate-done cases: the marker feature off, the flag set, libraries not ready, a null
        // or empty list, or more photos than firstGetSmartInfoNum. Example: with the high-device
        // default of 50, a list of 51 photos is not analysed. The library check comes before the
        // list checks, so it can trigger a native load even for an empty list.
        if (eventEnableMarker == 0) {
            if (paramGetPicSmartInfoListener != null)
                paramGetPicSmartInfoListener.onPicSmartInfoDone();
        } else if ((paramBoolean) || (!isMarkerAndQualityReady()) || (paramList == null) || (paramList.size() > firstGetSmartInfoNum) || (paramList.size() == 0)) {
            if (paramGetPicSmartInfoListener != null)
                paramGetPicSmartInfoListener.onPicSmartInfoDone();
        } else {
            // Reached only when paramBoolean is false, so the runnable receives false.
            ThreadManager.post(new PicSmartInfoRunnable(paramList, paramGetPicSmartInfoListener, paramBoolean), 5, null, false);
        }
    }

    /**
     * Returns a new list holding the same group objects in the same order, after raising in place
     * the priority of groups still at priorityFirst. A null or empty input gives an empty list.
     * Groups at any other priority pass through untouched, so a group raised once is not examined
     * again on a later call.
     */
    public static ArrayList<LocalPhotoEventGroupCacheData> updateGroupPriorities(ArrayList<LocalPhotoEventGroupCacheData> paramArrayList) {
        ArrayList localArrayList = new ArrayList();
        if ((paramArrayList != null) && (paramArrayList.size() > 0)) {
            Iterator localObject1 = paramArrayList.iterator();
            while (localObject1.hasNext()) {
                LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData) localObject1.next();
                if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue == priorityFirst) {
                    int babyCount = 0;
                    int motherCount = 0;
                    int loveDualCount = 0;
                    int secondMateCount = 0;
                    int firstMateCount = 0;
                    int loveYourselfCount = 0;
                    int familyCount = 0;
                    int strangers = 0;
                    int oldCount = 0;
                    int augustCount = 0;
                    int dogCount = 0;
                    // Largest count among the eleven tracked marker bits, 0 to 6 and 8 to 11,
                    // updated photo by photo. A marker can raise the group only if its count is at
                    // least 3 and equals this maximum.
                    int blackHeightMax = 0;
                    for (LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData : (ArrayList<LocalPhotoRecommendUtil.LocalPhotoData>) localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas) {
                        if (localLocalPhotoData.isHasMarker(0)) {
                            ++motherCount;
                            if (blackHeightMax < motherCount)
                                blackHeightMax = motherCount;
                        }
                        if (localLocalPhotoData.isHasMarker(1)) {
                            ++loveDualCount;
                            if (blackHeightMax < loveDualCount)
                                blackHeightMax = loveDualCount;
                        }
                        if (localLocalPhotoData.isHasMarker(2)) {
                            ++secondMateCount;
                            if (blackHeightMax < secondMateCount)
                                blackHeightMax = secondMateCount;
                        }
                        if (localLocalPhotoData.isHasMarker(3)) {
                            ++firstMateCount;
                            if (blackHeightMax < firstMateCount)
                                blackHeightMax = firstMateCount;
                        }
                        if (localLocalPhotoData.isHasMarker(4)) {
                            ++loveYourselfCount;
                            if (blackHeightMax < loveYourselfCount)
                                blackHeightMax = loveYourselfCount;
                        }
                        if (localLocalPhotoData.isHasMarker(5)) {
                            ++familyCount;
                            if (blackHeightMax < familyCount)
                                blackHeightMax = familyCount;
                        }
                        if (localLocalPhotoData.isHasMarker(6)) {
                            ++strangers;
                            if (blackHeightMax < strangers)
                                blackHeightMax = strangers;
                        }
                        if (localLocalPhotoData.isHasMarker(8)) {
                            ++oldCount;
                            if (blackHeightMax < oldCount)
                                blackHeightMax = oldCount;
                        }
                        if (localLocalPhotoData.isHasMarker(9)) {
                            ++augustCount;
                            if (blackHeightMax < augustCount)
                                blackHeightMax = augustCount;
                        }
                        if (localLocalPhotoData.isHasMarker(10)) {
                            ++dogCount;
                            if (blackHeightMax < dogCount)
                                blackHeightMax = dogCount;
                        }
                        if (localLocalPhotoData.isHasMarker(11)) {
                            ++babyCount;
                            if (blackHeightMax < babyCount)
                                blackHeightMax = babyCount;
                        }
                    }
                    // A single photo with marker bit 0 is enough to set mGroupHasBaby, which
                    // requestTodayGroups sends as has_baby; the ranks below need at least three.
                    if (motherCount > 0) {
                        localLocalPhotoEventGroupCacheData.mGroupHasBaby = true;
                    }

                    // Each check raises the priority only when the new value is higher, so among
                    // markers tied at the maximum the largest configured value wins, whatever the
                    // order of the checks. Example with default values: four photos with bit 0 and
                    // four with bit 1 both equal the maximum 4; bit 0 gives priorityTwelfth (12),
                    // and bit 1's priorityTenth (10) is lower and leaves it. A group whose top
                    // marker appears on only two photos stays at priorityFirst.
                    if ((motherCount >= 3) && (blackHeightMax == motherCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityTwelfth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityTwelfth;

                    }

                    if ((loveYourselfCount >= 3) && (blackHeightMax == loveYourselfCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityEleventh)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityEleventh;

                    }
                    if ((loveDualCount >= 3) && (blackHeightMax == loveDualCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityTenth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityTenth;

                    }
                    if ((babyCount >= 3) && (blackHeightMax == babyCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityNinth){
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityNinth;
                        }

                    }
                    if ((familyCount >= 3) && (blackHeightMax == familyCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityEighth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityEighth;

                    }
                    if ((oldCount >= 3) && (blackHeightMax == oldCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < prioritySeventh)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = prioritySeventh;

                    }
                    if ((secondMateCount >= 3) && (blackHeightMax == secondMateCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < prioritySixth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = prioritySixth;

                    }
                    if ((dogCount >= 3) && (blackHeightMax == dogCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityFifth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityFifth;

                    }
                    if ((augustCount >= 3) && (blackHeightMax == augustCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityFourth)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityFourth;

                    }
                    if ((strangers >= 3) && (blackHeightMax == strangers)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < priorityThird)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = priorityThird;

                    }
                    if ((firstMateCount >= 3) && (blackHeightMax == firstMateCount)) {
                        if (localLocalPhotoEventGroupCacheData.mGroupPriorityValue < prioritySecond)
                            localLocalPhotoEventGroupCacheData.mGroupPriorityValue = prioritySecond;

                    }

                }

                localArrayList.add(localLocalPhotoEventGroupCacheData);
            }
        }
        return localArrayList;
    }

    // Photos taken before eventStartHour belong to the previous day's event.
    public static long getEventDayStart(long timestamp) {
        long result = 0L;
        // A zero timestamp returns 0 rather than a day start.
        if (timestamp != 0L) {
            Calendar localCalendar = Calendar.getInstance();
            // Input and output are epoch seconds; the Calendar works in the device's default time
            // zone.
            localCalendar.setTimeInMillis(1000L * timestamp);
            int currentHour = localCalendar.get(Calendar.HOUR_OF_DAY);
            int currentDay = localCalendar.get(Calendar.DATE);
            if (currentHour < eventStartHour)
            {
                // On the 1st, currentDay - 1 is 0, which the lenient default Calendar rolls into
                // the last day of the previous month. Example with eventStartHour 4: 02:30 on the
                // 10th becomes 04:00 on the 9th, and 10:15 on the 10th becomes 04:00 on the 10th.
                localCalendar.set(Calendar.DATE, currentDay - 1);
                localCalendar.set(Calendar.HOUR_OF_DAY, eventStartHour);
            }
            else
            {
                localCalendar.set(Calendar.HOUR_OF_DAY, eventStartHour);
            }

            localCalendar.set(Calendar.MINUTE, 0);
            localCalendar.set(Calendar.SECOND, 0);
            localCalendar.set(Calendar.MILLISECOND, 0);
            result = localCalendar.getTimeInMillis() / 1000L;
        }

        return result;
    }

    /**
     * Same as queryPhotoGroupsInDays with the end offset fixed at 0, so the window runs from
     * paramInt6 event days back through the current event day; the last two arguments become the
     * per-group cap and the group index.
     */
    public static ArrayList queryPhotoGroups(Context paramContext, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
    {
        return queryPhotoGroupsInDays(paramContext, paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, 0, paramInt7, paramInt8);
    }

    /**
     * paramInt1 is the hour at which days begin, paramInt6 and paramInt7 are the start and end
     * offsets in days, and the rest pass to buildPhotoGroups. Example at 10:00 on day D with
     * paramInt1 4, paramInt6 3 and paramInt7 0: the start shifts to D-2 and resolves to 04:00 on
     * D-2, the end shifts to D+1 and resolves to 04:00 on D+1, covering three event days.
     */
    public static ArrayList queryPhotoGroupsInDays(Context context, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8, int paramInt9)
    {
        Calendar localCalendar1 = Calendar.getInstance();
        // Field 5 is Calendar.DATE; the +1 here offsets the one day that getDayBoundary steps
        // back.
        localCalendar1.add(5, 1 + -1 * paramInt6);
        long starttime = getDayBoundary(localCalendar1.getTimeInMillis() / 1000L, 1, paramInt1);
        Calendar localCalendar2 = Calendar.getInstance();
        localCalendar2.add(5, 1 + -1 * paramInt7);
        long endtime = getDayBoundary(localCalendar2.getTimeInMillis() / 1000L, 1, paramInt1);

        ArrayList arraylist = new ArrayList();
        ArrayList localArrayList = buildPhotoGroups(context, paramInt2, paramInt3, paramInt4, paramInt5, starttime, endtime, paramInt8, paramInt9);
        arraylist.addAll(localArrayList);
        checkLargeGroups(arraylist);
        return arraylist;
    }

    /**
     * Reads the qualifying images and videos whose modified time falls in [paramLong1, paramLong2)
     * seconds, merges them newest first and cuts them into groups. A photo joins the open group
     * while it passes isSameTimeWindow with paramInt1 minutes and isNearbyPhoto with threshold
     * paramInt2 against the group's last photo, and the group holds fewer than paramInt5 photos.
     * paramInt3 and paramInt4 are image size bounds in KB, and paramInt6 becomes each group's
     * index. A null context returns an empty list.
     */
    public static ArrayList buildPhotoGroups(Context context, int paramInt1, int paramInt2, int paramInt3, int paramInt4, long paramLong1, long paramLong2, int paramInt5, int paramInt6)
    {
        ArrayList localArrayList1 = new ArrayList();
        if (context != null)
        {
            ArrayList localArrayList3 = new ArrayList();
            // Videos must sit under /DCIM/ or the other listed folder, last 1000 to 600000 ms (1 s
            // to 10 min, inclusive) and fall in the time range; the cursor is closed right after
            // readVideoData consumes it.
            Cursor localCursor1 = queryVideos(context, "date_modified >=" + paramLong1 + " and date_modified<" + paramLong2 + " and duration>=" + 1000 + " and duration<=" + 600000 + " and (_data like '%/DCIM/%' or _data like '%/\u76f8\u673a/%')", null);
            ArrayList localArrayList4 = readVideoData(localCursor1, context);
            if (localCursor1 != null)
                localCursor1.close();

            // Images are bounded by size, with each KB bound times 1024 and both bounds exclusive
            // (20 and 10240 keep files between 20480 and 10485760 bytes), and the Screenshots and
            // MagazineUnlock buckets, GIFs and PNGs are excluded.
            Cursor localCursor2 = queryImages(context, "_size> ? and _size< ? and bucket_display_name!= 'Screenshots' and bucket_display_name!= 'MagazineUnlock' and mime_type!= 'image/gif' and mime_type!= 'image/png' and date_modified >=" + paramLong1 + " and date_modified<" + paramLong2, new String[] { String.valueOf(paramInt3 * 1024), String.valueOf(paramInt4 * 1024) });
            if ((localCursor2 != null) && (localCursor2.getCount() > 0))
            {
                int i = localCursor2.getColumnIndexOrThrow("_id");
                int j = localCursor2.getColumnIndexOrThrow("_data");
                int k = localCursor2.getColumnIndexOrThrow("date_modified");
                int l = localCursor2.getColumnIndexOrThrow("latitude");
                int i1 = localCursor2.getColumnIndexOrThrow("longitude");
                int i2 = localCursor2.getColumnIndexOrThrow("mime_type");

                while (localCursor2.moveToNext())
                {
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = createPhotoData(context, localCursor2, i, j, k, l, i1, i2);
                    // Images whose date resolves below 1, such as a zero modified time with no
                    // EXIF date, are dropped; videos are not filtered this way.
                    if (localLocalPhotoData.mDate >= 1L)
                        localArrayList3.add(localLocalPhotoData);

                }

            }

            if (localCursor2 != null)
                localCursor2.close();

            if ((localArrayList4 != null) && (localArrayList4.size() > 0))
            {
                localArrayList3.addAll(localArrayList4);
            }
            // Sorting by mDate descending puts the newest first and interleaves EXIF-based image
            // times with video modified times, so the last photo of the open group is the oldest
            // seen so far.
            Collections.sort(localArrayList3, new Comparator<LocalPhotoRecommendUtil.LocalPhotoData>() {
                public int compare(LocalPhotoRecommendUtil.LocalPhotoData a, LocalPhotoRecommendUtil.LocalPhotoData b) {
                    return Long.compare(b.mDate, a.mDate);
                }
            });

            Object localObject1 = new ArrayList();
            LocalPhotoRecommendUtil.LocalPhotoData lastPhoto = null;
            LocalPhotoRecommendUtil.LocalPhotoGroup localObject2 = null;
            int index = 0;
            boolean hasVideo = false;
            for (int k1 = 0; k1 < localArrayList3.size(); ++k1) {
                 LocalPhotoRecommendUtil.LocalPhotoData currentPhoto = (LocalPhotoRecommendUtil.LocalPhotoData)localArrayList3.get(k1);
                 if (currentPhoto.mIsVideoFile)
                     hasVideo = true;

                 if (((ArrayList)localObject1).size() < 1) {
                     ((ArrayList)localObject1).add(currentPhoto);
                 }
                 else
                 {
                     index = ((ArrayList)localObject1).size() - 1;
                     lastPhoto = (LocalPhotoRecommendUtil.LocalPhotoData)((ArrayList)localObject1).get(index);
                     // Each photo is compared only with the last one added, so close steps can
                     // chain. Example with paramInt1 30 and no GPS anywhere: 10:40, 10:15 and
                     // 09:50 form one group because each step is 25 minutes, and a photo at 09:15
                     // starts a new one. A photo with GPS never joins one without.
                     if ((isSameTimeWindow(lastPhoto, currentPhoto, paramInt1)) && (isNearbyPhoto(lastPhoto, currentPhoto, paramInt2)) && (((ArrayList)localObject1).size() < paramInt5))
                     {
                         ((ArrayList)localObject1).add(currentPhoto);
                     }
                     else
                     {
                         // Close the current group and re-check this photo against a new one.
                         k1--;
                         // createGroupFromPhotos adds the photos to the group's own list, so
                         // clearing localObject1 afterwards does not empty the stored group.
                         localObject2 = LocalPhotoRecommendUtil.LocalPhotoGroup.createGroupFromPhotos((List)localObject1, paramInt6);
                         if (localObject2 != null)
                         {
                             // With the list newest first, getEndTime reads the oldest photo and
                             // getStartTime the newest, so these two lines store the oldest time
                             // as startTime and the newest as endTime. Both getters read the photo
                             // list rather than the fields, so the first setter does not change
                             // what the second one reads.
                             localObject2.setStartTime(localObject2.getEndTime());
                             localObject2.setEndTime(localObject2.getStartTime());
                             localObject2.hasVideo = hasVideo;
                             localArrayList1.add(localObject2);
                             ((ArrayList)localObject1).clear();
                         }
                         // Reset for the next group; the re-examined photo sets it again on the
                         // next pass if it is a video.
                         hasVideo = false;
                     }
                 }
            }

            // A single leftover photo is appended to the most recently closed group without the
            // time, distance or cap tests and becomes that group's startTime; a lone photo with no
            // earlier group produces no group. Two or more leftovers form a final group.
            if ((((ArrayList)localObject1).size() == 1) && (localObject2 != null))
            {
                localObject2.addPhoto((LocalPhotoRecommendUtil.LocalPhotoData)((ArrayList)localObject1).get(0));
                localObject2.setStartTime(localObject2.getEndTime());
            }
            else if (((ArrayList)localObject1).size() > 1)
            {
                localObject2 = LocalPhotoRecommendUtil.LocalPhotoGroup.createGroupFromPhotos((List)localObject1, paramInt6);
                localObject2.hasVideo = hasVideo;
                localObject2.setStartTime(localObject2.getEndTime());
                localObject2.setEndTime(localObject2.getStartTime());
                localArrayList1.add(localObject2);
            }
        }
        // Every group gets its large-group flag set here before the list is returned.
        checkLargeGroups(localArrayList1);
        return localArrayList1;
    }

    private static boolean isSameTimeWindow(LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData1, LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData2 ,int paramInt)
    {
        // Two photos share a window when their whole-second times differ by at most paramInt
        // minutes and they share an event day. Example with 30: 1800 s apart passes and 1801 s
        // fails, while 03:50 and 04:10 with eventStartHour 4 fail despite being 20 minutes apart.
        return (Math.abs(paramLocalPhotoData1.mDate - paramLocalPhotoData2.mDate) < paramInt * 60 + 1) && (getEventDayStart(paramLocalPhotoData1.mDate) == getEventDayStart(paramLocalPhotoData2.mDate));
    }

    /**
     * A null or empty list does nothing.
     */
    private static void checkLargeGroups(ArrayList<LocalPhotoRecommendUtil.LocalPhotoGroup> paramArrayList)
    {
        if ((paramArrayList != null) && (!paramArrayList.isEmpty()))
        {
            Iterator localIterator = paramArrayList.iterator();
            while (localIterator.hasNext())
            {
                LocalPhotoRecommendUtil.LocalPhotoGroup localPhotoGroup = (LocalPhotoRecommendUtil.LocalPhotoGroup)localIterator.next();
                checkLargeGroup(localPhotoGroup);
            }
        }
    }

    // A group is large when it has at least 31 photos and at least 80% of them
    // were taken within one second of the photo before.
    private static void checkLargeGroup(LocalPhotoRecommendUtil.LocalPhotoGroup paramLocalPhotoGroup)
    {
        boolean bool = true;
        if (paramLocalPhotoGroup != null)
        {
            if ((paramLocalPhotoGroup.photos == null) || (paramLocalPhotoGroup.photos.size() < 31))
            {
                paramLocalPhotoGroup.isLargeGroup = false;
            }
            else
            {
                int i = 0;
                LocalPhotoRecommendUtil.LocalPhotoData previousPhoto = null;
                // k starts at 1 and grows by one for each photo within 1 s of the previous
                // non-null photo; the close pairs need not be consecutive. Example: 40 photos with
                // 31 close pairs give k = 32 and 100*32/40 = 80, so the group is large; 30 close
                // pairs give 77 and it isn't.
                int k = 1;

                for (Object localObject1 = paramLocalPhotoGroup.photos.iterator() ; ((Iterator) localObject1).hasNext() ; ){
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData) ((Iterator) localObject1).next();
                    if ((previousPhoto != null) && (localLocalPhotoData != null) && (Math.abs(previousPhoto.mDate - localLocalPhotoData.mDate) <= 1L)){
                        ++k;
                    }

                    if (localLocalPhotoData != null) {
                        ++i;
                    } else {
                        // A null entry keeps the previous non-null photo as the reference and does
                        // not count toward i.
                        localLocalPhotoData = previousPhoto;
                    }
                    previousPhoto = localLocalPhotoData;
                }
                // Integer division rounds the percentage down; i is checked against 31 again
                // because null entries can bring the real count below the list-size test above.
                if ((i < 31) || (100 * k / i < 80))
                {
                    bool = false;
                }
                paramLocalPhotoGroup.isLargeGroup = bool;
            }
        }
    }

    private static boolean isNearbyPhoto(LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData1, LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData2, int paramInt)
    {
        // Two photos without GPS count as nearby, a photo with GPS and one without never do, and
        // two with GPS are nearby when calcDistance is strictly below the threshold.
        return ((paramLocalPhotoData1.mGpsInfoLocalImage == null) && (paramLocalPhotoData2.mGpsInfoLocalImage == null)) || ((paramLocalPhotoData1.mGpsInfoLocalImage != null) && (paramLocalPhotoData2.mGpsInfoLocalImage != null) && (calcDistance(paramLocalPhotoData1.mGpsInfoLocalImage, paramLocalPhotoData2.mGpsInfoLocalImage) < paramInt));
    }

    /**
     * Returns, in seconds, the latest paramInt2:00 at or before the timestamp, moved back
     * paramInt1 - 1 further days. Example with paramInt2 4 and paramInt1 1: 10:00 on day D gives
     * 04:00 on D, and 02:00 on D gives 04:00 on D-1. With paramInt1 1 and paramInt2 equal to
     * eventStartHour it matches getEventDayStart for non-zero input.
     */
    public static long getDayBoundary(long paramLong1, int paramInt1, int paramInt2)
    {
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.setTimeInMillis(1000L * paramLong1);
        if (localCalendar.get(Calendar.HOUR_OF_DAY) < paramInt2) {
            localCalendar.set(Calendar.HOUR_OF_DAY, paramInt2); }
        else {
            localCalendar.add(Calendar.DATE, 1);
            localCalendar.set(Calendar.HOUR_OF_DAY, paramInt2);
        }

        localCalendar.add(Calendar.DATE, -1 * paramInt1);
        localCalendar.set(Calendar.MINUTE, 0);
        localCalendar.set(Calendar.SECOND, 0);
        localCalendar.set(Calendar.MILLISECOND, 0);
        return localCalendar.getTimeInMillis() / 1000L;
    }

    /**
     * Parses YYYY:MM:DD HH:MM:SS text by fixed character positions into epoch seconds in the
     * device's default time zone; a month of 02 becomes Calendar month 1. Short or non-numeric
     * text throws NumberFormatException or StringIndexOutOfBoundsException to the caller, which
     * createPhotoData catches.
     */
    public static int parseExifDateTime(String paramString) {
        // A null string returns 0.
        if ((paramString != null) && (!paramString.trim().equals(" "))) {
            Calendar localCalendar = Calendar.getInstance();
            // The six-argument set leaves the current milliseconds in place; dividing by 1000
            // below drops them, so the result is whole seconds.
            localCalendar.set(Integer.parseInt(paramString.substring(0, 4)), Integer.parseInt(paramString.substring(5, 7)) - 1, Integer.parseInt(paramString.substring(8, 10)), Integer.parseInt(paramString.substring(11, 13)), Integer.parseInt(paramString.substring(14, 16)), Integer.parseInt(paramString.substring(17, 19)));

            return (int)(localCalendar.getTime().getTime() / 1000L);
        }return 0;
    }

    /**
     * Builds a LocalPhotoData from the current image row, using the column indexes that
     * buildPhotoGroups resolved once. mDate takes the EXIF DateTime when it parses to a value
     * other than 0 or 1, and the row's date_modified otherwise; mExifTakePhotoTime is set only in
     * the EXIF case.
     */
    private static LocalPhotoRecommendUtil.LocalPhotoData createPhotoData(Context paramContext, Cursor paramCursor, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6) {
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = new LocalPhotoRecommendUtil.LocalPhotoData();
        localLocalPhotoData.mID = paramCursor.getInt(paramInt1);
        localLocalPhotoData.mFilePath = paramCursor.getString(paramInt2);
        long l = 0L;
        // Files that JpegExifReader.isCrashJpeg flags are not opened for EXIF; any exception while
        // reading EXIF is printed, and the modified time is used instead.
        if ((l == 0L) && (!JpegExifReader.isCrashJpeg(localLocalPhotoData.mFilePath))) {
                try {
                    exif = new ExifInterface(localLocalPhotoData.mFilePath);
                    l = parseExifDateTime(exif.getAttribute("DateTime"));

                } catch (Exception localObject1) {
                   localObject1.printStackTrace();
                }
        }
        // A parsed value of 1 is treated the same as no EXIF date.
        if ((l == 0L) || (l == 1L))
            localLocalPhotoData.mDate = paramCursor.getLong(paramInt3);
        else {
            localLocalPhotoData.mDate = l;
            localLocalPhotoData.mExifTakePhotoTime = l;
        }

        // The modified time is kept separately in every case; requestTodayGroups sends it as
        // modifytime.
        localLocalPhotoData.mChangedPhotoTime = paramCursor.getLong(paramInt3);
        localLocalPhotoData.mMimeType = paramCursor.getString(paramInt6);

        float f1 = paramCursor.getFloat(paramInt4);
        float f2 = paramCursor.getFloat(paramInt5);
        // GPS is kept only when both values are non-zero; a row with either at 0 counts as having
        // no GPS for isNearbyPhoto and for the card samples.
        if ((f1 != 0.0F) && (f2 != 0.0F)) {
            localLocalPhotoData.mGpsInfoLocalImage = new GpsInfo4LocalImage(f1, f2);
        }

        // inJustDecodeBounds makes decodeFile read only the header for width and height without
        // allocating pixels, which keeps per-photo cost low during large scans.
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(localLocalPhotoData.mFilePath, localOptions);
        localLocalPhotoData.mWidth = localOptions.outWidth;
        localLocalPhotoData.mHeight = localOptions.outHeight;

        return localLocalPhotoData;
    }

    /**
     * Turns video rows into LocalPhotoData flagged as video, with the modified time as mDate and
     * no EXIF read. A null or empty cursor gives null, which buildPhotoGroups checks before
     * merging; the caller keeps ownership of the cursor and closes it.
     */
    private static ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> readVideoData(Cursor paramCursor, Context paramContext) {
        int k = 0;
        if ((paramCursor == null) || (paramCursor.getCount() == 0))
            return null;


        ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> localArrayList = new ArrayList<LocalPhotoRecommendUtil.LocalPhotoData>();
        while (paramCursor.moveToNext())
        {
            int i = paramCursor.getColumnIndexOrThrow("_id");
            int j = paramCursor.getColumnIndexOrThrow("date_modified");
            k = paramCursor.getColumnIndexOrThrow("latitude");
            int l = paramCursor.getColumnIndexOrThrow("longitude");
            int i1 = paramCursor.getColumnIndexOrThrow("duration");
            int i2 = paramCursor.getColumnIndexOrThrow("_size");
            int i3 = paramCursor.getColumnIndexOrThrow("mime_type");

            // Rows larger than 1073741824 bytes (2^30) are skipped; the size is read with getInt,
            // so it is held as a 32-bit value.
            if (paramCursor.getInt(i2) <= 1073741824)
            {
                LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = new LocalPhotoRecommendUtil.LocalPhotoData();
                localLocalPhotoData.mID = paramCursor.getInt(i);
                // The path uses getColumnIndex rather than the OrThrow form, and rows whose path
                // reads null are dropped below.
                localLocalPhotoData.mFilePath = paramCursor.getString(paramCursor.getColumnIndex("_data"));
                localLocalPhotoData.mIsVideoFile = true;
                localLocalPhotoData.mVideoDuration = paramCursor.getInt(i1);
                localLocalPhotoData.mVideoSize = paramCursor.getInt(i2);
                localLocalPhotoData.mDate = paramCursor.getLong(j);

                localLocalPhotoData.mMimeType = paramCursor.getString(i3);

                float f1 = paramCursor.getFloat(k);
                float f2 = paramCursor.getFloat(l);
                if ((f1 != 0.0F) && (f2 != 0.0F)) {
                    localLocalPhotoData.mGpsInfoLocalImage = new GpsInfo4LocalImage(f1, f2);
                }

                if (localLocalPhotoData.mFilePath != null)
                    localArrayList.add(localLocalPhotoData);
            }
        }
        return localArrayList;
    }

    /**
     * Haversine great-circle distance on a sphere of radius 6378137. Stored coordinates are
     * divided by 1,000,000 before conversion to radians and the result is multiplied by 1000, so
     * the threshold passed to isNearbyPhoto must be in those same scaled units; identical points
     * give 0.
     */
    private static double calcDistance(GpsInfo4LocalImage paramGpsInfo4LocalImage1, GpsInfo4LocalImage paramGpsInfo4LocalImage2)
    {
        double d1 = 6378137.0D;
        double d2 = toRadians(paramGpsInfo4LocalImage1.latitude / 1000000.0F);
        double d3 = toRadians(paramGpsInfo4LocalImage2.latitude / 1000000.0F);
        double d4 = toRadians(paramGpsInfo4LocalImage1.longitude / 1000000.0F) - toRadians(paramGpsInfo4LocalImage2.longitude / 1000000.0F);
        double d5 = Math.pow(Math.sin((d2 - d3) / 2.0D), 2.0D) + Math.cos(d2) * Math.cos(d3) * Math.pow(Math.sin(d4 / 2.0D), 2.0D);
        return 1000.0D * (d1 * (2.0D * Math.asin(Math.sqrt(d5))));
    }

    /**
     * Degree-to-radian conversion by pi/180, the same formula as Math.toRadians.
     */
    private static double toRadians(double paramDouble) {
        return paramDouble * 3.141592653589793D / 180.0D;
    }

    /**
     * Prefers the first photo marked good whose file still exists; failing that, the first
     * non-null photo whose file exists; null for a null or empty list or when no file exists.
     * Example: [A good but deleted, B not good and present, C good and present] returns C.
     */
    public static LocalPhotoRecommendUtil.LocalPhotoData pickBestPhoto(ArrayList<LocalPhotoRecommendUtil.LocalPhotoData> paramArrayList) {
        int i;
        LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = null;
        if ((paramArrayList != null) && (paramArrayList.size() > 0))
        {
            for (i = 0; i < paramArrayList.size(); i++) {
              if (paramArrayList.get(i).mIsGoodPhoto && isFileExists(paramArrayList.get(i).mFilePath)) {
                  localLocalPhotoData = paramArrayList.get(i);
                  break;
              }

            }
          if (localLocalPhotoData == null) {

                for (i = 0; i < paramArrayList.size(); i++){
                    if ((paramArrayList.get(i) != null) && (isFileExists(paramArrayList.get(i).mFilePath)))
                        return paramArrayList.get(i);
                }
            }

        }
        return localLocalPhotoData;
    }

    /**
     * Null or empty paths give false without touching the file system.
     */
    public static boolean isFileExists(String paramString) {
        return (!TextUtils.isEmpty(paramString)) && (new File(paramString).exists());
    }

    /**
     * Request for the copy-photo command; its unique key and report event name are constant
     * strings.
     */
    public static class CopyPhotoRequest extends QZoneRequest
    {
        public CopyPhotoRequest(copy_photo_req paramcopy_photo_req)
        {
            super("asy_photo.copyPhoto");
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            this.req = paramcopy_photo_req;
        }

        @Override
        public String uniKey()
        {
            return "copyPhoto";
        }

        @Override
        public String getReportEventName()
        {
            return "copyPhoto";
        }
    }

    /**
     * Completion callback for cloud photo info; when nothing is sent it arrives through
     * notifyCloudPhotoInfoFinished on the background handler thread.
     */
    public interface GetCloudPhotoInfoFinishListener
    {
        public abstract void onCloudPhotoInfoFinish();
    }

    /**
     * Receives the daily config result; requestDailyConfig hands it to
     * DailyConfigResponseListener.
     */
    public interface GetDailyConfigListener
    {
        public abstract void onDailyConfig(daily_config_eventcard paramdaily_config_eventcard);
    }

    /**
     * Carries a get_daily_config_req under the command name given by the caller, which
     * requestDailyConfig sets to asy_photo.GetDailyConfig.
     */
    public static class GetDailyConfigRequest extends QZoneRequest
    {
        public GetDailyConfigRequest(String paramString, get_daily_config_req paramget_daily_config_req)
        {
            super(paramString);
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            this.req = paramget_daily_config_req;
        }

        @Override
        public String uniKey()
        {
            return "GetDailyConfig";
        }

        @Override
        public String getReportEventName()
        {
            return "GetDailyConfig";
        }
    }

    /**
     * Called when analysis ends, or straight from getPicSmartInfoWithFlag when analysis is
     * skipped.
     */
    public interface GetPicSmartInfoListener
    {
        public abstract void onPicSmartInfoDone();
    }

    /**
     * Receives the group list, a boolean and an int; the null-list path of requestTodayGroups
     * delivers (null, false, 0).
     */
    public interface GetTodayGroupReqListener
    {
        public abstract void onTodayGroup(ArrayList<LocalPhotoEventGroupCacheData> paramArrayList, boolean paramBoolean, int paramInt);
    }

    /**
     * Carries the event_card_req built by requestTodayGroups under the command name it passes.
     */
    public static class GetTodaysEventRequest extends QZoneRequest
    {
        public GetTodaysEventRequest(String paramString, event_card_req paramevent_card_req)
        {
            super(paramString);
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            this.req = paramevent_card_req;
        }

        @Override
        public String uniKey()
        {
            return "GetEventCard";
        }

        @Override
        public String getReportEventName()
        {
            return "GetEventCard";
        }
    }

    /**
     * Record for one local photo or video, built by createPhotoData or readVideoData and filled in
     * further by analysis and server replies.
     */
    public static class LocalPhotoData
      implements SmartParcelable
    {

        @NeedParcel
        public long mOwnerUin;
        @NeedParcel
        public String mAlbumId;
        @NeedParcel
        public boolean mIsUpload;
        @NeedParcel
        public int mID;
        @NeedParcel
        public String mFilePath;
        @NeedParcel
        public String mBigUrl;
        @NeedParcel
        public int mBigWidth;
        @NeedParcel
        public int mBigHeight;
        @NeedParcel
        public String mThumbFilePath;
        /**
         * Epoch seconds: the EXIF capture time for images that have one, otherwise date_modified;
         * it is the sort key and the time used for grouping.
         */
        @NeedParcel
        public long mDate;
        /**
         * Stays 0 unless an EXIF time was parsed.
         */
        @NeedParcel
        public long mExifTakePhotoTime;
        @NeedParcel
        public long mChangedPhotoTime;
        @NeedParcel
        public int mWidth;
        @NeedParcel
        public int mHeight;
        @NeedParcel
        public String mMimeType;
        /**
         * Set only when both media-store coordinates are non-zero; null here is what isNearbyPhoto
         * and findPhotoWithGps test for.
         */
        @NeedParcel
        public GpsInfo4LocalImage mGpsInfoLocalImage;
        @NeedParcel
        public long mPicHashValue;
        @NeedParcel
        public String mlloc;
        public LbsDataV2.PoiInfo mPoiInfo;
        @NeedParcel
        public boolean mIsVideoFile;
        @NeedParcel
        public int mVideoDuration;
        @NeedParcel
        public int mVideoSize;
        /**
         * Bit mask of detected markers; bit n is read by isHasMarker(n) and counted by
         * updateGroupPriorities.
         */
        @NeedParcel
        public int mPicMarkerResult;
        /**
         * Set by markGoodPhotos; pickBestPhoto prefers these.
         */
        @NeedParcel
        public boolean mIsGoodPhoto;
        @NeedParcel
        public boolean mPhotoHasPeople;
        @NeedParcel
        public float mPicQulatity;
        @NeedParcel
        public boolean mHasDoPeopleFaceCheck;
        @NeedParcel
        public boolean mHasDoGifCheck;
        /**
         * Starts at 0 in the constructor and goes up by one per addExposureTimes call.
         */
        @NeedParcel
        public int mExposureTimes;

        public LocalPhotoData()
        {
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            this.mIsUpload = false;
            this.mExposureTimes = 0;
        }

        public void addExposureTimes()
        {
            this.mExposureTimes += 1;
        }

        /**
         * Example: mPicMarkerResult 10 (binary 1010) reports bits 1 and 3 set and bits 0 and 2
         * clear. Java shift distances wrap modulo 32, so isHasMarker(32) tests bit 0.
         */
        public boolean isHasMarker(int paramInt)
        {
            int i = this.mPicMarkerResult >> paramInt & 0x1;
            return i != 0;
        }
    }

    /**
     * photoCount keeps pace with photos only through addPhoto, so adding to photos directly leaves
     * the count behind.
     */
    public static class LocalPhotoGroup
    {
        public long startTime;
        public long endTime;
        /**
         * Holds LocalPhotoData; groups made by buildPhotoGroups keep them newest first, which
         * getStartTime and getEndTime depend on.
         */
        public ArrayList photos;
        public boolean isLargeGroup;
        public int photoCount;
        public boolean isChecked;
        public boolean isCollapsed;
        public boolean hasVideo;
        public int index;
        public int defaultPriority;
        public boolean isDirty;
        public boolean isGif;
        public boolean isHistoryDayGroup;
        public boolean isFromImport;
        public boolean hasBaby;

        public LocalPhotoGroup()
        {
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            // Takes priorityFirst as it stands when the group is created, after the static block
            // has loaded config.
            this.defaultPriority = LocalPhotoRecommendUtil.priorityFirst;
            this.photos = new ArrayList();
        }

        /**
         * Makes a group from one photo, storing the caller's start and end times directly, unlike
         * createGroupFromPhotos.
         */
        public static LocalPhotoGroup createGroup(LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData, long paramLong1, long paramLong2, int paramInt)
        {
            LocalPhotoGroup localLocalPhotoGroup = new LocalPhotoGroup();
            localLocalPhotoGroup.startTime = paramLong1;
            localLocalPhotoGroup.endTime = paramLong2;
            localLocalPhotoGroup.index = paramInt;
            localLocalPhotoGroup.addPhoto(paramLocalPhotoData);
            return localLocalPhotoGroup;
        }

        /**
         * Copies the photos into the group in list order; a null list gives an empty group. The
         * group owns its own list, so the caller can clear the source afterwards.
         */
        public static LocalPhotoGroup createGroupFromPhotos(List<LocalPhotoRecommendUtil.LocalPhotoData> paramList, int paramInt) {
            LocalPhotoGroup localLocalPhotoGroup = new LocalPhotoGroup();
            if (paramList != null) {
                for (Iterator localIterator = paramList.iterator(); localIterator.hasNext(); ) {
                    LocalPhotoRecommendUtil.LocalPhotoData localLocalPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData) localIterator.next();
                    localLocalPhotoGroup.addPhoto(localLocalPhotoData);
                }
            }
            localLocalPhotoGroup.index = paramInt;
            return localLocalPhotoGroup;
        }

        public void addPhoto(LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData)
        {
            this.photos.add(paramLocalPhotoData);
            this.photoCount += 1;
        }

        public void setStartTime(long paramLong) {
            this.startTime = paramLong;
        }

        public void setEndTime(long paramLong) {
            this.endTime = paramLong;
        }

        /**
         * Derived from the first photo in the list, not from the startTime field; 0 for an empty
         * group. For newest-first lists this is the newest time.
         */
        public long getStartTime() {
            return this.photos.size() > 0 ? ((LocalPhotoRecommendUtil.LocalPhotoData)this.photos.get(0)).mDate : 0L;
        }

        /**
         * Time of the last photo in the list, which is the oldest in a newest-first list; 0 when
         * empty.
         */
        public long getEndTime() {
            return this.photos.size() > 0 ? ((LocalPhotoRecommendUtil.LocalPhotoData)this.photos.get(-1 + this.photos.size())).mDate : 0L;
        }
    }

    /**
     * Carries the photo_adapt_req built by requestPhotoAdapt under the photoAdapt command.
     */
    public static class SendPhotoAdaptReq extends QZoneRequest
    {
        public SendPhotoAdaptReq(photo_adapt_req paramphoto_adapt_req)
        {
            super("asy_photo.photoAdapt");
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
            this.req = paramphoto_adapt_req;
        }

        @Override
        public String uniKey()
        {
            return "photoAdapt";
        }

        @Override
        public String getReportEventName()
        {
            return "photoAdapt";
        }
    }
}
