/*
 * Keeps the logged-in user's custom praise data in memory, caches it in a per-uin database table
 * and preloads its zip animations and images. updatePraiseData accepts data only for the login
 * uin. It stores the data, marks needsRefresh, starts resource loading and then writes or deletes
 * the database row through getDbManager. getDbManager reopens the table via refreshTable when the
 * uin changed or the manager is closed. reloadForUin posts a load task on the background handler,
 * and getPraiseData returns the data only when it has a positive itemId.
 */
package com.syteria.proxy.feedcomponent.service;

import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.IDbManager;
import android.app.Activity;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.common.SuperLikeView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.tencent.component.media.image.ImageLoader;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.zipanimate.ZipDrawableLoader;
import cooperation.qzone.zipanimate.ZipLoadedListener;

import mqq.app.MobileQQ;

import unnamed.DbTableHolder;
import unnamed.PraiseDataLoadTask;
import unnamed.PraiseLoadFlagSetter;

public class QzoneCustomPraiseService
{
  public static QzoneCustomPraiseService sInstance;
  public static final String TAG = QzoneCustomPraiseService.class.getSimpleName();
  static final Object sLock = new Object();
  public CustomPraiseData praiseData;
  ZipLoadedListener zipLoadedListener;
  public boolean needsRefresh;
  public boolean zipLoading;
  public boolean dbDataLoaded;
  /**
   * Holds the table name, entity class, bound uin, database manager and close listener, and also
   * serves as the lock in ensureTableForUin.
   */
  final DbTableHolder praiseTable;

  QzoneCustomPraiseService()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.praiseTable = new DbTableHolder("TABLE_CUSTOM_PRAISE", CustomPraiseData.class);
  }

  public static QzoneCustomPraiseService getInstance()
  {
    if (sInstance == null)
    {
      synchronized (sLock)
      {
        if (sInstance == null)
          sInstance = new QzoneCustomPraiseService();
      }
    }
    return sInstance;
  }
  /**
   * Binds the table to the current login uin, which can differ from the uin that ensureTableForUin
   * was asked for.
   */
  void refreshTable(DbTableHolder paramTable)
  {
    if (paramTable == null)
      return;
    long l = FeedEnv.getInstance().getLoginUin();
    // reopen the table when the login uin changed or the current manager is unusable
    if ((l != paramTable.uin) || (paramTable.dbManager == null) || (paramTable.dbManager.isClosed()))
    {
      paramTable.uin = l;
      paramTable.dbManager = FeedEnv.getInstance().createDbManager(paramTable.entityClass, l, paramTable.tableName);
      paramTable.dbManager.setOnCloseListener(paramTable.closeListener);
    }
  }
  void ensureTableForUin(long paramLong)
  {
    // Unlocked fast path; the check is repeated under the lock so that two threads do not both
    // reopen the table.
    if (this.praiseTable.uin == paramLong)
      return;
    synchronized (this.praiseTable)
    {
      if (this.praiseTable.uin != paramLong)
        refreshTable(this.praiseTable);
      return;
    }
  }
  public CustomPraiseData getPraiseData()
  {
    // An itemId of zero or less counts as no custom praise, so null is returned; otherwise
    // resource loading restarts whenever zipLoading is false.
    if ((this.praiseData != null) && (this.praiseData.itemId > 0))
    {
      if (!this.zipLoading)
        loadPraiseResources();
      return this.praiseData;
    }
    return null;
  }
  public void loadPraiseResources()
  {
    if ((this.praiseData == null) || (this.praiseData.itemId <= 0))
      return;
    // zipLoading is cleared before loading. Only the main praise zip loader gets
    // zipLoadedListener, which is created once and kept, while the combo zip and both images load
    // without a listener.
    this.zipLoading = false;
    ZipDrawableLoader localZipDrawableLoader1 = new ZipDrawableLoader(FeedGlobalEnv.getContext());
    if (this.zipLoadedListener == null)
      this.zipLoadedListener = new PraiseLoadFlagSetter(this);
    localZipDrawableLoader1.setZipLoadedListener(this.zipLoadedListener);
    localZipDrawableLoader1.setDrawableData(this.praiseData.praiseZipUrl, -1, false);
    ZipDrawableLoader localZipDrawableLoader2 = new ZipDrawableLoader(FeedGlobalEnv.getContext());
    localZipDrawableLoader2.setDrawableData(this.praiseData.praiseComboZipUrl, -1, false);
    ImageLoader.getInstance().loadImage(this.praiseData.praiseIconUrl, (ImageLoader.Options) null);
    ImageLoader.getInstance().loadImage(this.praiseData.strPraiseListPic, (ImageLoader.Options) null);
  }
  /**
   * Shows the praise icon of the given data on the view; with no view the icon is only loaded,
   * reporting to the listener.
   */
  public void loadPraiseImage(ImageLoader.ImageLoadListener listener, AsyncImageView view, CustomPraiseData praiseData)
  {
    if ((praiseData == null) || (praiseData.praiseIconUrl == null))
      return;
    if (view != null)
      view.setAsyncImage(praiseData.praiseIconUrl);
    else
      ImageLoader.getInstance().loadImage(praiseData.praiseIconUrl, listener);
  }
  public IDbManager getDbManager(long uin){
    ensureTableForUin(uin);
    return this.praiseTable.dbManager;
  }
  public void postPraiseEvent(CustomPraiseData praiseData)
  {
    EventCenterWrapper.postEvent("CustomPraise", this, 1, praiseData);
  }
  public void reloadForUin(long uin){
    // No reload happens when data for this uin is already held and updatePraiseData still has it
    // marked as needing refresh. Otherwise the flag is cleared and loading moves to the background
    // handler.
    if (this.praiseData != null && uin == this.praiseData.uin && this.needsRefresh == true)
      return;
    this.needsRefresh = false;
    FeedGlobalEnv.getInstance().getBackgroundHandler().post(new PraiseDataLoadTask(this, uin));
  }
  public void updatePraiseData(CustomPraiseData praiseData){
    if (praiseData == null)
      return;
    if (praiseData.uin != FeedEnv.getInstance().getLoginUin()){
        FLog.info(TAG, "uin not the login uin, no update.");
        return;
    }
    // Equal data changes nothing, so neither resource loading nor a database write happens.
    if ((this.praiseData != null) && (this.praiseData.equals(praiseData)))
      return;
    this.praiseData = praiseData;
    this.needsRefresh = true;
    loadPraiseResources();
    long loginuin = FeedEnv.getInstance().getLoginUin();
    IDbManager localIDbManager = getDbManager(loginuin);
    if (localIDbManager != null)
    {
      // The row for the login uin is deleted when itemId is zero or less; for example, itemId 0
      // removes that uin's row. Otherwise the row is updated with the new data.
      if (praiseData.itemId <= 0)
      {
        localIDbManager.delete("uin=" + loginuin);
        FLog.info(TAG, "updateCustomPraiseCache deleteData");
      }
      else
      {
        localIDbManager.update(praiseData, "uin=" + loginuin);
        FLog.info(TAG, "updateCustomPraiseCache saveData");
      }
    }
  }

  /**
   * Shows a custom praise on the like button that was pressed: its icon, marked as liked. A
   * praise without an icon leaves the button as it is.
   */
  public void showCustomPraise(Activity activity, SuperLikeView likeView, CustomPraiseData praiseData)
  {
    if (likeView != null && praiseData != null && !TextUtils.isEmpty(praiseData.praiseIconUrl))
    {
      likeView.setAsyncImage(praiseData.praiseIconUrl);
      likeView.setSelected(true);
    }
  }
}
