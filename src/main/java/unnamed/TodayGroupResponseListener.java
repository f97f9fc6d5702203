/*
 * Turns a today-event-card response into a list of LocalPhotoEventGroupCacheData and dispatches it
 * through LocalPhotoRecommendUtil.dispatchTodayGroup. Groups whose first type is 11 or 12 become
 * cloud groups built from the server's photos. Other groups are assembled from the caller's local
 * groups, matched by card id through findGroupByStartTime, and merged into groups that are split
 * at a per-group photo cap. The source value picks the dispatch: 7 passes the true flag, 1 also
 * saves the response's start card id, and 0 dispatches plainly.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_picurl;

import NS_MOBILE_PHOTO.event_card;
import NS_MOBILE_PHOTO.event_card_rsp;
import NS_MOBILE_PHOTO.event_cloud_card;
import NS_MOBILE_PHOTO.event_cloud_photo;
import NS_MOBILE_PHOTO.event_group;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoTravelSubGroupInfo;
import com.syteria.util.PhotoUploadUtil;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

public final class TodayGroupResponseListener implements IQZoneServiceListener {
    final LocalPhotoRecommendUtil.GetTodayGroupReqListener reqListener;
    /**
     * Request source code; the values 1, 0 and 7 change how results are dispatched and whether the
     * card id is saved.
     */
    final int source;
    /**
     * The caller's local groups, searched by card id and, on a null response, dispatched back
     * unchanged.
     */
    final ArrayList photoList;

    public TodayGroupResponseListener(int i, LocalPhotoRecommendUtil.GetTodayGroupReqListener getTodayGroupReqListener, ArrayList arrayList) {
        this.source = i;
        this.reqListener = getTodayGroupReqListener;
        this.photoList = arrayList;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.common.business.IQZoneServiceListener
    public void onTaskResponse(QZoneTask qZoneTask) {
        // A null response hands the caller's own photoList back with the false flag and reset 0;
        // for source 1 the saved card id is first cleared to the empty string.
        event_card_rsp event_card_rsp = (event_card_rsp) qZoneTask.mRequest.rsp;
        if (event_card_rsp == null) {
            QZLog.info("LocalPhotoRecommendUtil", "GetTodayEventInfoReq RSP is NULL");
            if (this.source == 1) {
                LocalPhotoRecommendUtil.saveGroupCardId("");
            }
            LocalPhotoRecommendUtil.dispatchTodayGroup(this.reqListener, this.photoList, false, 0);
            return;
        }
        ArrayList<event_group> arrayList = event_card_rsp.groups;
        ArrayList arrayList2 = new ArrayList();
        // Empty or missing groups dispatch an empty list but still pass on the server's reset
        // value.
        if (arrayList == null || arrayList.size() == 0) {
            if (this.source == 1) {
                LocalPhotoRecommendUtil.saveGroupCardId("");
            }
            LocalPhotoRecommendUtil.dispatchTodayGroup(this.reqListener, arrayList2, false, event_card_rsp.reset);
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Cloud groups get made-up start dates: the current time in seconds, incremented after
        // each cloud group, so each mUniKey of the form source-startDate differs within one
        // response. For example, source 1 at 1000 seconds gives keys 1-1000 and then 1-1001.
        long j = currentTimeMillis / 1000;
        // Cap on the photos in one merged group; a local group that would exceed it starts a new
        // merged group instead.
        int b2 = PhotoUploadUtil.getMaxPhotoCountPerGroup();
        for (event_group event_group : arrayList) {
            // types must be non-empty: get(0) is read for logging and classification, and an empty
            // list throws IndexOutOfBoundsException here.
            QZLog.info("LocalPhotoRecommendUtil", "group id is =" + event_group.groupid + ",group type =" + event_group.types.get(0).type);
            int i = event_group.types.get(0).type;
            // Types 11 and 12 map to group types 2 and 3; every other type goes to the
            // card-merging branch below.
            if (i == 11 || i == 12) {
                LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData = new LocalPhotoEventGroupCacheData();
                if (i == 11) {
                    localPhotoEventGroupCacheData.mGroupType = 2;
                } else {
                    localPhotoEventGroupCacheData.mGroupType = 3;
                }
                localPhotoEventGroupCacheData.mSource = this.source;
                localPhotoEventGroupCacheData.mStartDate = j;
                j++;
                localPhotoEventGroupCacheData.mUniKey = localPhotoEventGroupCacheData.mSource + "-" + localPhotoEventGroupCacheData.mStartDate;
                localPhotoEventGroupCacheData.mCoverUrl = event_group.types.get(0).coverUrl;
                localPhotoEventGroupCacheData.mCloudGroupCoverHeight = event_group.types.get(0).coverHeight;
                localPhotoEventGroupCacheData.mCloudGroupCoverWidth = event_group.types.get(0).coverWidth;
                localPhotoEventGroupCacheData.mHeaderUrl = event_group.types.get(0).headUrl;
                localPhotoEventGroupCacheData.mJumpDynamicUrl = event_group.types.get(0).h5Url;
                localPhotoEventGroupCacheData.mSummery = event_group.types.get(0).summery;
                localPhotoEventGroupCacheData.mSubTitle = event_group.types.get(0).subtitle;
                // Copies the element map so later edits to mGroupExt leave the response's map
                // unchanged.
                localPhotoEventGroupCacheData.mGroupExt = new HashMap<>(event_group.types.get(0).element);
                localPhotoEventGroupCacheData.mGroupId = event_group.groupid;
                localPhotoEventGroupCacheData.mListLocalPhotoDatas = new ArrayList<>();
                localPhotoEventGroupCacheData.mTravelGroupEachGroupInfo = new ArrayList<>();
                localPhotoEventGroupCacheData.mGroupPriorityValue = LocalPhotoRecommendUtil.defaultGroupPriority;
                // Only a group with a non-null cloudCards list is added to the result; a null list
                // drops the group entirely.
                if (event_group.cloudCards != null) {
                    Iterator<event_cloud_card> it = event_group.cloudCards.iterator();
                    while (it.hasNext()) {
                        Iterator<event_cloud_photo> it2 = it.next().photos.iterator();
                        while (it2.hasNext()) {
                            event_cloud_photo next = it2.next();
                            if (next.specUrls != null) {
                                // Spec key 11 fills width, height and mFilePath, and key 1 fills
                                // the big URL and size; either may be absent, which leaves those
                                // fields at their defaults.
                                s_picurl s_picurl = next.specUrls.get(11);
                                s_picurl s_picurl2 = next.specUrls.get(1);
                                LocalPhotoRecommendUtil.LocalPhotoData localPhotoData = new LocalPhotoRecommendUtil.LocalPhotoData();
                                localPhotoData.mAlbumId = next.albumid;
                                localPhotoData.mlloc = next.lloc;
                                localPhotoData.mOwnerUin = next.owner;
                                if (s_picurl != null) {
                                    localPhotoData.mWidth = s_picurl.width;
                                    localPhotoData.mHeight = s_picurl.height;
                                    localPhotoData.mFilePath = s_picurl.url;
                                }
                                if (s_picurl2 != null) {
                                    localPhotoData.mBigUrl = s_picurl2.url;
                                    localPhotoData.mBigWidth = s_picurl2.width;
                                    localPhotoData.mBigHeight = s_picurl2.height;
                                }
                                localPhotoEventGroupCacheData.mListLocalPhotoDatas.add(localPhotoData);
                            } else {
                                // A cloud photo with null specUrls is skipped and adds no photo
                                // data to the group.
                                continue;
                            }
                        }
                    }
                    // mPhotoCnt counts only the photos that had specUrls.
                    localPhotoEventGroupCacheData.mPhotoCnt = localPhotoEventGroupCacheData.mListLocalPhotoDatas.size();
                    arrayList2.add(localPhotoEventGroupCacheData);
                }
            } else if (event_group.cards != null) {
                // i2 marks whether a current merged group exists, and
                // localPhotoEventGroupCacheData2 holds that group, which is built from the first
                // matched local group.
                int i2 = 0;
                Iterator<event_card> it3 = event_group.cards.iterator();
                LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData2 = null;
                while (it3.hasNext()) {
                    event_card next2 = it3.next();
                    QZLog.info("LocalPhotoRecommendUtil", "card  id is =" + next2.cardid);
                    // Cards with no matching local group are skipped and leave the current merged
                    // group as it is.
                    LocalPhotoEventGroupCacheData findGroupByStartTime = LocalPhotoRecommendUtil.findGroupByStartTime(next2.cardid, this.photoList);
                    if (findGroupByStartTime != null) {
                        // The first matched local group is reused in place as the merged group:
                        // its type becomes 1, its texts and ext are copied from the server group,
                        // and its travel info is reset to one sub-group over its own photos.
                        if (i2 == 0) {
                            ArrayList arrayList3 = new ArrayList();
                            findGroupByStartTime.mGroupType = 1;
                            findGroupByStartTime.mSummery = event_group.types.get(0).summery;
                            findGroupByStartTime.mSubTitle = event_group.types.get(0).subtitle;
                            findGroupByStartTime.mGroupExt = new HashMap<>(event_group.types.get(0).element);
                            findGroupByStartTime.mGroupId = event_group.groupid;
                            i2 = 1;
                            LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData3 = findGroupByStartTime;
                            localPhotoEventGroupCacheData3.mTravelGroupEachGroupInfo = arrayList3;
                            LocalPhotoTravelSubGroupInfo localPhotoTravelSubGroupInfo = new LocalPhotoTravelSubGroupInfo();
                            localPhotoTravelSubGroupInfo.mDate = localPhotoEventGroupCacheData3.mStartDate;
                            localPhotoTravelSubGroupInfo.mStartIndex = 0;
                            // For example, a local group with 4 photos gets one sub-group spanning
                            // indexes 0 to 3.
                            localPhotoTravelSubGroupInfo.mEndIndex = localPhotoEventGroupCacheData3.mListLocalPhotoDatas.size() - 1;
                            localPhotoTravelSubGroupInfo.mSubSummery = next2.desc;
                            localPhotoEventGroupCacheData3.mTravelGroupEachGroupInfo.add(localPhotoTravelSubGroupInfo);
                            localPhotoEventGroupCacheData2 = localPhotoEventGroupCacheData3;
                        } else {
                            LocalPhotoTravelSubGroupInfo localPhotoTravelSubGroupInfo2 = new LocalPhotoTravelSubGroupInfo();
                            if (!localPhotoEventGroupCacheData2.mHasVideo) {
                                localPhotoEventGroupCacheData2.mHasVideo = findGroupByStartTime.mHasVideo;
                            }
                            // If adding this local group's photos would pass the cap, the current
                            // merged group is closed into the result and this local group starts a
                            // new one. For example, with a cap of 50 and 45 photos held, 8 more
                            // gives 53 > 50 and a new group begins, while 5 more gives exactly 50
                            // and merges.
                            if (localPhotoEventGroupCacheData2.mListLocalPhotoDatas.size() + findGroupByStartTime.mListLocalPhotoDatas.size() > b2) {
                                arrayList2.add(localPhotoEventGroupCacheData2);
                                ArrayList arrayList4 = new ArrayList();
                                findGroupByStartTime.mGroupType = 1;
                                findGroupByStartTime.mSummery = event_group.types.get(0).summery;
                                findGroupByStartTime.mSubTitle = event_group.types.get(0).subtitle;
                                findGroupByStartTime.mGroupExt = new HashMap<>(event_group.types.get(0).element);
                                findGroupByStartTime.mGroupId = event_group.groupid;
                                LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData4 = findGroupByStartTime;
                                localPhotoEventGroupCacheData4.mTravelGroupEachGroupInfo = arrayList4;
                                localPhotoTravelSubGroupInfo2.mDate = localPhotoEventGroupCacheData4.mStartDate;
                                localPhotoTravelSubGroupInfo2.mStartIndex = 0;
                                localPhotoTravelSubGroupInfo2.mEndIndex = localPhotoEventGroupCacheData4.mListLocalPhotoDatas.size() - 1;
                                localPhotoTravelSubGroupInfo2.mSubSummery = next2.desc;
                                localPhotoEventGroupCacheData4.mTravelGroupEachGroupInfo.add(localPhotoTravelSubGroupInfo2);
                                i2 = 1;
                                LocalPhotoEventGroupCacheData localPhotoEventGroupCacheData5 = localPhotoEventGroupCacheData4;
                                localPhotoEventGroupCacheData2 = localPhotoEventGroupCacheData5;
                            } else {
                                // Otherwise the photos are appended, and the priority is set from
                                // the group's first type: 6, 10 and 3 use their own priorities and
                                // any other type uses the default.
                                localPhotoEventGroupCacheData2.mListLocalPhotoDatas.addAll(findGroupByStartTime.mListLocalPhotoDatas);
                                if (event_group.types.get(0).type == 6) {
                                    localPhotoEventGroupCacheData2.mGroupPriorityValue = LocalPhotoRecommendUtil.type6GroupPriority;
                                } else if (event_group.types.get(0).type == 10) {
                                    localPhotoEventGroupCacheData2.mGroupPriorityValue = LocalPhotoRecommendUtil.type10GroupPriority;
                                } else if (event_group.types.get(0).type == 3) {
                                    localPhotoEventGroupCacheData2.mGroupPriorityValue = LocalPhotoRecommendUtil.type3GroupPriority;
                                } else {
                                    localPhotoEventGroupCacheData2.mGroupPriorityValue = LocalPhotoRecommendUtil.defaultGroupPriority;
                                }
                                localPhotoTravelSubGroupInfo2.mSubSummery = next2.desc;
                                localPhotoTravelSubGroupInfo2.mDate = findGroupByStartTime.mStartDate;
                                // The new sub-group runs from the old mPhotoCnt to the new last
                                // index. For example, with mPhotoCnt 4 on a 4-photo list and a
                                // 3-photo local group it covers indexes 4 to 6, and mPhotoCnt then
                                // becomes 7.
                                localPhotoTravelSubGroupInfo2.mStartIndex = localPhotoEventGroupCacheData2.mPhotoCnt;
                                localPhotoTravelSubGroupInfo2.mEndIndex = localPhotoEventGroupCacheData2.mListLocalPhotoDatas.size() - 1;
                                localPhotoEventGroupCacheData2.mPhotoCnt += findGroupByStartTime.mPhotoCnt;
                                localPhotoEventGroupCacheData2.mTravelGroupEachGroupInfo.add(localPhotoTravelSubGroupInfo2);
                            }
                        }
                    }
                }
                // The last open merged group is added after the card loop; earlier ones were added
                // only when the cap forced a split.
                if (localPhotoEventGroupCacheData2 != null) {
                    arrayList2.add(localPhotoEventGroupCacheData2);
                }
            }
        }
        // With a non-null response, any source other than 7, 1 or 0 dispatches nothing.
        if (this.source == 7) {
            LocalPhotoRecommendUtil.dispatchTodayGroup(this.reqListener, arrayList2, true, event_card_rsp.reset);
        } else if (this.source == 1) {
            // Source 1 stores the server's start card id before dispatching.
            LocalPhotoRecommendUtil.saveGroupCardId(event_card_rsp.start_cardid);
            LocalPhotoRecommendUtil.dispatchTodayGroup(this.reqListener, arrayList2, false, event_card_rsp.reset);
        } else if (this.source == 0) {
            LocalPhotoRecommendUtil.dispatchTodayGroup(this.reqListener, arrayList2, false, event_card_rsp.reset);
        }
    }
}
