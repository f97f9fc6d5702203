package com.syteria.proxy.albumcomponent.controller.photopage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.syteria.album.business.photolist.controller.AbsViewerModeController$20;
import com.syteria.album.business.photolist.controller.AbsViewerModeController$21;
import com.syteria.album.business.photolist.controller.AbsViewerModeController$23;
import com.syteria.album.business.photolist.controller.AbsViewerModeController$24;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.vipcomponent.VipPayIntent;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mobileqq.R;

import java.io.File;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.AnimationEndRemover;
import unnamed.ViewerModeConfirmListener;
import unnamed.DialogDismissListener;
import unnamed.DialogFlagResetListener;
import unnamed.DismissClickListener;
import unnamed.DownloadResultCallback;
import unnamed.H5PayCallbackReceiver;
import unnamed.LayoutAnimationEndListener;
import unnamed.PendingListDismissListener;
import unnamed.ReportOnceClickListener;
import unnamed.SaveDismissListener;
import unnamed.ShareClickListener;
import unnamed.ShareDismissClickListener;
import unnamed.ViewerModePositiveClickListener;

/**
 * Photo list in viewer mode: the menu bar switches the list into a pick mode (make a video, open
 * VIP, report), and the picked photos and videos are fetched to local files and handed on.
 */
public class AbsViewerModeController extends BasePhotoModelController
{
  /** The pop-up menu bar whose items switch the pick mode. */
  public interface MenuBar
  {
    void hide();

    int getAnchorX();

    int getAnchorY();

    void showAt(int paramInt1, int paramInt2);
  }

  public String albumIdString;
  public MenuBar menuBar;
  public boolean confirmed;
  public boolean pendingRefresh;
  public boolean pendingSubmit;
  public boolean shareDialogShown;
  public boolean tipShown;
  public String photoId;
  public int selectedItem;
  public String vipType;
  public Dialog vipDialog;
  private H5PayCallbackReceiver payCallbackReceiver;
  private boolean recommendMode;

  public AbsViewerModeController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void attachActivity(Activity paramActivity)
  {
    super.attachActivity(paramActivity);
    this.albumIdString = String.valueOf(this.albumId);
    this.payCallbackReceiver = new H5PayCallbackReceiver(this);
    paramActivity.registerReceiver(this.payCallbackReceiver, new IntentFilter("action_h5pay_callback"));
  }

  @Override
  public void onShellDestroy()
  {
    super.onShellDestroy();
    if (this.payCallbackReceiver != null)
    {
      this.activity.unregisterReceiver(this.payCallbackReceiver);
      this.payCallbackReceiver = null;
    }
  }

  @Override
  public String getStringById(int paramInt)
  {
    return super.getStringById(paramInt);
  }

  public void setMode(int paramInt)
  {
    this.mode = paramInt;
    setSelectMode(paramInt != 0 ? 1 : 0);
    updateUi();
  }

  public void showAt(int paramInt1, int paramInt2)
  {
    if (this.menuBar != null)
      this.menuBar.showAt(paramInt1, paramInt2);
  }

  public boolean isBusy()
  {
    return this.loading;
  }

  public boolean isNetworkUnavailable()
  {
    return !AlbumEnvCommon.getInstance().isNetworkAvailable();
  }

  public boolean isReportEnabled()
  {
    return isOwner();
  }

  public void refreshList()
  {
    clearSelection();
    notifyDataChanged();
  }

  public void hideLoading()
  {
    this.loading = false;
    dismissProgress();
  }

  /** Ends a fetch; a submit confirmed while it ran goes ahead now. */
  public void finishLoading()
  {
    this.loading = false;
    if (this.confirmed)
      submitConfirmed(this);
  }

  // ---- picking and fetching ----

