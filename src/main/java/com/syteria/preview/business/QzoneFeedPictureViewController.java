/*
 * Specializes the base picture viewer controller for feed albums, and branches most of its
 * behavior on album.type. For some album types, counts and liked state come from album-level
 * fields rather than from the base per-photo logic, and praiseState and comment callbacks keep
 * those fields in step. Remote pages are requested through PictureManager.getQzonePhotoListEx.
 * onPhotoListResult merges each response by updating currentIndex, lastIndex, the left and right
 * finished flags, totalCount and reachedEnd, and then calls showPhotoList. comment() sets
 * commentFlag and onPhotoCommented later reads it, so the last comment sent decides whether
 * album.commentCount grows.
 */
package com.syteria.preview.business;

import NS_MOBILE_PHOTO.get_photo_list_ex_rsp;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;
import com.syteria.util.ArrayUtil;
import com.syteria.util.QZLog;
import com.tencent.util.Pair;

import cooperation.qzone.model.PhotoInfo;

import java.util.ArrayList;
import java.util.HashMap;

import mqq.app.MobileQQ;

public class QzoneFeedPictureViewController extends BasePicureViewController
{
  /**
   * A value of 1 means a comment also counts toward album.commentCount; comment() recomputes it on
   * every call that has a current photo.
   */
  private int commentFlag = 1;

