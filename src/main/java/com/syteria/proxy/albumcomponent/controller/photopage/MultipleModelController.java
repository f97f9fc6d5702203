package com.syteria.proxy.albumcomponent.controller.photopage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import java.util.ArrayList;
import java.util.Calendar;

import mqq.app.MobileQQ;

/**
 * Photo list where several photos are picked (to send, upload or date); the picked paths go back
 * to the page that opened it.
 */
public class MultipleModelController extends BasePhotoModelController
{
  public AlbumCacheData albumInfo;
  public Long ownerId = Long.valueOf(0L);
  public boolean aioMode;
  public boolean isEditMode;
  public boolean isOffline;
  public boolean selectionChanged;
  public boolean selectionEnabled = true;
  public boolean sortingMode;
  public boolean useFullList;
  public int maxSelectCount = 50;
  public int dateType;
  public String errorMessage;
  public ArrayList<Integer> selectedIndexes = new ArrayList<Integer>();
  public ArrayList selectedInfos = new ArrayList();
  public ArrayList<String> selectedPaths = new ArrayList<String>();
  public View headerView;
  public HorizontalScrollView scrollView;
  public Runnable timeoutRunnable;
  private Dialog progressDialog;
  private long startDate;
  private long endDate;

  public MultipleModelController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void attachActivity(Activity paramActivity)
  {
    Intent localIntent = paramActivity.getIntent();
    if (localIntent != null)
    {
      this.maxSelectCount = localIntent.getIntExtra("PhotoConst.MAXUM_SELECTED_NUM", this.maxSelectCount);
      this.aioMode = localIntent.getBooleanExtra("PhotoConst.IS_FROM_AIO", false);
    }
    this.maxModifyCount = this.maxSelectCount;
    super.attachActivity(paramActivity);
    this.ownerId = this.ownerUin;
    this.isOffline = !AlbumEnvCommon.getInstance().isNetworkAvailable();
  }

  public boolean canSelectMore()
  {
    return this.selectedIndexes.size() < this.maxSelectCount;
  }

  public void onSelectChanged(boolean paramBoolean)
  {
    this.selectionChanged = true;
    updateSelectionUi();
  }

  public void resetSelectionState()
  {
    this.selectedIndexes.clear();
    this.selectedInfos.clear();
    this.selectedPaths.clear();
    this.selectionChanged = false;
    clearSelection();
  }

  public void setSelectMode(boolean paramBoolean)
  {
    this.selectionEnabled = paramBoolean;
    setSelectMode(paramBoolean ? 1 : 0);
    updateView();
  }

  public static void toggleMode(MultipleModelController paramMultipleModelController, boolean paramBoolean)
  {
    paramMultipleModelController.setEditMode(paramBoolean);
  }

  public void setEditMode(boolean paramBoolean)
  {
    this.isEditMode = paramBoolean;
    setEditable(paramBoolean);
    updateView();
  }

  public void exitEditMode()
  {
    setEditMode(false);
  }

  public void updateView()
  {
    updateUi();
  }

  public void refreshList()
  {
    notifyDataChanged();
  }

  /** Clicks on the bar: a view tagged with a photo toggles it, anything else sends the pick. */
  public void handleClick(View paramView)
  {
    Object localObject = paramView.getTag();
    if ((localObject instanceof PhotoCacheData))
      handleImageClick(paramView);
    else
      finishSelection();
  }

  public void handleImageClick(View paramView)
  {
    Object localObject = paramView.getTag();
    if (!(localObject instanceof PhotoCacheData))
      return;
    PhotoCacheData localPhotoCacheData = (PhotoCacheData)localObject;
    boolean bool = !isPhotoChecked(localPhotoCacheData);
    if ((bool) && (!canSelectMore()))
    {
      showToast(String.format(getString(2131494739), new Object[] { Integer.valueOf(this.maxSelectCount) }));
      return;
    }
    Integer localInteger = Integer.valueOf(localPhotoCacheData.index);
    if (bool)
    {
      this.selectedIndexes.add(localInteger);
      this.selectedPaths.add(localPhotoCacheData.getBigUrl());
    }
    else
    {
      this.selectedIndexes.remove(localInteger);
      this.selectedPaths.remove(localPhotoCacheData.getBigUrl());
    }
    checkPhoto(localPhotoCacheData, localPhotoCacheData.index, bool);
    onSelectChanged(bool);
  }

  /** Sends the picked photos back to the page that opened this one. */
  public void finishSelection()
  {
    if (this.selectedPaths.isEmpty())
    {
      finishActivity();
      return;
    }
    sendSelected(this.selectedPaths);
  }

  public void sendSelected(ArrayList<String> paramArrayList)
  {
    showDialog(getString(2131494759));
    Intent localIntent = new Intent();
    localIntent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", paramArrayList);
    this.activity.setResult(Activity.RESULT_OK, localIntent);
    onSendComplete();
  }

  public void onSendComplete()
  {
    hideLoading();
    finishActivity();
  }

  public void showDialog(String paramString)
  {
    if (this.progressDialog == null)
      this.progressDialog = new AlertDialog.Builder(this.activity).setCancelable(false).create();
    ((AlertDialog)this.progressDialog).setMessage(paramString);
    if (!this.progressDialog.isShowing())
      this.progressDialog.show();
  }

  public void hideLoading()
  {
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
      this.progressDialog.dismiss();
    dismissProgress();
  }

  /** The picked day of the date bar (start or end) in seconds. */
  public void setDate(int paramInt1, int paramInt2)
  {
    if (paramInt1 == 0)
      this.startDate = paramInt2;
    else
      this.endDate = paramInt2;
  }

  public void onPickerDone(DatePicker paramDatePicker)
  {
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.set(paramDatePicker.getYear(), paramDatePicker.getMonth(), paramDatePicker.getDayOfMonth());
    setDate(this.dateType, (int)(localCalendar.getTimeInMillis() / 1000L));
    this.startTime = this.startDate;
    this.endTime = this.endDate;
    refresh();
  }

  public static void reportHit(MultipleModelController paramMultipleModelController, String paramString)
  {
    AlbumEnvCommon.getInstance().reportEvent("368", "md5", paramString);
  }

  public static void reportHitCount(MultipleModelController paramMultipleModelController, String paramString, int paramInt)
  {
    AlbumEnvCommon.getInstance().reportEvent("368", paramString, String.valueOf(paramInt));
  }
}