  /** Asks before fetching the picked photos and videos; the fetch starts on confirm. */
  public void confirmSubmit(boolean paramBoolean)
  {
    this.recommendMode = paramBoolean;
    this.confirmed = false;
    new AlertDialog.Builder(this.activity).setMessage(getString(R.string.viewer_confirm_make_video)).setPositiveButton(android.R.string.ok, new ViewerModeConfirmListener(this)).setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).show();
  }

  public static void submitConfirmed(AbsViewerModeController paramAbsViewerModeController)
  {
    paramAbsViewerModeController.confirmed = false;
    paramAbsViewerModeController.submitSelection(paramAbsViewerModeController.recommendMode);
  }

  /** Splits the picked items into photos and videos and fetches them to local files. */
  private void submitSelection(boolean paramBoolean)
  {
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = new ArrayList();
    ArrayList localArrayList3 = new ArrayList();
    for (int i = 0; i < this.selectedPhotos.size(); i++)
    {
      PhotoCacheData localPhotoCacheData = this.selectedPhotos.get(i);
      if (localPhotoCacheData.isVideo())
      {
        localArrayList2.add(localPhotoCacheData.getBigUrl());
        localArrayList3.add(Integer.valueOf(i));
      }
      else
        localArrayList1.add(localPhotoCacheData.getBigUrl());
    }
    this.pendingRefresh = true;
    showLoading(getString(R.string.viewer_fetching_media));
    if (localArrayList1.isEmpty())
    {
      if (paramBoolean)
        getHandler().post(new AbsViewerModeController$23(this, localArrayList2));
      else
        getHandler().post(new AbsViewerModeController$20(this, localArrayList2));
    }
    else if (paramBoolean)
      getHandler().post(new AbsViewerModeController$24(this, localArrayList1, localArrayList2, localArrayList3));
    else
      getHandler().post(new AbsViewerModeController$21(this, localArrayList1, localArrayList2, localArrayList3));
    if (this.loadingDialog != null)
      this.loadingDialog.setOnDismissListener(new SaveDismissListener(this, this.selectedPhotos));
  }

  /** Fetches the given items in place of the current pick. */
  public void submitItems(ArrayList paramArrayList)
  {
    this.selectedPhotos.clear();
    this.selectedPhotos.addAll(paramArrayList);
    submitSelection(this.recommendMode);
  }

  /** Local files of the given urls; the callback gets them all, or the first that is missing. */
  public static void downloadVideos(ArrayList paramArrayList, DownloadResultCallback paramDownloadCallback2, DialogInterface.OnClickListener paramOnClickListener)
  {
    ArrayList localArrayList = new ArrayList();
    for (Object localObject : paramArrayList)
    {
      String str = String.valueOf(localObject);
      File localFile = new File(str);
      if (!localFile.exists())
        localFile = ImageLoader.getInstance().getImageFile(str);
      if ((localFile == null) || (!localFile.exists()))
      {
        paramDownloadCallback2.onFailed(str);
        return;
      }
      localArrayList.add(localFile.getAbsolutePath());
    }
    paramDownloadCallback2.onListReady(localArrayList);
  }

  public static void downloadRecommendVideos(ArrayList paramArrayList, DownloadResultCallback paramDownloadCallback2, DialogInterface.OnClickListener paramOnClickListener)
  {
    downloadVideos(paramArrayList, paramDownloadCallback2, paramOnClickListener);
  }

  /** The fetched files go back to the page that asked for them. */
  public static void finishWithFiles(AbsViewerModeController paramAbsViewerModeController, ArrayList paramArrayList, boolean paramBoolean)
  {
    paramAbsViewerModeController.pendingRefresh = false;
    paramAbsViewerModeController.dismissProgress();
    Intent localIntent = new Intent();
    localIntent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paramArrayList);
    localIntent.putExtra("PhotoConst.IS_FROM_P2V", paramBoolean);
    paramAbsViewerModeController.activity.setResult(Activity.RESULT_OK, localIntent);
    paramAbsViewerModeController.finishActivity();
  }

  /** Menu "refresh": drops the current pick. */
  public static void clearPickAndRefresh(AbsViewerModeController paramAbsViewerModeController)
  {
    paramAbsViewerModeController.setMode(0);
    paramAbsViewerModeController.refreshList();
  }

  /** Shows the list of items still to submit; closing it submits them. */
  public void showPendingList(ArrayList paramArrayList)
  {
    this.pendingSubmit = true;
    AlertDialog localAlertDialog = new AlertDialog.Builder(this.activity).setMessage(getString(R.string.viewer_pending_list)).setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).create();
    localAlertDialog.setOnDismissListener(new PendingListDismissListener(this, paramArrayList));
    localAlertDialog.show();
  }

  // ---- VIP items ----

  /** Opens the VIP purchase page for the given aid; the pay page answers through H5PayCallbackReceiver. */
  public void openVipPay(String paramString, int paramInt)
  {
    VipPayIntent.open(this.activity, VipPayIntent.create(paramString, null, null, false, LoginData.getInstance().getUin(), LoginData.getInstance().isQzoneVip()), paramInt);
  }

  /** Asks to open VIP for an item; the pay page answers through H5PayCallbackReceiver. */
  public void showVipDialog(int paramInt, String paramString)
  {
    this.selectedItem = paramInt;
    this.vipType = paramString;
    this.vipDialog = new AlertDialog.Builder(this.activity).setMessage(getString(R.string.viewer_open_vip)).setPositiveButton(android.R.string.ok, new ViewerModePositiveClickListener(this)).setNegativeButton(android.R.string.cancel, new DismissClickListener(this)).create();
    this.vipDialog.show();
  }

  public static void access$3300(AbsViewerModeController paramAbsViewerModeController, int paramInt)
  {
    paramAbsViewerModeController.selectedItem = paramInt;
    paramAbsViewerModeController.setMode(3);
  }

  /** VIP was opened: the item is applied, with a one-time tip when asked. */
  public static void access$3400(AbsViewerModeController paramAbsViewerModeController, int paramInt, String paramString, boolean paramBoolean)
  {
    paramAbsViewerModeController.selectedItem = paramInt;
    paramAbsViewerModeController.vipType = paramString;
    paramAbsViewerModeController.setMode(0);
    if ((paramBoolean) && (!paramAbsViewerModeController.tipShown))
      new AlertDialog.Builder(paramAbsViewerModeController.activity).setMessage(paramAbsViewerModeController.getString(R.string.viewer_vip_opened)).setPositiveButton(android.R.string.ok, new ReportOnceClickListener(paramAbsViewerModeController)).setNegativeButton(android.R.string.cancel, new DismissClickListener(paramAbsViewerModeController)).show();
  }

  // ---- sharing ----

  public void showShareDialog()
  {
    if (this.shareDialogShown)
      return;
    AlertDialog localAlertDialog = new AlertDialog.Builder(this.activity).setMessage(getString(R.string.viewer_share_album)).setPositiveButton(android.R.string.ok, new ShareClickListener(this)).setNegativeButton(android.R.string.cancel, new ShareDismissClickListener(this)).create();
    localAlertDialog.setOnDismissListener(new DialogFlagResetListener(this));
    localAlertDialog.show();
  }

  // ---- list animations ----

  public void animateListIn()
  {
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
    localAlphaAnimation.setDuration(300L);
    localAlphaAnimation.setAnimationListener(new LayoutAnimationEndListener(this));
    if (this.listContainer != null)
      this.listContainer.startAnimation(localAlphaAnimation);
  }

  public void finishAnimation()
  {
    if (this.listContainer != null)
      this.listContainer.clearAnimation();
    notifyDataChanged();
  }

  /** Fades the row out and removes the photo when the fade ends. */
  public void removeItem(View paramView, int paramInt)
  {
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    localAlphaAnimation.setDuration(300L);
    localAlphaAnimation.setAnimationListener(new AnimationEndRemover(this, paramInt));
    paramView.startAnimation(localAlphaAnimation);
  }

  public void removeItemAt(int paramInt)
  {
    if ((paramInt >= 0) && (paramInt < this.photoList.size()))
    {
      this.photoList.remove(paramInt);
      notifyDataChanged();
    }
  }
}
