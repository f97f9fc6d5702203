package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class FeedClickProcessor implements FeedFragmentBinder, FeedElementClickListener {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SHARE = 6;
    public static final int MODE_RECOMMEND = 7;
    private static final int CLICK_INTERVAL = 100;
    FeedCallback actionJumper;
    public DataFactory clickContext;
    private long lastClickTime2 = -1L;
    @Deprecated
    FeedListFragment hostFragment;

    /**
     * Resolves the clicked sub-feed of a recommendation container and reports the click.
     */
    private BusinessFeedData handleRecomFeedClick(View anyGridView, BusinessFeedData bfd, FeedElement feedElementType, Object extraData) {
        // Anything that is not a recommendation container (neither the biz-recom flag nor a
        // recommended sub-feed list) comes back unchanged, and null returns null.
        if (bfd == null || !(bfd.getFeedCommInfo().isBizRecomFeeds() || bfd.getRecBusinessFeedDatas() != null)) {
            return bfd;
        }
        int curShowIndex;
        boolean num;
        BusinessFeedData tempBfd;
        try
        {
          // Feedback clicks act on the container, not on a sub-feed.
          if (feedElementType == FeedElement.FEEDBACK)
              return bfd;
          // Reporting happens only for biz-recom feeds that are neither sub-feeds of a multi-ad
          // container nor event-tag feeds.
          num = (bfd.getFeedCommInfo().isBizRecomFeeds()) && (!bfd.getFeedCommInfo().isSubOfMultiAdvContainerFeed) && (!bfd.isRecomEventTagFeed()) && (!bfd.isRecomMyEventTagContainerFeed());
          // Three-grid containers carry the clicked index in the LabelStyle height; without a
          // LabelStyle the container is kept.
          if (bfd.isAdvContainerThreeGridStyle()) {
                if (!(extraData instanceof LabelStyle))
                    return bfd;
                curShowIndex = Integer.valueOf(((LabelStyle)extraData).getHeight());
          } else
              if (bfd.isSingleAdvContainerFeed()){
                    // A click inside a sub-feed view takes its index from that sub-feed view's tag
                    // rather than from the clicked child.
                    AbsFeedView localAbsFeedView = ToastHelper.findFeedView(anyGridView);
                    if ((localAbsFeedView != null) && (localAbsFeedView.mFeedData.isSubFeed))
                          anyGridView = localAbsFeedView;
                    curShowIndex = Integer.parseInt(anyGridView.getTag(FeedResourcesHelper.getResourceIntH(2302)).toString());
              }else {
                    // A missing tag becomes -1, then the feed's currShowIndex is used only if it
                    // lies within the sub-feed list; otherwise the container is kept.
                    if (anyGridView.getTag(FeedResourcesHelper.getResourceIntH(2302)) != null)
                          curShowIndex = Integer.parseInt(anyGridView.getTag(FeedResourcesHelper.getResourceIntH(2302)).toString());
                    else
                          curShowIndex = -1;
                    if (curShowIndex == -1) {
                          if ((bfd.getRecBusinessFeedDatas() != null) && (bfd.currShowIndex >= 0) && (bfd.currShowIndex < bfd.getRecBusinessFeedDatas().size()))
                                curShowIndex = bfd.currShowIndex;
                          else
                                return bfd;
                    }
              }

          // The index is stored before the list is checked, so the context keeps it even when the
          // container itself is returned.
          this.clickContext.setSelectedIndex(curShowIndex);
          if (bfd.getRecBusinessFeedDatas() == null || bfd.getRecBusinessFeedDatas().isEmpty())
                return bfd;
          // Birthday containers always use the feed's own currShowIndex, whatever the view tag
          // said; an out-of-range value throws and is caught above.
          if (bfd.isFriendBirthdayContainerFeed())
              curShowIndex = bfd.currShowIndex;
          tempBfd = (BusinessFeedData)bfd.getRecBusinessFeedDatas().get(curShowIndex);
        }catch (Exception localException){
            QZLog.e("QZLog", localException.toString());
            return bfd;
        }
        try
        {
          // Sub-feeds with recomtype 7 are returned without a report.
          if ((tempBfd != null) && (num) && (tempBfd.getFeedCommInfo().recomtype != 7)) {
              PraiseData praiseData;
              praiseData = new PraiseData();
              praiseData.emotionId = tempBfd.getFeedCommInfo().ugckey;
              praiseData.feedKey = tempBfd.getFeedCommInfo().interestkey;
              praiseData.ugcId = null;
              praiseData.isEnabled = true;
              praiseData.type = tempBfd.getFeedCommInfo().appid;
              praiseData.extras = tempBfd.getOperationInfo().busiParam;
              praiseData.mode = 0;
              praiseData.count = -1;
              praiseData.needRefresh = tempBfd.getFeedCommInfo().isTodayInHistoryFeed();
              // Live-video sub-feeds go to the live report; every other sub-feed goes to the
              // recommendation report.
              if ((tempBfd == null) || (!tempBfd.isLiveVideoFeed()) || (!tempBfd.isSubFeed)) {
                  FunctionGuideHelper.reportRecomFeedClick(anyGridView, tempBfd, curShowIndex, feedElementType);
              }
              else {
                  FunctionGuideHelper.reportLiveSubFeedClick(anyGridView, tempBfd, curShowIndex, feedElementType);
                }
          }
        }catch (Exception localException){
            QZLog.e("QZLog", localException.toString());
            return tempBfd;
        }
        return tempBfd;
    }
    
    private void handleSuggestMoreClick(View anyGridView, int level, Object extraData) {
        if (!(extraData instanceof BusinessFeedData)) {
            return;
        }
        BusinessFeedData data = (BusinessFeedData) extraData;
        if (data.getCellViewMore() != null) {
            // Action type 2 opens the jump URL directly; any other type opens the friend feed page
            // and reports the action.
            if (2 == data.getCellViewMore().actiontype) {
                this.actionJumper.jumpToUrl(data.getCellViewMore().jump_url, null, null);
            } else {
                Intent localIntent = new Intent(this.hostFragment.getActivity(), QZoneNewFriendFeedActivity.class);
                localIntent.putExtra("get_suggestmore", true);
                if (data.getCellViewMore() != null) {
                    localIntent.putExtra("get_suggestmore_busi", data.getCellViewMore().busi_param);
                }
                localIntent.putExtra("get_suggestmore_uin", data.getCellUserInfo().getUserV2().uin);
                launchActivity(localIntent);
                FeedGlobalEnv.getInstance().reportAction(12, 53, 1, System.currentTimeMillis(), data,
                        level, 0);
            }
            QZLog.w("FeedClickProcessor", "handleClickSuggestMoreView");
        }
    }
    
    
    
    protected void reportDroplistActions(BusinessFeedData bfd, int level){
        if (bfd != null && bfd.getFeedCommInfo() != null && bfd.getFeedCommInfo().customDroplist != null){
            try{
                int i = -1;
                Iterator localIterator = bfd.getFeedCommInfo().customDroplist.iterator();
                while (localIterator.hasNext()){
                    s_droplist_option localDroplistOpt = (s_droplist_option)localIterator.next();
                    i++;
                    // One action is recorded per droplist option, each with that option's report
                    // type; failures are only printed.
                    FeedActionRecorder.getInstance().addAction(bfd, level, System.currentTimeMillis(), 12, localDroplistOpt.reporttype, 19, 0, false, null, false, 0L);
                }
            } catch (Exception localException){
                localException.printStackTrace();
            }
        }
        
    }

    private void onBirthdayGiftSendResult(View view, FriendBirthdayGift gift, int level, QZoneResult result) {
        if (gift == null || view == null) {
            return;
        }
        // Sent only when a non-null result succeeded; a null result counts as failure.
        gift.hasSent = result != null && result.getSucceed();
        FeedUiInterface localFeedUiInterface = (FeedUiInterface) FeedComponentProxy.INSTANCE
                .getUiInterface();
        localFeedUiInterface.onBirthdayGiftSendResult(view, level, gift.hasSent);
        // The no-network toast takes precedence over the server's failure message.
        if (!NetworkState.isNetSupport()) {
            ToastUtil.showById(2131495261);
        } else if (result != null && !result.getSucceed()) {
            ToastUtil.showMessage(result.getMessage());
        }
    }
    

    protected void onBirthdayGiftClick(View anyGridView, BusinessFeedData bfd, int level, Object extraData) {
        if (!(extraData instanceof FriendBirthdayGift) || bfd == null) {
            return;
        }
        FriendBirthdayGift gift = (FriendBirthdayGift) extraData;
        
        if (!TextUtils.isEmpty(gift.actionurl)) {
            this.actionJumper.jumpToUrl(gift.actionurl, null, null);
        }
        // The click is reported even when there is no URL to open.
        ClickReport.reportTripleFlag("594", "2", "", true);
    }
    
    protected void onBirthdayGiftMoreClick(View anyGridView, BusinessFeedData bfd, int level, Object extraData) {
        String url = EntranceDataConfig.getJumpUrl();
        if (!TextUtils.isEmpty(url)) {
            this.actionJumper.jumpToUrl(url, null, null);
            // Reported only when a URL was opened.
            ClickReport.reportTripleFlag("594", "3", "", true);
        }
    }
    
    protected void onSingleAlbumVideoClick(BusinessFeedData bfd, View anyGridView, int level){
        if (bfd == null) {
            QZLog.e("onSingleAlbumVideoClick", "bfd == null");
            return;
        }
    
        VideoInfo info_1 = bfd.getVideoInfo();
        // Shared feeds carry the video on the original feed.
        if ((info_1 == null) && (bfd.getOriginalInfo() != null) && (bfd.getOriginalInfo().getVideoInfo() != null))
            info_1 = bfd.getOriginalInfo().getVideoInfo();
        if (info_1 == null) {
            QZLog.e("onSingleAlbumVideoClick", "videoInfo == null");
            return;
        }
            
        PictureItem item;
        CellPictureInfo info = new CellPictureInfo();
        info.pics = new ArrayList();
        item = new PictureItem();
        item.sloc = info_1.sloc;
        item.lloc = info_1.lloc;
        item.videodata = info_1;
        item.videoflag = 1;
        item.likeCount = bfd.getLikeInfo().likeNum;
        item.isLike = bfd.getLikeInfo().isLiked;
        item.commentCount = bfd.getCommentInfo().commentNum;
        item.albumId = info_1.albumid;
        item.busi_param = bfd.getOperationInfo().busiParam;
        item.currentUrl = info_1.currentUrl;
        if ((info_1.bigUrl != null) && (!TextUtils.isEmpty(info_1.bigUrl.url)))
            item.bigUrl = info_1.bigUrl;
            
        if ((info_1.originUrl != null) && (!TextUtils.isEmpty(info_1.originUrl.url)))
            item.originUrl = info_1.originUrl;
        
            
        // bigUrl prefers the video's big URL and falls back to the cover only when that is empty.
        if (((item.bigUrl == null) || (TextUtils.isEmpty(item.bigUrl.url))) && (info_1.coverUrl != null) && (!TextUtils.isEmpty(info_1.coverUrl.url)))
            item.bigUrl = info_1.coverUrl;
        
            
        // The current URL is kept unless empty, in which case the cover is used.
        if (((item.currentUrl == null) || (TextUtils.isEmpty(item.currentUrl.url))) && (info_1.coverUrl != null) && (!TextUtils.isEmpty(info_1.coverUrl.url)))
            item.currentUrl = info_1.coverUrl;
        
            
        info.pics.add(item);
        info.uin = bfd.getUser().uin;
        info.albumid = info_1.albumid;
        info.anonymity = info_1.anonymity;
        info.uniKey = bfd.getFeedCommInfo().orglikekey;
        info.actionurl = info_1.actionUrl;
        PhotoParam photoParam = new PhotoParam();
        // Favouriting is allowed only when bit 0x20000 of operatemask is set.
        photoParam.canAddFavor = ((bfd.getFeedCommInfo().operatemask & 0x20000) != 0);
        photoParam.appid = bfd.getFeedCommInfo().appid;
        photoParam.ownerUin = bfd.getUser().uin;
        photoParam.subid = bfd.getFeedCommInfo().subid;
        photoParam.isLike = bfd.getLikeInfo().isLiked;
        photoParam.likeNum = bfd.getLikeInfo().likeNum;
        photoParam.commentNum = getTotalCommentCount(bfd);
        photoParam.feedId = bfd.getFeedCommInfo().ugckey;
        photoParam.ugcKey = bfd.getFeedCommInfo().ugckey;
        photoParam.qzoneUserType = bfd.getUser().famousSpaceMedal.userTypeReport;
        // A feed counts as shared only when its original has a user with a non-zero uin.
        if ((bfd.getOriginalInfo() != null) && (bfd.getOriginalInfo().getUser() != null) && (bfd.getOriginalInfo().getUser().uin != 0L))
            photoParam.isSharedFeeds = true;
        else
            photoParam.isSharedFeeds = false;    
            
            
        photoParam.feedUin = bfd.getUser().uin;
        photoParam.albumid = info.albumid;
        photoParam.uploadnum = info.uploadnum;
        photoParam.businessPhotoFeedIndex = this.clickContext.getBusinessPhotoFeedIndex();
        photoParam.albumPriv = info.albumrights;
        // Always true here, since exactly one item was added above.
        photoParam.isOnePictureFeed = ((info.pics != null) && (info.pics.size() == 1));
        photoParam.isTihFeed = bfd.getFeedCommInfo().isTodayInHistoryFeed();
        Map localMap = bfd.getOperationInfo().busiParam;
        if (localMap != null) {
            // Keys 5 and 6 of busiParam override orgKey and curKey when present; otherwise the
            // defaults stay.
            photoParam.orgKey = ToastHelper.getStringOrDefault(localMap.get(Integer.valueOf(5)), photoParam.orgKey);
            photoParam.curKey = ToastHelper.getStringOrDefault(localMap.get(Integer.valueOf(6)), photoParam.curKey);
          }
        photoParam.busi_param = localMap;
        int height = new LabelStyle(level, 0, false, true).getHeight();
        PhotoPreviewLauncher.launch(this.hostFragment.getActivity(), info, bfd.getFeedCommInfo(), height, photoParam, 20121204,bfd.getUser().isSafeModeUser != 0); 
        
    }
    
}
