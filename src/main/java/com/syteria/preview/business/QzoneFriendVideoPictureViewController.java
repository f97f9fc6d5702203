/*
 * Shows a list of friends' feed videos in the picture viewer and sends comment, forward and like
 * actions for the video on screen. restoreState reads the BusinessFeedData list from the bundle
 * and builds a parallel PhotoParam list in the same order, so index i in both lists refers to the
 * same feed. selectPosition sets currentParam from that list, and each action takes the feed at
 * the current position and passes it to PictureManager's sender or to JumpDetailUtil. restoreState
 * must run before selectPosition or any action, because both lists are only set there.
 */
package com.syteria.preview.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.jump.JumpDetailUtil;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.model.PhotoParam;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

public class QzoneFriendVideoPictureViewController extends BasePicureViewController
{
  private List<PhotoParam> photoParams;
  private ArrayList<BusinessFeedData> videoDataList;

  public QzoneFriendVideoPictureViewController()
  {
    // Touches a class from another dex so this class is not pre-verified.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Replaces any earlier list with one PhotoParam per feed, in input order, so photoParams.get(i)
   * matches videoDataList.get(i); flag is always false.
   */
  private void buildPhotoParams(ArrayList<BusinessFeedData> paramArrayList)
  {
    this.photoParams = new ArrayList();
    Iterator localIterator = paramArrayList.iterator();
    while (localIterator.hasNext())
    {
      BusinessFeedData localBusinessFeedData = (BusinessFeedData)localIterator.next();
      PhotoParam localPhotoParam = new PhotoParam();
      localPhotoParam.appId = localBusinessFeedData.getFeedCommInfo().appid;
      localPhotoParam.ownerUin = localBusinessFeedData.getUser().uin;
      localPhotoParam.isLiked = localBusinessFeedData.getLikeInfo().isLiked;
      localPhotoParam.likeNum = localBusinessFeedData.getLikeInfo().likeNum;
      localPhotoParam.commentNum = localBusinessFeedData.getCommentInfo().commentNum;
      // Both uin and ownerUin take the feed author's uin.
      localPhotoParam.uin = localBusinessFeedData.getUser().uin;
      localPhotoParam.flag = false;
      localPhotoParam.cellId = localBusinessFeedData.getIdInfo().cellId;
      localPhotoParam.cellKey = localBusinessFeedData.getIdInfo().cellId;
      localPhotoParam.ugcKey = localBusinessFeedData.getFeedCommInfo().ugckey;
      this.photoParams.add(localPhotoParam);
    }
  }

  @Override
  public void attachContext(Context paramContext)
  {
    super.attachContext(paramContext);
  }

  @Override
  public boolean canSave()
  {
    return true;
  }

  @Override
  public boolean canShare()
  {
    return true;
  }

  @Override
  public void comment(String paramString1, ArrayList paramArrayList, String paramString2, boolean paramBoolean, Handler paramHandler)
  {
    super.comment(paramString1, paramArrayList, paramString2, paramBoolean, paramHandler);
    // super.comment runs first; the friend-video comment is sent only when a current photo exists.
    if (getCurrentPhoto() != null)
    {
      int i = getCurrentPosition();
      BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.videoDataList.get(i);
      PictureManager.getInstance().getSender().commentFriendVideo(paramHandler, localBusinessFeedData, paramString2, paramString1, paramArrayList, paramBoolean);
    }
  }

  @Override
  public void forward(String paramString1, String paramString2, Handler paramHandler)
  {
    // Unlike comment and praise, this sends whether or not a current photo exists; the position
    // must be a valid index into videoDataList.
    int i = getCurrentPosition();
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.videoDataList.get(i);
    PictureManager.getInstance().getSender().forwardFriendVideo(paramHandler, localBusinessFeedData, paramString2, paramString1);
  }

  @Override
  public String getPhotoKey()
  {
    // Joins owner uin and cell id with an underscore, e.g. owner 123 and cell "abc" give
    // "123_abc"; currentParam must already be set by selectPosition.
    return this.currentParam.ownerUin + "_" + this.currentParam.cellId;
  }

  @Override
  public boolean isForwardSupported()
  {
    return true;
  }

  @Override
  public boolean isNotOwner()
  {
    // Any viewer whose login uin differs from the feed owner counts as not the owner; only when
    // they match does the base class decide.
    if (LoginData.getInstance().getUin() != this.currentParam.ownerUin)
      return true;
    return super.isNotOwner();
  }

  @Override
  public boolean isPagingDisabled()
  {
    return false;
  }

  @Override
  public boolean isVideoMode()
  {
    return true;
  }

  @Override
  public void openDetail(Activity paramActivity, boolean paramBoolean)
  {
    if (getCurrentPhoto() != null)
    {
      int i = getCurrentPosition();
      BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.videoDataList.get(i);
      // Opens the detail page for the feed at the current position, and only when a current photo
      // exists.
      JumpDetailUtil.jumpToDetail(paramActivity, localBusinessFeedData, 0L, 2);
    }
  }

  @Override
  public void praise(Handler paramHandler)
  {
    super.praise(paramHandler);
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if (localPhotoInfo != null)
    {
      int i = getCurrentPosition();
      BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.videoDataList.get(i);
      // This runs after super.praise, so the feed takes the liked flag and uniKey the displayed
      // photo holds at that point before the request is sent.
      localBusinessFeedData.getLikeInfo().isLiked = localPhotoInfo.isLiked;
      localBusinessFeedData.getCellUserInfo().uniKey = localPhotoInfo.uniKey;
      PictureManager.getInstance().getSender().praiseFriendVideo(paramHandler, localBusinessFeedData);
    }
  }

  @Override
  public void restoreState(Bundle paramBundle)
  {
    super.restoreState(paramBundle);
    // Marks the controller as showing video before the feed list is loaded.
    this.videoFlag = true;
    // Reads the same key that saveState writes, so an intent saved here can be restored.
    this.videoDataList = ((ArrayList)ParcelableWrapper.getArrayListFromBundle(paramBundle, "friend_video_data_list"));
    buildPhotoParams(this.videoDataList);
  }

  @Override
  public void saveState(Intent paramIntent)
  {
    // Only the feed list is saved; photoParams is rebuilt from it on restore.
    ParcelableWrapper.putArrayListToIntent(paramIntent, "friend_video_data_list", this.videoDataList);
  }

  @Override
  public void selectPosition(int paramInt)
  {
    super.selectPosition(paramInt);
    // The position indexes photoParams, so it must be below the number of feeds or get throws.
    this.currentParam = ((PhotoParam)this.photoParams.get(paramInt));
  }

  @Override
  protected void syncLikeState(PhotoInfo paramPhotoInfo)
  {
    // Changes the count only when the liked state actually differs: likeNum 5, not liked, photo
    // now liked gives 6; a repeat call with the same state leaves 6.
    if ((paramPhotoInfo != null) && (paramPhotoInfo.isLiked != this.currentParam.isLiked))
    {
      if (paramPhotoInfo.isLiked)
        this.currentParam.likeNum = (1 + this.currentParam.likeNum);
      else
        this.currentParam.likeNum = (-1 + this.currentParam.likeNum);
      this.currentParam.isLiked = paramPhotoInfo.isLiked;
    }
  }

  @Override
  public boolean updateLikeState(PhotoInfo paramPhotoInfo, boolean paramBoolean, int paramInt1, int paramInt2)
  {
    int i = getCurrentPosition();
    BusinessFeedData localBusinessFeedData = (BusinessFeedData)this.videoDataList.get(i);
    // Writes the new counts into both the current feed and the current PhotoInfo before
    // delegating, so later comment, praise and forward calls send the updated feed.
    localBusinessFeedData.getLikeInfo().isLiked = paramBoolean;
    localBusinessFeedData.getLikeInfo().likeNum = paramInt1;
    localBusinessFeedData.getCommentInfo().commentNum = paramInt2;
    PhotoInfo localPhotoInfo = getPhotoInfo();
    localPhotoInfo.isLiked = paramBoolean;
    localPhotoInfo.commentNum = paramInt2;
    localPhotoInfo.likeNum = paramInt1;
    return super.updateLikeState(paramPhotoInfo, paramBoolean, paramInt1, paramInt2);
  }
}
