/*
 * Specializes the base picture viewer controller for album photo lists. It pages remote lists by
 * the current photo's albumId and passes album.cookie. onPhotoListResult merges responses much as
 * the feed controller does, but without that controller's type-311 check against the array length.
 * Praise and comment go straight to PictureManager's sender with an int argument of 0 and no pair.
 * Photo info shows only after a list response has set reachedEnd, and restoreArguments always
 * turns count display on.
 */
package com.syteria.preview.business;

import NS_MOBILE_PHOTO.EditPhoto;
import NS_MOBILE_PHOTO.get_photo_list_ex_rsp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;
import com.syteria.util.QZLog;

import cooperation.qzone.model.PhotoInfo;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class QzonePhotoListPictureViewController extends BasePicureViewController
{
  public QzonePhotoListPictureViewController()
  {
    // Class-verification workaround: references a class from the host app.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void comment(String paramString1, ArrayList paramArrayList, String paramString2, boolean paramBoolean, Handler paramHandler, String paramString3)
  {
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if (localPhotoInfo != null)
    {
      prepareComment(localPhotoInfo);
      // Unlike the feed controller, no flag or pair is computed here: album.albumId is the album
      // argument, the flag is 0 and the pair is null.
      PictureManager.getInstance().getSender().commentPhoto(paramHandler, this.album.albumUin, "", localPhotoInfo.albumId, this.album.type, this.album.ownerUin, this.album.albumId, paramString1, 0, paramString2, localPhotoInfo.extras, 0, null, paramBoolean, paramArrayList, this.currentIndex, paramString3);
    }
  }

  @Override
  public void editPhotoDesc(Handler paramHandler, String paramString1, ArrayList paramArrayList, EditPhoto paramEditPhoto, int paramInt, Map paramMap, String paramString2)
  {
    // Every argument is forwarded unchanged to the sender.
    PictureManager.getInstance().getSender().editPhotoDesc(paramHandler, paramString1, paramArrayList, paramEditPhoto, paramInt, paramMap, paramString2);
  }

  @Override
  public boolean canShowPhotoInfo()
  {
    // reachedEnd is set by onPhotoListResult, so photo info stays hidden until a list response of
    // the handled kind arrives.
    return this.reachedEnd;
  }

  @Override
  public boolean loadPhotoList(int paramInt1, int paramInt2, Handler paramHandler)
  {
    // Needs a current photo with a non-empty albumId. The view mode is not checked here, and the
    // method returns whether a request was sent.
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if ((localPhotoInfo != null) && (!TextUtils.isEmpty(localPhotoInfo.albumId)))
    {
      PictureManager.getInstance().getQzonePhotoListEx(localPhotoInfo.albumId, paramInt1, paramInt2, localPhotoInfo.picSeq, this.album, paramHandler, this.album.cookie);
      return true;
    }
    return false;
  }

  @Override
  public void onPhotoListResult(QZoneResult paramQZoneResult, int paramInt)
  {
    // A missing or empty photo list returns before reachedEnd is set; every other 999962 result
    // sets it, even a failed one.
    if (paramQZoneResult.what == 999962)
    {
      if (paramQZoneResult.getSucceed())
      {
        Bundle localBundle = paramQZoneResult.getBundle();
        if (localBundle != null)
        {
          int i = localBundle.getInt("type", 0);
          get_photo_list_ex_rsp localget_photo_list_ex_rsp = (get_photo_list_ex_rsp)localBundle.get("response");
          if ((localget_photo_list_ex_rsp == null) || (localget_photo_list_ex_rsp.photolist == null) || (localget_photo_list_ex_rsp.photolist.size() == 0))
            return;
          if (localget_photo_list_ex_rsp.albuminfo != null)
            this.album.privacy = localget_photo_list_ex_rsp.albuminfo.priv;
          if (localget_photo_list_ex_rsp.index < 0)
          {
            this.currentIndex = 0;
            this.leftFinished = true;
            this.rightFinished = (localget_photo_list_ex_rsp.right_finish > 0L);
          }
          else
          {
            // Example: with lastIndex 10, a response index of 20 moves currentIndex forward by 10
            // and sets lastIndex to 20.
            this.currentIndex += localget_photo_list_ex_rsp.index - this.lastIndex;
            this.lastIndex = localget_photo_list_ex_rsp.index;
            this.leftFinished = (localget_photo_list_ex_rsp.left_finish > 0L);
            this.rightFinished = (localget_photo_list_ex_rsp.right_finish > 0L);
          }
          if (this.rightFinished)
          {
            QZLog.i("BasePicureViewController", 4, "get_photo_list_ex_rsp | Reaching the right most of the photo list");
            applyFeatures(localget_photo_list_ex_rsp.features);
          }
          else
          {
            this.pendingFeatures = null;
          }
          boolean bool2;
          // bool2 is true only when albuminfo reports a positive total that differs from the
          // current totalCount.
          if ((localget_photo_list_ex_rsp.albuminfo != null) && (localget_photo_list_ex_rsp.albuminfo.total > 0) && (localget_photo_list_ex_rsp.albuminfo.total != this.totalCount))
          {
            this.totalCount = localget_photo_list_ex_rsp.albuminfo.total;
            bool2 = true;
          }
          else
          {
            bool2 = false;
          }
          onIndexChanged(paramInt);
          showPhotoList(localget_photo_list_ex_rsp.photolist, this.lastIndex, bool2, i, localget_photo_list_ex_rsp.albuminfo);
        }
      }
      this.reachedEnd = true;
    }
  }

  @Override
  public void praise(Handler paramHandler)
  {
    // Always names the photo by owner and lloc with an int argument of 0; no flag bits, privacy or
    // view mode are consulted.
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if (localPhotoInfo != null)
      PictureManager.getInstance().getSender().praisePhoto(paramHandler, this.album.albumUin, "", localPhotoInfo.ownerUin, localPhotoInfo.lloc, localPhotoInfo.praised, this.album.type, localPhotoInfo.extras, 0, this.currentIndex);
  }

  @Override
  public void restoreArguments(Bundle paramBundle)
  {
    super.restoreArguments(paramBundle);
    // Unlike the feed controller, count visibility does not depend on the picture list in the
    // Bundle.
    this.countVisible = true;
  }
}
