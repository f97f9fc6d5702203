package com.syteria.common.logic.clickprocessor;

import NS_MOBILE_FEEDS.s_droplist_option;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.common.logic.utils.FeedsUtils;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.feed.ui.activity.QZoneMyFeedActivity;
import com.syteria.feed.ui.activity.QZoneNewFriendFeedActivity;
import com.syteria.gift.business.model.SendGift;
import com.syteria.gift.business.service.QzoneGiftService;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.network.report.ClickReport;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.CellReferInfo;
import com.syteria.proxy.feedcomponent.model.ClickedPicture;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.util.jump.QZoneJumpInternalManager;

import common.config.service.QzoneConfig;
import cooperation.qzone.model.PhotoParam;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.util.NetworkState;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import unnamed.BirthdayGiftHandler;

public class BaseFeedClickProcessor implements OnFeedElementClickListener {
  @Deprecated
  public QZoneBaseFeedActivity activity;
  public BaseFeedPresenter presenter;
  private int actionFlag;
  private float clickRatio;
  FeedContract.IFeedView feedView;

  /**
   * Ignores anything that is not a feed or has no view-more cell. actiontype 2 hands jump_url to
   * the view. Any other value opens the new-friend feed page for this feed's user and reports the
   * click.
   */
  private void handleSuggestMoreClick(View paramView, int paramInt, Object paramObject)
  {
    if (!(paramObject instanceof BusinessFeedData)) {
      return;
    }
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)paramObject;
    if (localBusinessFeedData.getCellViewMore() == null) {
      return;
    }
    if (2 == localBusinessFeedData.getCellViewMore().actiontype)
    {
      this.feedView.onReportResult(localBusinessFeedData.getCellViewMore().jump_url, null, null);
    }
    else
    {
      Intent localIntent = new Intent(this.activity, QZoneNewFriendFeedActivity.class);
      localIntent.putExtra("get_suggestmore", true);
      if (localBusinessFeedData.getCellViewMore() != null) {
        localIntent.putExtra("get_suggestmore_busi", localBusinessFeedData.getCellViewMore().busi_param);
      }
      localIntent.putExtra("get_suggestmore_uin", localBusinessFeedData.getCellUserInfo().getUserV2().uin);
      startActivity(localIntent);
      FeedEnv.getInstance().reportAction(0, 53, 1, System.currentTimeMillis(), localBusinessFeedData, paramInt, 0);
    }
    QZLog.info("FeedClickProcessor", "handleClickSuggestMoreView");
  }

  /**
   * Records one action per drop-list option, using that option's reporttype. Any exception is
   * caught and printed, so reporting never reaches the caller. A missing feed, comm info or list
   * records nothing.
   */
  protected void reportCustomDroplist(BusinessFeedData paramBusinessFeedData, int paramInt)
  {
    if ((paramBusinessFeedData == null) || (paramBusinessFeedData.getFeedCommInfo() == null) || (paramBusinessFeedData.getFeedCommInfo().customDroplist == null)) {
      return;
    }
    try
    {
      Iterator localIterator = paramBusinessFeedData.getFeedCommInfo().customDroplist.iterator();
      int j = -1;
      while (localIterator.hasNext())
      {
        int k = ((s_droplist_option)localIterator.next()).reporttype;
        FeedActionRecorder.getInstance().recordAction(paramBusinessFeedData, paramInt, System.currentTimeMillis(), 0, k, 19, 0, false, null, false);
        j++;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * Report 594/2 is sent even when actionurl is empty, but only for a gift on a non-null feed.
   */
  protected void openBirthdayGiftUrl(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    if ((paramObject instanceof FriendBirthdayGift)) {
      if (paramBusinessFeedData != null)
      {
        FriendBirthdayGift localFriendBirthdayGift = (FriendBirthdayGift)paramObject;
        if (!TextUtils.isEmpty(localFriendBirthdayGift.actionurl)) {
          this.feedView.onReportResult(localFriendBirthdayGift.actionurl, null, null);
        }
        ClickReport.report("594", "2", "", true);
      }
    }
  }

  /**
   * Report 594/3 is sent only when a configured url was opened.
   */
  protected void openConfiguredUrl(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    String str = QZoneConfigHelper.getBirthdayGiftPageUrl();
    if (!TextUtils.isEmpty(str)) {
      this.feedView.onReportResult(str, null, null);
      ClickReport.report("594", "3", "", true);
    }
  }

  /**
   * hasSent becomes true only for a result that succeeded, so a null result, as on the offline
   * path, marks the gift unsent. The view flag is applied before any toast. Offline shows a fixed
   * message, a failed result shows its own message, and success shows nothing.
   */
  private void showGiftSendResult(View paramView, FriendBirthdayGift paramFriendBirthdayGift, int paramInt, QZoneResult paramQZoneResult)
  {
    if ((paramFriendBirthdayGift == null) || (paramView == null)) {
      return;
    }
    paramFriendBirthdayGift.hasSent = ((paramQZoneResult != null) && (paramQZoneResult.getSucceed()));
    ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).applyViewStateWithFlag(paramView, paramInt, paramFriendBirthdayGift.hasSent);
    if (!NetworkState.isNetworkAvailable())
    {
      ToastUtil.show(2131432966);
      return;
    }
    if ((paramQZoneResult != null) && (!paramQZoneResult.getSucceed())) {
      ToastUtil.show(paramQZoneResult.getMessage());
    }
  }

  /**
   * Sends the birthday gift to the feed's user. Offline, the failure is shown at once and the gift
   * service is never called. giftid and gifttype must hold decimal numbers, or parsing throws
   * NumberFormatException before anything is sent.
   */
  protected void handleBirthdayGiftClick(View paramView, BusinessFeedData paramBusinessFeedData, int paramInt, Object paramObject)
  {
    if ((!(paramObject instanceof FriendBirthdayGift)) || (paramBusinessFeedData == null)) {
      return;
    }
    FriendBirthdayGift localFriendBirthdayGift = (FriendBirthdayGift)paramObject;
    int magic = localFriendBirthdayGift.magic;
    if (!NetworkState.isNetworkAvailable())
    {
      showGiftSendResult(paramView, localFriendBirthdayGift, magic, null);
      return;
    }
    SendGift localSendGift = new SendGift();
    localSendGift.isPrivate = false;
    localSendGift.isTiming = localFriendBirthdayGift.istiming;
    localSendGift.sendTime = localFriendBirthdayGift.sendtime;
    localSendGift.isAnonymous = false;
    localSendGift.giftBackId = localFriendBirthdayGift.giftbackid;
    localSendGift.receiverUins.add(Long.valueOf(paramBusinessFeedData.getUser().uin));
    QZLog.debug("BirthdayGif", String.valueOf(paramBusinessFeedData.getUser().uin));
    localSendGift.giftId = Long.parseLong(localFriendBirthdayGift.giftid);
    localSendGift.giftType = Integer.parseInt(localFriendBirthdayGift.gifttype);
    ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).updateViewState(paramView, magic);
    QzoneGiftService.getInstance().sendGift(localSendGift, new BirthdayGiftHandler(this, paramView, localFriendBirthdayGift, magic));
    ClickReport.report("594", "5", "", true);
  }

  /**
   * Without a small gift url the result has null pics. The big url falls back to the small one
   * when empty. getGiftInfo must be non-null.
   */
  private CellPictureInfo buildGiftPictureInfo(BusinessFeedData paramBusinessFeedData)
  {
    CellPictureInfo localCellPictureInfo = new CellPictureInfo();
    if (!TextUtils.isEmpty(paramBusinessFeedData.getGiftInfo().smallGiftUrl))
    {
      PictureItem localPictureItem = new PictureItem();
      localPictureItem.bigUrl = new PictureUrl();
      localPictureItem.bigUrl.url = paramBusinessFeedData.getGiftInfo().bigGitUrl;
      if (TextUtils.isEmpty(localPictureItem.bigUrl.url)) {
        localPictureItem.bigUrl.url = paramBusinessFeedData.getGiftInfo().smallGiftUrl;
      }
      localPictureItem.currentUrl = new PictureUrl();
      localPictureItem.currentUrl.url = paramBusinessFeedData.getGiftInfo().smallGiftUrl;
      localCellPictureInfo.pics = new ArrayList();
      localCellPictureInfo.pics.add(localPictureItem);
    }
    return localCellPictureInfo;
  }

  /**
   * Click on a feed's picture area. Targets are tried in a fixed order: the feed's own or the
   * original's pictures, then video, then music, then the original's left thumbnail.
   * paramClickedPicture must be non-null because its index is read before any other check.
   */
  protected void handlePictureClick(ClickedPicture paramClickedPicture, BusinessFeedData paramBusinessFeedData, View paramView, boolean paramBoolean, String paramString)
  {
    if (paramBusinessFeedData == null) {
      return;
    }
    int i = paramClickedPicture.getIndex();
    BusinessFeedData localOriginalInfo = paramBusinessFeedData.getOriginalInfoSafe();
    if ((paramBusinessFeedData.getPictureInfo() == null) && (localOriginalInfo.getPictureInfo() == null))
    {
      if ((paramBusinessFeedData.getVideoInfo() == null) && (localOriginalInfo.getVideoInfo() == null))
      {
        if ((localOriginalInfo.getMusicInfo() == null) && (paramBusinessFeedData.getMusicInfo() == null))
        {
          if (localOriginalInfo.getLeftThumb().getPictureItem() != null)
          {
            PictureUrl localPictureUrl = localOriginalInfo.getLeftThumb().getPictureItem().currentUrl;
            if ((localPictureUrl != null) && (!TextUtils.isEmpty(localPictureUrl.url))) {
              PictureViewerFactory.openSinglePicture(this.activity, localOriginalInfo.getLeftThumb().getPictureItem());
            }
          }
        }
        else
        {
          String localMusicUrl = null;
          if (paramClickedPicture.isFromOriginal())
          {
            if (localOriginalInfo.getMusicInfo() != null) {
              localMusicUrl = localOriginalInfo.getMusicInfo().musicUrl;
            }
          }
          else if (paramBusinessFeedData.getMusicInfo() != null) {
            localMusicUrl = paramBusinessFeedData.getMusicInfo().musicUrl;
          }
          if (!TextUtils.isEmpty(localMusicUrl)) {
            this.feedView.onReportResult(localMusicUrl, null, null);
          }
        }
      }
      else
      {
        paramString = null;
        int localActionType = 0;
        if (paramClickedPicture.isFromOriginal())
        {
          if ((localOriginalInfo.getVideoInfo() != null) && (localOriginalInfo.getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(localOriginalInfo.getVideoInfo().videoUrl.url)))
          {
            paramString = localOriginalInfo.getVideoInfo().videoUrl.url;
            localActionType = localOriginalInfo.getVideoInfo().actionType;
          }
        }
        else if ((paramBusinessFeedData.getVideoInfo() != null) && (paramBusinessFeedData.getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(paramBusinessFeedData.getVideoInfo().videoUrl.url)))
        {
          paramString = paramBusinessFeedData.getVideoInfo().videoUrl.url;
          localActionType = paramBusinessFeedData.getVideoInfo().actionType;
        }
        // With no usable video url, orglikekey is opened instead, and actionType stays 0.
        if ((TextUtils.isEmpty(paramString)) && (!TextUtils.isEmpty(paramBusinessFeedData.getFeedCommInfo().orglikekey))) {
          paramString = paramBusinessFeedData.getFeedCommInfo().orglikekey;
        }
        if (!TextUtils.isEmpty(paramString)) {
          openUrl(paramString, paramBusinessFeedData, localActionType);
        }
      }
      return;
    }
    CellPictureInfo localCellPictureInfo;
    if (paramBusinessFeedData.getPictureInfo() != null) {
      localCellPictureInfo = paramBusinessFeedData.getPictureInfo();
    } else {
      localCellPictureInfo = paramBusinessFeedData.getOriginalInfoSafe().getPictureInfo();
    }
    if (localCellPictureInfo == null) {
      return;
    }
    // A picture flagged as video shows its toast and stops, unless its status is 3 or 6 or it has
    // no toast.
    if ((localCellPictureInfo.pics != null) && (localCellPictureInfo.pics.size() > i) && (((PictureItem)localCellPictureInfo.pics.get(i)).videoflag == 1))
    {
      VideoInfo localVideoInfo = ((PictureItem)localCellPictureInfo.pics.get(i)).videodata;
      if ((localVideoInfo != null) && (!TextUtils.isEmpty(localVideoInfo.toast)) && ((localVideoInfo.videoStatus != 3) && (localVideoInfo.videoStatus != 6)))
      {
        ToastUtil.show(localVideoInfo.toast);
        return;
      }
    }
    // At most nine pictures are shown; the last one opens the rest of the album
    int j = Math.min(localCellPictureInfo.pics != null ? localCellPictureInfo.pics.size() : 0, 9);
    if ((!paramBoolean) && (i == j - 1) && (localCellPictureInfo.uploadnum > j) && (!paramBusinessFeedData.getLocalInfo().isFake()))
    {
      // An appid other than 4 goes to the feed detail instead of the album. A feed with no
      // FeedCommInfo falls through to the album jump.
      if ((paramBusinessFeedData.getFeedCommInfo() != null) && (paramBusinessFeedData.getFeedCommInfo().appid != 4))
      {
        this.presenter.openDetail(paramBusinessFeedData, 0, false);
        return;
      }
      if (paramBusinessFeedData.isForwardFeed())
      {
        // For forwarded feeds only the text before the first colon is used as the album id, e.g.
        // "abc:xyz" becomes "abc". An id with no colon is used whole.
        String[] localAlbumIdParts = localCellPictureInfo.albumid.split(":");
        QZoneJumpInternalManager.jumpToAlbum(this.activity, localAlbumIdParts[0], Long.valueOf(localCellPictureInfo.uin), localCellPictureInfo.albumname, QZoneAlbumUtil.toAnonymityType(localCellPictureInfo.anonymity), localCellPictureInfo.individualAlbum);
      }
      else
      {
        QZoneJumpInternalManager.jumpToAlbum(this.activity, localCellPictureInfo.albumid, Long.valueOf(localCellPictureInfo.uin), localCellPictureInfo.albumname, QZoneAlbumUtil.toAnonymityType(localCellPictureInfo.anonymity), localCellPictureInfo.individualAlbum);
      }
      LpReportInfo_pf00064.report(302, 81, 0);
      return;
    }
    // Fake local feeds open the flagged viewer without like, comment or album parameters.
    if (paramBusinessFeedData.getLocalInfo().isFake())
    {
      PictureViewerFactory.openPictureViewerFlagged(this.activity, localCellPictureInfo, i, 20121204, true);
      return;
    }
    PhotoParam localPhotoParam = new PhotoParam();
    // Operation is allowed only when bit 0x20000 of operatemask is set.
    localPhotoParam.canOperate = (0x20000 == (paramBusinessFeedData.getFeedCommInfo().operatemask & 0x20000));
    localPhotoParam.appid = paramBusinessFeedData.getFeedCommInfo().appid;
    localPhotoParam.ownerUin = paramBusinessFeedData.getUser().uin;
    localPhotoParam.subid = paramBusinessFeedData.getFeedCommInfo().subid;
    localPhotoParam.isLiked = paramBusinessFeedData.getLikeInfo().isLiked;
    localPhotoParam.likeNum = paramBusinessFeedData.getLikeInfo().likeNum;
    localPhotoParam.commentNum = paramBusinessFeedData.getCommentInfo().commentNum;
    localPhotoParam.ugcKey = paramBusinessFeedData.getFeedCommInfo().ugckey;
    localPhotoParam.feedUgcKey = paramBusinessFeedData.getFeedCommInfo().ugckey;
    localPhotoParam.feedUin = paramBusinessFeedData.getUser().uin;
    localPhotoParam.albumId = localCellPictureInfo.albumid;
    localPhotoParam.uploadNum = localCellPictureInfo.uploadnum;
    localPhotoParam.referId = this.presenter.getReferId();
    localPhotoParam.albumRights = localCellPictureInfo.albumrights;
    localPhotoParam.isSinglePicture = ((localCellPictureInfo.pics != null) && (localCellPictureInfo.pics.size() == 1));
    localPhotoParam.isTodayInHistory = paramBusinessFeedData.getFeedCommInfo().isTodayInHistoryFeed();
    if (paramBusinessFeedData.getFeedCommInfo().recomtype == 7) {
      localPhotoParam.isRecommendType = true;
    }
    // actiontype decides whose ids and like keys the viewer gets. 0 uses this feed's, 1 uses the
    // original's. 7 and 11 open the plain viewer with no PhotoParam, 8 and 9 do nothing, and 12
    // opens the detail in mode 1. Any other value keeps only the fields set above.
    switch (paramBusinessFeedData.getFeedCommInfo().actiontype)
    {
    case 0: 
      localPhotoParam.ownerUin = paramBusinessFeedData.getUser().uin;
      localPhotoParam.appid = paramBusinessFeedData.getFeedCommInfo().appid;
      localPhotoParam.cellId = paramBusinessFeedData.getIdInfo().cellId;
      localPhotoParam.cellSubId = paramBusinessFeedData.getIdInfo().subId;
      localPhotoParam.curLikeKey = paramBusinessFeedData.getFeedCommInfo().curlikekey;
      localPhotoParam.orgLikeKey = paramBusinessFeedData.getFeedCommInfo().orglikekey;
      break;
    case 1: 
      // If the original has no user, the owner stays this feed's user.
      if (paramBusinessFeedData.getOriginalInfoSafe().getUser() != null) {
        localPhotoParam.ownerUin = paramBusinessFeedData.getOriginalInfoSafe().getUser().uin;
      }
      localPhotoParam.appid = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().appid;
      localPhotoParam.cellId = paramBusinessFeedData.getOriginalInfoSafe().getIdInfo().cellId;
      localPhotoParam.cellSubId = paramBusinessFeedData.getOriginalInfoSafe().getIdInfo().subId;
      localPhotoParam.curLikeKey = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().curlikekey;
      localPhotoParam.orgLikeKey = paramBusinessFeedData.getOriginalInfoSafe().getFeedCommInfo().orglikekey;
      break;
    case 7: 
      PictureViewerFactory.openPictureViewer(this.activity, localCellPictureInfo, i, 20121204);
      return;
    case 8: 
    case 9: 
      return;
    case 11: 
      PictureViewerFactory.openPictureViewer(this.activity, localCellPictureInfo, i, 20121204);
      return;
    case 12: 
      this.presenter.openDetail(paramBusinessFeedData, 1, false);
      return;
    default: 
      break;
    }
    // busiParam entries 5 and 6 take precedence over the like keys chosen by actiontype. The keys
    // already set are passed as the fallback.
    Map localBusiParam = paramBusinessFeedData.getOperationInfo().busiParam;
    if (localBusiParam != null)
    {
      localPhotoParam.orgLikeKey = FeedsUtils.valueOrDefault(localBusiParam.get(Integer.valueOf(5)), localPhotoParam.orgLikeKey);
      localPhotoParam.curLikeKey = FeedsUtils.valueOrDefault(localBusiParam.get(Integer.valueOf(6)), localPhotoParam.curLikeKey);
    }
    localPhotoParam.busiParam = localBusiParam;
    if ((this.activity instanceof QZoneMyFeedActivity))
    {
      User localUser = new User();
      if (localOriginalInfo.getUser() != null) {
        localUser.set(localOriginalInfo.getUser().uin, localOriginalInfo.getUser().nickName);
      }
      if (paramBusinessFeedData.getPictureInfo() != null)
      {
        paramBusinessFeedData.getPictureInfo();
      }
      else if (localOriginalInfo.getPictureInfo() != null)
      {
        CellPictureInfo localOriginalPictureInfo = localOriginalInfo.getPictureInfo();
        if ((localOriginalPictureInfo != null) && (localOriginalPictureInfo.uin >= 10001L) && (localOriginalPictureInfo.uin != localUser.uin))
        {
          String str = "";
          if ((paramBusinessFeedData.getUser() != null) && (paramBusinessFeedData.getUser().uin == localOriginalPictureInfo.uin)) {
            str = paramBusinessFeedData.getUser().nickName;
          }
          // Without a matching nickname the uin digits are used, e.g. uin 123456 gives "123456".
          String localNickName = TextUtils.isEmpty(str) ? "" + localOriginalPictureInfo.uin : str;
          localUser.set(localOriginalPictureInfo.uin, localNickName);
        }
      }
      else
      {
        buildGiftPictureInfo(paramBusinessFeedData);
      }
    }
    // Sharing is always switched on for the picture info passed to the viewer.
    localCellPictureInfo.allow_share = 1;
    localPhotoParam.isMixVideoPic = paramBusinessFeedData.isMixVideoPic();
    PictureViewerFactory.openFeedPictures(this.activity, localCellPictureInfo, paramBusinessFeedData.getFeedCommInfo(), i, localPhotoParam, 20121204, paramBusinessFeedData.getUser().isSafeModeUser != 0);
  }

  /**
   * Builds the like-list url from config. {unikey} becomes curlikekey and {uin} becomes the
   * logged-in uin. A null curlikekey leaves {unikey} in place.
   */
  public void openLikeList(BusinessFeedData paramBusinessFeedData)
  {
    String str = QzoneConfig.getInstance().getConfig("H5Url", "LikeListPage", "http://h5.social.example/like/list/{unikey}/{uin}/likelist?_wv=2098179&_proxy=1");
    if ((TextUtils.isEmpty(str)) || (paramBusinessFeedData == null)) {
      return;
    }
    if (str.contains("{unikey}"))
    {
      String localCurLikeKey = paramBusinessFeedData.getFeedCommInfo().curlikekey;
      if (localCurLikeKey != null) {
        str = str.replace("{unikey}", localCurLikeKey.startsWith("http://") ? URLEncoder.encode(localCurLikeKey) : localCurLikeKey);
      }
    }
    String localUrl = str.contains("{uin}") ? str.replace("{uin}", String.valueOf(LoginData.getInstance().getUin())) : str;
    this.feedView.onReportResult(localUrl, null, null);
  }

  /**
   * Returns null when there is no user or the nickname is empty. Otherwise nickname "Ann" gives
   * "回复Ann:".
   */
  protected String getReplyPrefix(BusinessFeedData paramBusinessFeedData)
  {
    String str = null;
    if (paramBusinessFeedData != null)
    {
      User localUser = paramBusinessFeedData.getUser();
      if ((localUser != null) && (!TextUtils.isEmpty(localUser.nickName))) {
        str = "回复" + localUser.nickName + ":";
      }
    }
    return str;
  }

  /**
   * Sends report 302/58/2 with the refer app name in reserves3 and its action url in reserves4.
   * Nothing is sent without refer info.
   */
  private void reportReferInfo(BusinessFeedData paramBusinessFeedData)
  {
    if ((paramBusinessFeedData == null) || (paramBusinessFeedData.getReferInfoV2() == null)) {
      return;
    }
    CellReferInfo localCellReferInfo = paramBusinessFeedData.getReferInfoV2();
    LpReportInfo_pf00064 localLpReportInfo_pf00064 = new LpReportInfo_pf00064(302, 58, 2);
    localLpReportInfo_pf00064.reserves3 = localCellReferInfo.appName;
    localLpReportInfo_pf00064.reserves4 = localCellReferInfo.actionUrl;
    LpReportManager.getInstance().reportToPF00064(localLpReportInfo_pf00064, false, false);
  }
}