  public QzoneFeedPictureViewController()
  {
    // Class-verification workaround: references a class from the host app.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Decides whether comment() attaches a (pairLeft, picSeq) pair. A null photo gives false. Type 4
   * needs more than one photo and flag bit 0x8. Types 311, 6100 and 2 need only more than one
   * photo. Every other type gives false.
   */
  private boolean shouldShowPraiseTag(PhotoInfo paramPhotoInfo)
  {
    if (paramPhotoInfo == null)
      return false;
    if (this.album.type == 4)
      return (this.album.photoCount > 1) && ((paramPhotoInfo.flags & 0x8) != 0);
    if ((this.album.type != 311) && (this.album.type != 6100) && (this.album.type != 2))
      return false;
    return this.album.photoCount > 1;
  }

  /**
   * Returns false for album types 2 and 6100, for view mode 3, and for view mode 2 until a list
   * response has set reachedEnd. Otherwise it is true only when the current photo exists and its
   * lloc is non-null.
   */
  @Override
  public boolean canShowPhotoInfo()
  {
    if ((this.album != null) && ((this.album.type == 2) || (this.album.type == 6100)))
      return false;
    PhotoInfo localPhotoInfo = getPhotoAt(this.currentIndex);
    String str = null;
    if (localPhotoInfo != null)
      str = localPhotoInfo.lloc;
    if (((this.viewMode == 2) && (!this.reachedEnd)) || (this.viewMode == 3))
      return false;
    return str != null;
  }

  /**
   * Type-4 albums use the base count; every other type reports album.commentCount, which
   * onPhotoCommented increments, so album must be set before calling.
   */
  @Override
  public int getCommentCount()
  {
    if (this.album.type == 4)
      return super.getCommentCount();
    return this.album.commentCount;
  }

  /**
   * Types 4 and 202 use the base count; others report album.praiseCount, which updatePraiseState
   * adjusts.
   */
  @Override
  public int getPraiseCount()
  {
    if ((this.album.type == 4) || (this.album.type == 202))
      return super.getPraiseCount();
    return this.album.praiseCount;
  }

  @Override
  public boolean isEditable(PhotoInfo paramPhotoInfo)
  {
    // A null photo gives false; only type-0 photos in type-311 albums are editable.
    return (paramPhotoInfo != null) && (paramPhotoInfo.type == 0) && (this.album.type == 311);
  }

  @Override
  public boolean isLikedByUser()
  {
    // For type-311 albums whose getCurrentAlbum() has type 0, the album-level liked flag decides;
    // otherwise the base decides.
    if ((this.album.type == 311) && (getCurrentAlbum().type == 0))
      return this.album.liked;
    return super.isLikedByUser();
  }

  @Override
  public boolean loadPhotoList(int paramInt1, int paramInt2, Handler paramHandler)
  {
    // Sends a request only when there is a current photo and supportsRemoteList accepts the view
    // mode. paramInt1 and paramInt2 pass through unchanged, and the last argument is fixed at 0L
    // where the photo-list controller passes album.cookie. Returns whether a request went out.
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if ((localPhotoInfo != null) && (supportsRemoteList(this.viewMode)))
    {
      PictureManager.getInstance().getQzonePhotoListEx(localPhotoInfo.albumId, paramInt1, paramInt2, localPhotoInfo.picSeq, this.album, paramHandler, 0L);
      return true;
    }
    return false;
  }

  @Override
  public void onPhotoCommented(PhotoInfo paramPhotoInfo)
  {
    // Base handling runs first, then album.commentCount grows by one unless the last comment()
    // call cleared commentFlag.
    super.onPhotoCommented(paramPhotoInfo);
    if (this.commentFlag == 1)
      this.album.commentCount = (1 + this.album.commentCount);
  }

  @Override
  public void onPhotoListResult(QZoneResult paramQZoneResult, int paramInt)
  {
    // Only results whose what is 999962 are handled. A failed result or a null bundle still sets
    // reachedEnd, but a missing or empty photo list returns early and leaves reachedEnd unchanged.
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
          // A negative index resets to the start and marks the left edge finished; lastIndex keeps
          // its old value and is still what showPhotoList receives.
          if (localget_photo_list_ex_rsp.index < 0)
          {
            this.currentIndex = 0;
            this.leftFinished = true;
            this.rightFinished = (localget_photo_list_ex_rsp.right_finish > 0L);
          }
          else
          {
            // Shifts currentIndex by the change in the response index since the previous page.
            // Example: with lastIndex 0 and currentIndex 5, a response index of 3 gives
            // currentIndex 8 and lastIndex 3.
            this.currentIndex += localget_photo_list_ex_rsp.index - this.lastIndex;
            this.lastIndex = localget_photo_list_ex_rsp.index;
            this.leftFinished = (localget_photo_list_ex_rsp.left_finish > 0L);
            this.rightFinished = (localget_photo_list_ex_rsp.right_finish > 0L);
          }
          // Features are applied only once the right edge is reached; any other page clears
          // pendingFeatures.
          if (this.rightFinished)
          {
            QZLog.i("BasePicureViewController", 4, "get_photo_list_ex_rsp | Reaching the right most of the photo list");
            applyFeatures(localget_photo_list_ex_rsp.features);
          }
          else
          {
            this.pendingFeatures = null;
          }
          // bool2 tells showPhotoList that the total changed. A missing, non-positive or unchanged
          // albuminfo total leaves totalCount as it is.
          boolean bool2 = false;
          if ((localget_photo_list_ex_rsp.albuminfo != null) && (localget_photo_list_ex_rsp.albuminfo.total > 0) && (localget_photo_list_ex_rsp.albuminfo.total != this.totalCount))
          {
            this.totalCount = localget_photo_list_ex_rsp.albuminfo.total;
            bool2 = true;
          }
          // Type-311 albums also set the flag while the local array holds fewer photos than
          // totalCount.
          if ((this.album.type == 311) && (this.photos.length < this.totalCount))
            bool2 = true;
          // onIndexChanged sees the adjusted currentIndex before showPhotoList gets the page,
          // lastIndex, the flag, the bundle's type (0 if absent) and albuminfo.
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
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if (localPhotoInfo == null)
      return;
    // This path needs a remote-capable view mode, plus either no lloc requirement or a non-empty
    // lloc. Inside it, a photo with lloc is named by owner and lloc; a photo without lloc, which
    // is possible only when requireLloc is false, goes through canSendPraise instead.
    if ((supportsRemoteList(this.viewMode)) && ((!this.album.requireLloc) || (!TextUtils.isEmpty(localPhotoInfo.lloc))))
    {
      if (!TextUtils.isEmpty(localPhotoInfo.lloc))
      {
        int i = 1;
        // The int argument stays 1 for type-0 photos and private albums. Otherwise it tests flag
        // bit 1 when the photo is already praised and bit 2 when it is not. Example: praised false
        // with flags 0x2 gives 1; with flags 0x1 it gives 0.
        if ((localPhotoInfo.type != 0) && (!this.album.isPrivate))
          i = (((localPhotoInfo.praised ? 1 : 2) & localPhotoInfo.flags) == 0) ? 0 : 1;
        PictureManager.getInstance().getSender().praisePhoto(paramHandler, this.album.albumUin, "", localPhotoInfo.ownerUin, localPhotoInfo.lloc, localPhotoInfo.praised, this.album.type, localPhotoInfo.extras, i, this.currentIndex);
      }
      else if (canSendPraise(localPhotoInfo))
      {
        // extras is created on demand on the photo itself, so the picId under key 12 and the
        // albumId under key 2 stay in the photo's map after the call.
        if (localPhotoInfo.extras == null)
          localPhotoInfo.extras = new HashMap();
        localPhotoInfo.extras.put(Integer.valueOf(12), localPhotoInfo.picId);
        localPhotoInfo.extras.put(Integer.valueOf(2), localPhotoInfo.albumId);
        PictureManager.getInstance().getSender().praisePhoto(paramHandler, "", "", "", "", localPhotoInfo.praised, this.album.type, localPhotoInfo.extras, 0, -1);
      }
      return;
    }
    // Uses the same flag rule as above, but the album's picKey and picId name the target instead
    // of the photo's owner and lloc.
    int k = 1;
    if ((localPhotoInfo.type != 0) && (!this.album.isPrivate))
      k = (((localPhotoInfo.praised ? 1 : 2) & localPhotoInfo.flags) == 0) ? 0 : 1;
    PictureManager.getInstance().getSender().praisePhoto(paramHandler, this.album.albumUin, "", this.album.picKey, this.album.picId, localPhotoInfo.praised, this.album.type, localPhotoInfo.extras, k, this.currentIndex);
  }

  @Override
  public void comment(String paramString1, ArrayList paramArrayList, String paramString2, boolean paramBoolean, Handler paramHandler, String paramString3)
  {
    // Does nothing without a current photo, and commentFlag then keeps its previous value.
    PhotoInfo localPhotoInfo = getCurrentPhoto();
    if (localPhotoInfo != null)
    {
      prepareComment(localPhotoInfo);
      this.commentFlag = 1;
      // commentFlag becomes 0 for a non-zero photo type whose flag bit 0x4 is clear; type-0 photos
      // always keep 1.
      if ((localPhotoInfo.type != 0) && ((localPhotoInfo.flags & 0x4) == 0))
        this.commentFlag = 0;
      Pair localPair = null;
      if (shouldShowPraiseTag(localPhotoInfo))
        localPair = new Pair(localPhotoInfo.pairLeft, localPhotoInfo.picSeq);
      // Type-4 albums pass album.albumId as the album argument; every other type passes
      // album.albumKey.
      if (this.album.type == 4)
      {
        PictureManager.getInstance().getSender().commentPhoto(paramHandler, this.album.albumUin, "", localPhotoInfo.albumId, this.album.type, this.album.ownerUin, this.album.albumId, paramString1, 0, paramString2, localPhotoInfo.extras, this.commentFlag, localPair, paramBoolean, paramArrayList, this.currentIndex, paramString3);
        return;
      }
      PictureManager.getInstance().getSender().commentPhoto(paramHandler, this.album.albumUin, "", localPhotoInfo.albumId, this.album.type, this.album.ownerUin, this.album.albumKey, paramString1, 0, paramString2, localPhotoInfo.extras, this.commentFlag, localPair, paramBoolean, paramArrayList, this.currentIndex, paramString3);
    }
  }

  @Override
  public void removeDeletedPhotos()
  {
    // The filtered removal applies only to type-311 albums with a non-empty filterAlbumId; all
    // other albums use the base removal.
    if ((this.album.type != 311) || (TextUtils.isEmpty(this.album.filterAlbumId)))
    {
      super.removeDeletedPhotos();
      return;
    }
    ArrayList<Integer> localArrayList = new ArrayList<Integer>();
    // Collects indices from rangeStart up to rangeEnd - 1, clipped to the array, whose slot is
    // null or whose sourceAlbumId equals filterAlbumId; if none match, the base removal runs
    // instead.
    for (int i = this.rangeStart; i < this.rangeEnd; i++)
    {
      if ((i >= 0) && (i < this.photos.length) && ((this.photos[i] == null) || (this.album.filterAlbumId.equals(this.photos[i].sourceAlbumId))))
        localArrayList.add(Integer.valueOf(i));
    }
    if (localArrayList.isEmpty())
    {
      super.removeDeletedPhotos();
      return;
    }
    try
    {
      // If removeIndices throws, the exception is logged and photos keeps its old contents, while
      // the counters below are adjusted either way.
      this.photos = ((PhotoInfo[])ArrayUtil.removeIndices(this.photos, localArrayList));
    }
    catch (Exception localException)
    {
      QZLog.e("BasePicureViewController", "catch an exception:", localException);
    }
    int k = localArrayList.size();
    int m = 0;
    // currentIndex moves left by the number of removed indices before it. Example: with
    // currentIndex 5 and indices 1 and 2 removed, m is 2 and currentIndex becomes 3.
    for (Integer localInteger : localArrayList)
    {
      if (localInteger.intValue() < this.currentIndex)
        m++;
    }
    this.currentIndex -= m;
    // When the index equals the new total it steps back by one. Continuing the example with
    // totalCount 5: 3 equals 5 - 2, so currentIndex becomes 2 and totalCount becomes 3.
    if (this.currentIndex == this.totalCount - k)
      this.currentIndex = (-1 + this.currentIndex);
    this.totalCount -= k;
    this.rangeEnd -= k;
  }

  @Override
  protected void togglePraiseAll()
  {
    // Flips praised on every non-null photo and moves its praiseCount one step toward the new
    // state; a null array is ignored.
    if (this.photos != null)
    {
      PhotoInfo[] arrayOfPhotoInfo = this.photos;
      int i = arrayOfPhotoInfo.length;
      for (int j = 0; j < i; j++)
      {
        PhotoInfo localPhotoInfo = arrayOfPhotoInfo[j];
        if (localPhotoInfo != null)
        {
          if (!localPhotoInfo.praised)
            localPhotoInfo.praiseCount = (1 + localPhotoInfo.praiseCount);
          else
            localPhotoInfo.praiseCount = (-1 + localPhotoInfo.praiseCount);
          localPhotoInfo.praised = (!localPhotoInfo.praised);
        }
      }
    }
  }

  @Override
  protected void updatePraiseState(PhotoInfo paramPhotoInfo)
  {
    // Acts only when the photo's praised state differs from album.liked, so repeated calls with
    // the same state change praiseCount at most once.
    if ((paramPhotoInfo != null) && (paramPhotoInfo.praised != this.album.liked))
    {
      if (paramPhotoInfo.praised)
        this.album.praiseCount = (1 + this.album.praiseCount);
      else
        this.album.praiseCount = (-1 + this.album.praiseCount);
      this.album.liked = paramPhotoInfo.praised;
    }
  }

  @Override
  public void restoreArguments(Bundle paramBundle)
  {
    super.restoreArguments(paramBundle);
    // photo_count replaces totalCount only when it is present and positive.
    if ((paramBundle.containsKey("photo_count")) && (paramBundle.getInt("photo_count") > 0))
      this.totalCount = paramBundle.getInt("photo_count");
    // Mode 1 selects view mode 2 only for type-4 albums that have an albumId. A non-empty extras
    // entry under key 16 overrides either choice and must parse as an integer, or Integer.valueOf
    // throws NumberFormatException.
    if ((paramBundle.getInt("mode") == 1) && (this.album != null) && (!TextUtils.isEmpty(this.album.albumId)) && (this.album.type == 4))
      this.viewMode = 2;
    if ((this.album != null) && (this.album.extras != null))
    {
      String str = (String)this.album.extras.get(Integer.valueOf(16));
      if (!TextUtils.isEmpty(str))
        this.viewMode = Integer.valueOf(str).intValue();
    }
    // countVisible is true when bit 0x10000000 of the first photo's extraFlags is clear; a missing
    // or empty list also gives true.
    ArrayList localArrayList = (ArrayList)paramBundle.getSerializable("picturelist");
    if ((localArrayList != null) && (localArrayList.size() > 0))
      this.countVisible = ((((PhotoInfo)localArrayList.get(0)).extraFlags & 0x10000000) == 0);
    else
      this.countVisible = true;
  }
}
