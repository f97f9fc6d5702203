package com.syteria.proxy.albumcomponent.controller.photopage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.BottomPanel$onBottomPanelClickListener;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.NormalPhotoListAdapter;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.R;
import com.tencent.widget.AbsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.MoreDataRefreshCallback;
import unnamed.NetResponse;
import unnamed.PhotoGridPosition;
import unnamed.RefreshNetCallback;
import unnamed.AlbumRequestCallback;

/**
 * Base of the photo-list pages of one album (single select, multiple select, viewer mode). Holds the
 * album, its photos and the selection, builds the list and serves the list's adapters as their
 * PhotoListHelper.
 */
public class BasePhotoModelController extends AlbumBaseViewController implements PhotoListHelper
{
  /**
   * The photo list's bottom bar as the controller uses it: the select-all check box of select
   * mode. The bar view implements this and is handed in through setBottomBar.
   */
  public interface BottomBar
  {
    CompoundButton getSelectAllButton();
  }

  public static final int COLUMN_COUNT = 4;
  public static final String COVER_FLAG = "photo_list_cover";
  public static final String coverModeTag = COVER_FLAG;
  public static int headerOffset;
  public static int titleBarOffset;
  public static int sortLimit = 200;
  /** Photos asked for in one page of the photo list. */
  public static final int PAGE_PHOTO_COUNT = 100;

  // albumtype values of the special albums
  private static final int ALBUM_TYPE_BABY = 8;
  private static final int ALBUM_TYPE_TRAVEL = 9;
  private static final int ALBUM_TYPE_LOVER = 10;
  private static final int ALBUM_TYPE_MULTI = 11;

  public Context context;
  public AlbumCacheData album;
  public AlbumCacheData albumData;
  public AlbumSocialInfoCacheData socialInfo;
  public Long albumId = Long.valueOf(0L);
  public String albumKey;
  public int albumType;
  public Long ownerUin = Long.valueOf(0L);
  public long loginUin;
  public String userName;
  public String attachInfo;
  public int refreshType;
  public int selectType;
  public boolean needExtraInfo;
  public Map<Integer, String> extraInfoMap = new HashMap<Integer, String>();
  public Map<Integer, String> requestExtraInfo;

  public int mode;
  public int viewMode;
  public int loadType;
  public int entrySource;
  public int privacy;
  public int maxModifyCount = 50;
  public long startTime = -1;
  public long endTime = -1;

  public boolean actionDone;
  public boolean editable;
  public boolean selecting;
  public boolean showHeaders = true;
  public boolean headerAdded;
  public boolean isShared;
  public boolean sharedMode;
  public boolean isSorting;
  public boolean loading;
  public boolean popupShowing;
  public boolean reloadAfterDelete;
  public boolean reloadAfterMove;
  private boolean cancelled;
  private boolean requesting;
  private boolean operating;
  private int filter;

  public ArrayList<PhotoCacheData> photoList = new ArrayList<PhotoCacheData>();
  public ArrayList<PhotoCacheData> photoCaches = new ArrayList<PhotoCacheData>();
  public ArrayList photoRows = new ArrayList();
  public ArrayList<PhotoCacheData> noShootTimeList = new ArrayList<PhotoCacheData>();
  public ArrayList<PhotoCacheData> selectedCaches = new ArrayList<PhotoCacheData>();
  public ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
  public ArrayList<String> selectedPhotoKeys = new ArrayList<String>();
  public ArrayList<PhotoCacheData> selectedPhotos = new ArrayList<PhotoCacheData>();
  public ArrayList<String> selectedUrls = new ArrayList<String>();
  public int selectedCount;

  public PhotoCacheData currentPhoto;
  public PhotoCacheData selectedPhoto;
  public PhotoCacheData pendingPhoto;
  public PhotoPoiArea currentPoiArea;
  public PhotoPoiArea selectedPoiArea;
  public LoveAlbumTimeEvent currentTimeEvent;
  public LoveAlbumTimeEvent selectedTimeEvent;

  public View emptyView;
  public ViewGroup listContainer;
  public FrameLayout imageView;
  public Drawable loadingDrawable;
  public Drawable failedDrawable;
  public Drawable normalLoadingBg;
  public Drawable guestLoadingBg;
  public Dialog loadingDialog;
  public Runnable scrollTask;

  protected QZonePullToRefreshListView listView;
  private BottomBar bottomBar;
  private BaseAdapter listAdapter;
  public Handler handler = new Handler(Looper.getMainLooper());
  private BottomPanel$onBottomPanelClickListener bottomPanelClickListener;

  public BasePhotoModelController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.context = paramActivity;
  }

  // ---- page set-up ----

  public void attachActivity(Activity paramActivity)
  {
    this.context = paramActivity;
    this.loginUin = AlbumEnvCommon.getInstance().getLoginUin();
    Intent localIntent = paramActivity.getIntent();
    if (localIntent != null)
    {
      this.ownerUin = Long.valueOf(localIntent.getLongExtra("key_album_owner_uin", this.loginUin));
      this.albumId = Long.valueOf(localIntent.getExtras().getString("key_album_id", "0"));
      this.albumType = localIntent.getIntExtra("key_album_type", 0);
      this.selectType = localIntent.getIntExtra("key_select_type", 0);
      this.entrySource = localIntent.getIntExtra("key_entry_source", 0);
    }
    onPrepare();
    initContentView();
    onLoadData();
  }

  @Override
  public void onShellActivityCreate(Activity paramActivity)
  {
    attachActivity(paramActivity);
  }

  @Override
  public boolean onShellBackPressed(Activity paramActivity)
  {
    return onBackPressed(paramActivity);
  }

  @Override
  public void onShellDestroy()
  {
    cancelRequests();
  }

  protected void onPrepare()
  {
    this.cancelled = false;
  }

  public void initContentView()
  {
    initTitleBar();
    initListView();
    this.activity.setContentView(this.listContainer);
    // The page takes the list first: laying its layout adds the list's footer tips.
    AlbumViewCallBackManager.getInstance().setListView(this.activity, this.listView);
    // The page's layout takes the content's place under the title bar; the list goes in its content container.
    AlbumViewCallBackManager.getInstance().setLaterContentView(this.activity, R.layout.qzone_personal_photo_list);
    ((ViewGroup) this.activity.findViewById(R.id.album_photo_list_content_container)).addView(this.listContainer);
  }

  protected void initTitleBar()
  {
  }

  protected void initListView()
  {
    this.listView = new QZonePullToRefreshListView(this.activity);
    // The photo page has no pull-down refresh (QZonePersonalPhotoListActivity.isPullEnabled); a pull would spin for good.
    this.listView.setSupportPullDown(false);
    this.listView.setOnScrollListener(new AbsListView.OnScrollListener()
    {
      @Override
      public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
      {
        handleScrollState(paramAbsListView, paramInt);
      }

      @Override
      public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
      {
      }
    });
    this.listContainer = new FrameLayout(this.activity);
    this.listContainer.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.listContainer.addView(this.listView);
    setListAdapter(new NormalPhotoListAdapter(this, null));
    this.listView.getListView().setAdapter(this.listAdapter);
  }

  protected void onListViewInited()
  {
    updateList(false);
  }

  public void onLoadData()
  {
    // The cached album and photos show first; the request then brings the current ones.
    this.album = AlbumManager.getInstance().getAlbumData(this.ownerUin.longValue(), String.valueOf(this.albumId));
    setPhotos(AlbumManager.getInstance().albumCache.getPhotoList(String.valueOf(this.albumId)));
    notifyDataChanged();
    loadPhotoList(true);
  }

  public void loadPhotoList(boolean paramBoolean)
  {
    this.loadType = paramBoolean ? 1 : 2;
    requestPhotoPage();
  }

  /** The first page of the album's photos (loadType 1) or the page after those listed (2). */
  public void requestPhotoPage()
  {
    boolean bool = this.loadType == 2;
    final AlbumRequestCallback localRequestCallback2 = bool ? new MoreDataRefreshCallback(this) : new RefreshNetCallback(this);
    AlbumManager.getInstance().requestPhotoList(this.ownerUin.longValue(), String.valueOf(this.albumId), bool ? this.photoList.size() : 0, PAGE_PHOTO_COUNT, getSortType(), this.needExtraInfo ? this.requestExtraInfo : null, bool, new AlbumRequestCallback()
    {
      // The answer comes on the request thread; the list takes it on the UI thread.
      @Override
      public void onResponse(final AbsCompatRequest paramAbsCompatRequest, final NetResponse paramNetResponse, final int paramInt, final String paramString)
      {
        BasePhotoModelController.this.handler.post(new Runnable()
        {
          @Override
          public void run()
          {
            localRequestCallback2.onResponse(paramAbsCompatRequest, paramNetResponse, paramInt, paramString);
          }
        });
      }
    });
  }

  /**
   * The page's refresh, get-more and pull-up reach the photo list as 1002/2002; the page only
   * pulls up (at the list's end), so a pull-up asks for the next page as get-more does.
   */
  @Override
  public Object handleSpecialThing(int paramInt1, int paramInt2, Object... paramVarArgs)
  {
    super.handleSpecialThing(paramInt1, paramInt2, paramVarArgs);
    if ((paramInt1 == 1002) && (paramInt2 == 2002))
      if ("photo_list_refresh".equals(paramVarArgs[0]))
        refresh();
      else if (("photo_list_get_more".equals(paramVarArgs[0])) || ("photo_list_on_pull_up".equals(paramVarArgs[0])))
        loadMore();
    return null;
  }

  protected void refreshPageState()
  {
    updateList(this.loading);
  }

  protected int getAdapterMode()
  {
    return this.viewMode;
  }

  protected boolean isVideoMode()
  {
    return this.albumType == 1;
  }

  protected void setListAdapter(BaseAdapter paramBaseAdapter)
  {
    this.listAdapter = paramBaseAdapter;
  }

  protected BaseAdapter getListAdapter()
  {
    return this.listAdapter;
  }

  public void setBottomBar(BottomBar paramBottomBar)
  {
    this.bottomBar = paramBottomBar;
  }

  public BottomBar getBottomBar()
  {
    return this.bottomBar;
  }

  public BaseAdapter getAdapter()
  {
    return this.listAdapter;
  }

  public boolean setPullRefresh(boolean paramBoolean)
  {
    if (this.listView != null)
      this.listView.setSupportPullUp(paramBoolean);
    return paramBoolean;
  }

  protected void updatePullRefreshState(boolean paramBoolean)
  {
    this.requesting = paramBoolean;
  }

  protected QZonePullToRefreshListView getPullRefreshView()
  {
    return this.listView;
  }

  public PhotoListHelper getListHolder()
  {
    return this;
  }

  public Activity getContentView()
  {
    return this.activity;
  }

  public long getAlbumId()
  {
    return this.albumId != null ? this.albumId.longValue() : 0L;
  }

  public Handler getHandler()
  {
    return this.handler;
  }

  public boolean onBackPressed(Activity paramActivity)
  {
    exitPage(true);
    return true;
  }

  protected void exitPage(boolean paramBoolean)
  {
    if (paramBoolean)
      this.activity.setResult(Activity.RESULT_OK);
    finishActivity();
  }

  public void finishActivity()
  {
    this.activity.finish();
  }

  public void launchIntent(Intent paramIntent)
  {
    startActivitySafely(paramIntent);
  }

  // ---- messages ----

  public String getString(int paramInt)
  {
    return this.activity.getString(paramInt);
  }

  public void showToast(String paramString)
  {
    showToast(paramString, Toast.LENGTH_SHORT);
  }

  public void showToast(String paramString, int paramInt)
  {
    Toast.makeText(this.activity, paramString, paramInt).show();
  }

  public void showLoading(String paramString)
  {
    if (this.loadingDialog == null)
      this.loadingDialog = new Dialog(this.activity);
    this.loadingDialog.setTitle(paramString);
    this.loadingDialog.setCancelable(false);
    if (!this.loadingDialog.isShowing())
      this.loadingDialog.show();
  }

  public void dismissProgress()
  {
    if ((this.loadingDialog != null) && (this.loadingDialog.isShowing()))
      this.loadingDialog.dismiss();
  }

  public void hideLoadingView()
  {
    this.loading = false;
    if (this.emptyView != null)
      this.emptyView.setVisibility(this.photoList.isEmpty() ? View.VISIBLE : View.GONE);
  }

  public Drawable loadDrawable(String paramString)
  {
    Resources localResources = this.activity.getResources();
    int i = localResources.getIdentifier(paramString, "drawable", this.activity.getPackageName());
    if (i == 0)
      return null;
    return localResources.getDrawable(i);
  }

  // ---- album state ----

  public AlbumCacheData getAlbumCacheData()
  {
    return this.albumData != null ? this.albumData : this.album;
  }

  @Override
  public AlbumCacheData getAlbumInfo()
  {
    return getAlbumCacheData();
  }

  public boolean isReady()
  {
    return getAlbumCacheData() != null;
  }

  public boolean isOwner()
  {
    return (this.ownerUin != null) && (this.ownerUin.longValue() == this.loginUin);
  }

  public boolean isGuest()
  {
    return !isOwner();
  }

  public boolean isVisitor()
  {
    return !isOwner();
  }

  private int currentAlbumType()
  {
    AlbumCacheData localAlbumCacheData = getAlbumCacheData();
    return localAlbumCacheData != null ? localAlbumCacheData.albumtype : -1;
  }

  public boolean isLoverAlbum()
  {
    return currentAlbumType() == ALBUM_TYPE_LOVER;
  }

  public boolean isTravelAlbum()
  {
    return currentAlbumType() == ALBUM_TYPE_TRAVEL;
  }

  public boolean isParentAlbum()
  {
    return currentAlbumType() == ALBUM_TYPE_BABY;
  }

  public boolean isSharedAlbum()
  {
    return this.sharedMode || (currentAlbumType() == ALBUM_TYPE_MULTI);
  }

  public boolean isCoverAlbum()
  {
    int i = currentAlbumType();
    return (i == ALBUM_TYPE_BABY) || (i == ALBUM_TYPE_LOVER) || (i == ALBUM_TYPE_TRAVEL);
  }

  public boolean isPersonalAlbum()
  {
    return isOwner() && !isCoverAlbum() && !isSharedAlbum();
  }

  public boolean isFriendAlbum()
  {
    return !isOwner() && !isCoverAlbum() && !isSharedAlbum();
  }

  public boolean isGuestAlbum()
  {
    return !isOwner() && isSharedAlbum();
  }

  public boolean isPublic()
  {
    AlbumCacheData localAlbumCacheData = getAlbumCacheData();
    return (localAlbumCacheData != null) && (localAlbumCacheData.albumrights == 1);
  }

  public void setPrivate(boolean paramBoolean)
  {
    AlbumCacheData localAlbumCacheData = getAlbumCacheData();
    if (localAlbumCacheData != null)
      localAlbumCacheData.albumrights = paramBoolean ? this.privacy : 1;
  }

  public boolean isLocal()
  {
    return this.albumId == null || this.albumId.longValue() == 0L;
  }

  public boolean isFromShare()
  {
    return this.entrySource == 5;
  }

  public boolean isVip()
  {
    return false;
  }

  public boolean isFirstItemEnabled()
  {
    return isOwner() && (this.mode == 0);
  }

  public boolean isFirstLineEnabled()
  {
    return isFirstItemEnabled();
  }

  public boolean isFirstItemEnabledInHalfMode()
  {
    return isOwner() && (this.mode == 1);
  }

  public boolean hasIndentedContent()
  {
    return isTravelAlbum() || isLoverAlbum();
  }

  public boolean showOrganizeEntry()
  {
    return isOwner() && !this.noShootTimeList.isEmpty();
  }

  public boolean showNoShootTimeTitle()
  {
    return !this.noShootTimeList.isEmpty();
  }

  public ArrayList<PhotoCacheData> getNoShootTimeInfo()
  {
    return this.noShootTimeList;
  }

  public boolean isRecomHintEnabled()
  {
    return this.entrySource == 1;
  }

  public boolean isRecomUploadMode()
  {
    return this.mode == 4;
  }

  public boolean isGuessUploadMode()
  {
    return this.mode == 5;
  }

  public boolean isRecomUploadEntry()
  {
    return this.entrySource == 2;
  }

  public boolean isOperating()
  {
    return this.operating;
  }

  public boolean isCancelled()
  {
    return this.cancelled;
  }

  public void cancelRequests()
  {
    this.cancelled = true;
    this.requesting = false;
  }

  public void setRequesting(boolean paramBoolean)
  {
    this.requesting = paramBoolean;
    this.cancelled = false;
  }

  public String getReportSource()
  {
    return String.valueOf(this.entrySource);
  }

  public static String getReportParams(BasePhotoModelController paramBasePhotoModelController)
  {
    return paramBasePhotoModelController.albumId + "|" + paramBasePhotoModelController.ownerUin;
  }

  public int getSortType()
  {
    AlbumCacheData localAlbumCacheData = getAlbumCacheData();
    return localAlbumCacheData != null ? localAlbumCacheData.sortorder : 0;
  }

  // ---- photos ----

  public boolean hasPhotos()
  {
    return !this.photoList.isEmpty();
  }

  public boolean isPhotoListEmpty()
  {
    return this.photoList.isEmpty();
  }

  public void setPhotos(List paramList)
  {
    this.photoList.clear();
    if (paramList != null)
      this.photoList.addAll(paramList);
  }

  public void loadPhotos()
  {
    loadPhotoList(true);
  }

  public void loadPhotos(List paramList, boolean paramBoolean, AlbumCacheData paramAlbumCacheData)
  {
    if (paramAlbumCacheData != null)
      this.albumData = paramAlbumCacheData;
    if (paramBoolean)
      this.photoCaches.clear();
    if (paramList != null)
      this.photoCaches.addAll(paramList);
    notifyDataChanged();
  }

  public void applyRefreshData(NetResponse paramNetResponse)
  {
    if ((paramNetResponse != null) && (paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof List)))
    {
      setPhotos((List)paramNetResponse.getData());
      loadPhotos(this.photoList, true, null);
    }
  }

  public void applyNetRefreshData(NetResponse paramNetResponse)
  {
    applyRefreshData(paramNetResponse);
    if ((paramNetResponse != null) && (paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof List)))
      AlbumManager.getInstance().albumCache.savePhotoList(String.valueOf(this.albumId), this.photoList);
  }

  public void applyMoreData(NetResponse paramNetResponse)
  {
    this.loading = false;
    if ((paramNetResponse != null) && (paramNetResponse.getSucceed()) && ((paramNetResponse.getData() instanceof List)))
    {
      List localList = (List)paramNetResponse.getData();
      this.photoList.addAll(localList);
      loadPhotos(localList, false, null);
    }
  }

  public void applyMoreDataRefresh(NetResponse paramNetResponse)
  {
    applyMoreData(paramNetResponse);
    refreshViews();
  }

  public static String buildFlagKey(long paramLong)
  {
    return String.valueOf(paramLong);
  }

  public static String buildFlagKey(long paramLong1, String paramString, long paramLong2)
  {
    return paramLong1 + "_" + paramString + "_" + paramLong2;
  }

  public static String getVideoListKey(long paramLong)
  {
    return "video_list_" + paramLong;
  }

  public void loadMore()
  {
    if (!this.loading)
    {
      this.loading = true;
      loadPhotoList(false);
    }
  }

  public void refresh()
  {
    this.loading = true;
    loadPhotoList(true);
  }

  public void setFilter(int paramInt)
  {
    this.filter = paramInt;
  }

  public boolean isInvalidPhoto(PhotoCacheData paramPhotoCacheData)
  {
    return (paramPhotoCacheData == null) || (paramPhotoCacheData.picItem == null && paramPhotoCacheData.videodata == null);
  }

  /** The photo whose index is paramInt in rows of photos (single photos or photo arrays). */
  public PhotoCacheData findPhoto(ArrayList paramArrayList, int paramInt, boolean paramBoolean)
  {
    if (paramArrayList == null)
      return null;
    for (Object localObject : paramArrayList)
    {
      if (((localObject instanceof PhotoCacheData)) && (((PhotoCacheData)localObject).index == paramInt))
        return (PhotoCacheData)localObject;
      if ((localObject instanceof PhotoCacheData[]))
        for (PhotoCacheData localPhotoCacheData : (PhotoCacheData[])localObject)
          if ((localPhotoCacheData != null) && (localPhotoCacheData.index == paramInt))
            return localPhotoCacheData;
    }
    return null;
  }

  public static void handlePhotoCheck(BasePhotoModelController paramBasePhotoModelController, int paramInt, PhotoCacheData paramPhotoCacheData, ArrayList paramArrayList, boolean paramBoolean)
  {
    paramBasePhotoModelController.checkPhoto(paramPhotoCacheData, paramInt, !paramPhotoCacheData.isChecked);
    paramBasePhotoModelController.updateSelectionUi();
  }

  /**
   * Takes the day a group of photos is shown under as the shoot time of those that have none:
   * each gets its upload time (seconds), the day it is grouped by.
   */
  public static void saveSameDayPhoto(BasePhotoModelController paramBasePhotoModelController, ArrayList paramArrayList)
  {
    if (paramArrayList == null)
      return;
    for (int i = 0; i < paramArrayList.size(); i++)
    {
      PhotoCacheData localPhotoCacheData = (PhotoCacheData)paramArrayList.get(i);
      if ((localPhotoCacheData != null) && (localPhotoCacheData.shoottime <= 0L))
        paramBasePhotoModelController.setPhotoTime(localPhotoCacheData, (int)localPhotoCacheData.uploadtime);
    }
  }

  public void setPhotoTime(PhotoCacheData paramPhotoCacheData, int paramInt)
  {
    if (paramPhotoCacheData == null)
      return;
    paramPhotoCacheData.shoottime = paramInt;
    this.noShootTimeList.remove(paramPhotoCacheData);
    refreshGrid();
  }

  public static PhotoGridPosition minPosition(BasePhotoModelController paramBasePhotoModelController, PhotoGridPosition paramPhotoGridPosition1, PhotoGridPosition paramPhotoGridPosition2)
  {
    return paramPhotoGridPosition1.getIndex() <= paramPhotoGridPosition2.getIndex() ? paramPhotoGridPosition1 : paramPhotoGridPosition2;
  }

  public static PhotoGridPosition maxPosition(BasePhotoModelController paramBasePhotoModelController, PhotoGridPosition paramPhotoGridPosition1, PhotoGridPosition paramPhotoGridPosition2)
  {
    return paramPhotoGridPosition1.getIndex() >= paramPhotoGridPosition2.getIndex() ? paramPhotoGridPosition1 : paramPhotoGridPosition2;
  }

  public int getPhotoIndex(int paramInt1, int paramInt2)
  {
    return paramInt1 * COLUMN_COUNT + paramInt2;
  }

  public boolean isPhotoChecked(PhotoCacheData paramPhotoCacheData)
  {
    return (paramPhotoCacheData != null) && (paramPhotoCacheData.isChecked || this.selectedPhotos.contains(paramPhotoCacheData));
  }

  public boolean isChecked(DbCacheData paramDbCacheData)
  {
    return (paramDbCacheData instanceof PhotoCacheData) && isPhotoChecked((PhotoCacheData)paramDbCacheData);
  }

  public int getSelectedCount()
  {
    return this.selectedCount;
  }

  public boolean checkSelection(int paramInt)
  {
    return this.selectedPhotos.size() >= paramInt;
  }

  /** Selects or clears one photo; false when the selection is already full. */
  public boolean checkPhoto(PhotoCacheData paramPhotoCacheData, int paramInt, boolean paramBoolean)
  {
    if (paramPhotoCacheData == null)
      return false;
    Integer localInteger = Integer.valueOf(paramInt);
    if (paramBoolean)
    {
      if (!this.selectedPositions.contains(localInteger))
      {
        if (this.selectedCount >= this.maxModifyCount)
          return false;
        this.selectedPositions.add(localInteger);
        this.selectedPhotos.add(paramPhotoCacheData);
        if (paramPhotoCacheData.lloc != null)
          this.selectedPhotoKeys.add(paramPhotoCacheData.lloc);
        this.selectedCount += 1;
      }
    }
    else if (this.selectedPositions.remove(localInteger))
    {
      this.selectedPhotos.remove(paramPhotoCacheData);
      this.selectedPhotoKeys.remove(paramPhotoCacheData.lloc);
      this.selectedCount -= 1;
    }
    paramPhotoCacheData.isChecked = paramBoolean;
    return true;
  }

  public static void selectPhoto(BasePhotoModelController paramBasePhotoModelController, int paramInt1, int paramInt2, boolean paramBoolean)
  {
    int i = paramBasePhotoModelController.getPhotoIndex(paramInt1, paramInt2);
    if ((i >= 0) && (i < paramBasePhotoModelController.photoList.size()))
      paramBasePhotoModelController.checkPhoto(paramBasePhotoModelController.photoList.get(i), i, paramBoolean);
  }

  public void clearSelection()
  {
    for (PhotoCacheData localPhotoCacheData : this.selectedPhotos)
      localPhotoCacheData.isChecked = false;
    this.selectedPositions.clear();
    this.selectedPhotoKeys.clear();
    this.selectedPhotos.clear();
    this.selectedUrls.clear();
    this.selectedCaches.clear();
    this.selectedCount = 0;
    updateSelectionUi();
  }

  public void setSelectedIds(long[] paramArrayOfLong)
  {
    clearSelection();
    if (paramArrayOfLong != null)
      for (long l : paramArrayOfLong)
        if ((l >= 0L) && (l < this.photoList.size()))
          checkPhoto(this.photoList.get((int)l), (int)l, true);
  }

  public void setSelectMode(int paramInt)
  {
    this.selecting = (paramInt != 0);
    if (!this.selecting)
      clearSelection();
  }

  public void enterSelectMode()
  {
    setSelectMode(1);
    updateUi();
  }

  public static void finishSelection(BasePhotoModelController paramBasePhotoModelController, boolean paramBoolean)
  {
    paramBasePhotoModelController.selecting = false;
    if (!paramBoolean)
      paramBasePhotoModelController.clearSelection();
    paramBasePhotoModelController.notifyDataChanged();
  }

  public void setEditable(boolean paramBoolean)
  {
    this.editable = paramBoolean;
    if (!paramBoolean)
      setSelectMode(0);
  }

  public void setEditing(boolean paramBoolean)
  {
    this.operating = paramBoolean;
    setEditable(paramBoolean);
  }

  public void setBatchMode(boolean paramBoolean)
  {
    setSelectMode(paramBoolean ? 1 : 0);
    updateUi();
  }

  // ---- list refresh ----

  public void notifyDataChanged()
  {
    if ((this.listAdapter instanceof AbstractPhotoListAdapter))
    {
      ((AbstractPhotoListAdapter)this.listAdapter).setSelectMode(this.selecting);
      ((AbstractPhotoListAdapter)this.listAdapter).canManage = isOwner();
      ((AbstractPhotoListAdapter)this.listAdapter).groupPhotos(this.photoList);
    }
    if (this.listAdapter != null)
      this.listAdapter.notifyDataSetChanged();
  }

  public void refreshGrid()
  {
    notifyDataChanged();
  }

  public void refreshViews()
  {
    notifyDataChanged();
  }

  public void refreshViewMode()
  {
    notifyDataChanged();
  }

  public void updateContent()
  {
    hideLoadingView();
    notifyDataChanged();
  }

  public void updateList(boolean paramBoolean)
  {
    notifyDataChanged();
  }

  public void updateSelectionUi()
  {
    notifyDataChanged();
  }

  public void updateUi()
  {
    updateTitleBar();
    notifyDataChanged();
  }

  public void updateTitleBar()
  {
  }

  public void updateHeader()
  {
    notifyDataChanged();
  }

  public static void updateState(BasePhotoModelController paramBasePhotoModelController, int paramInt)
  {
    paramBasePhotoModelController.loadType = paramInt;
    paramBasePhotoModelController.updateContent();
  }

  public static void updateErrorState(BasePhotoModelController paramBasePhotoModelController, int paramInt)
  {
    paramBasePhotoModelController.loadType = paramInt;
    paramBasePhotoModelController.loading = false;
    paramBasePhotoModelController.hideLoadingView();
  }

  public void handleScrollState(AbsListView paramAbsListView, int paramInt)
  {
    if ((paramInt == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && (paramAbsListView.getLastVisiblePosition() >= paramAbsListView.getCount() - 1))
      loadMore();
  }

  // ---- listeners the header, bottom panel and adapters ask for ----

  public BottomPanel$onBottomPanelClickListener getBottomPanelClickListener()
  {
    return this.bottomPanelClickListener;
  }

  public View.OnClickListener getEditListener()
  {
    return null;
  }

  public View.OnClickListener getJoinButtonListener()
  {
    return null;
  }

  public View.OnClickListener getLoveWaveListener()
  {
    return null;
  }

  public View.OnClickListener getShareJoinListener()
  {
    return null;
  }

  public View.OnClickListener getUploadListener()
  {
    return null;
  }

  public View.OnClickListener getVisitorListener()
  {
    return null;
  }

  // ---- PhotoListHelper ----

  @Override
  public Context getContext()
  {
    return this.context;
  }

  @Override
  public Resources getResources()
  {
    return this.activity.getResources();
  }

  @Override
  public LayoutInflater getLayoutInflater()
  {
    return LayoutInflater.from(this.activity);
  }

  @Override
  public QZonePullToRefreshListView getListView()
  {
    return this.listView;
  }

  /** The page's mode: 0 is plain viewing, any other value a pick or edit mode. */
  @Override
  public int getEditMode()
  {
    return this.mode;
  }

  /** While an operation on the picked photos runs, the pick cannot change. */
  @Override
  public boolean isSelectionLocked()
  {
    return this.operating;
  }

  @Override
  public View.OnClickListener getPhotoClickListener(int paramInt1, int paramInt2, String paramString, PhotoCacheData paramPhotoCacheData, SameDayPhoto paramSameDayPhoto)
  {
    return new BasePhotoModelController$PhotoClickListener(this, paramInt1, paramInt2, paramString, paramPhotoCacheData, paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener createSelectAllClickListener(SameDayPhoto paramSameDayPhoto)
  {
    return new BasePhotoModelController$PhotoSelectAllClickListener(this, paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener createBatchSelectClickListener(PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto)
  {
    return new BasePhotoModelController$SaveTimeClickListener(this, paramArrayOfPhotoCacheData, paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener createDescClickListener(PhotoCacheData paramPhotoCacheData)
  {
    return new BasePhotoModelController$PhotoModifyDescClickListener(this, paramPhotoCacheData);
  }

  @Override
  public View.OnClickListener createTimeEventClickListener(LoveAlbumTimeEvent paramLoveAlbumTimeEvent, long paramLong)
  {
    return new BasePhotoModelController$PhotoModifyBigEventDescClickListener(this, paramLoveAlbumTimeEvent, paramLong);
  }

  @Override
  public View.OnClickListener getSelectClickListener(SameDayPhoto paramSameDayPhoto)
  {
    return createSelectAllClickListener(paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener getSelectTextClickListener(PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto)
  {
    return createBatchSelectClickListener(paramArrayOfPhotoCacheData, paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener getActionClickListener(PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto)
  {
    return createBatchSelectClickListener(paramArrayOfPhotoCacheData, paramSameDayPhoto);
  }

  @Override
  public View.OnClickListener getDescClickListener(PhotoCacheData paramPhotoCacheData)
  {
    return createDescClickListener(paramPhotoCacheData);
  }

  @Override
  public View.OnClickListener getTimeEventClickListener(LoveAlbumTimeEvent paramLoveAlbumTimeEvent, long paramLong)
  {
    return createTimeEventClickListener(paramLoveAlbumTimeEvent, paramLong);
  }

  @Override
  public View.OnClickListener getDescriptionClickListener(PhotoPoiArea paramPhotoPoiArea)
  {
    return new BasePhotoModelController$ModifyPoiAreaBigEventDescClickListener(this, paramPhotoPoiArea);
  }

  @Override
  public View.OnClickListener getSceneryClickListener(PhotoPoiArea paramPhotoPoiArea)
  {
    return new BasePhotoModelController$PhotoModifyPoiClickListener(this, paramPhotoPoiArea);
  }

  @Override
  public View.OnClickListener getPoiSelectClickListener(PhotoPoiArea paramPhotoPoiArea)
  {
    return new BasePhotoModelController$PhotoModifyPoiClickListener(this, paramPhotoPoiArea, true);
  }

  @Override
  public boolean isDescriptionEnabled()
  {
    return isOwner();
  }

  @Override
  public boolean isDescEnabled()
  {
    return isDescriptionEnabled();
  }

  @Override
  public boolean shouldShowDesc()
  {
    return isDescriptionEnabled();
  }

  @Override
  public boolean isSelectionHidden()
  {
    return !this.selecting;
  }

  @Override
  public boolean isSelectHidden()
  {
    return isSelectionHidden();
  }

  @Override
  public boolean shouldHideSelection()
  {
    return isSelectionHidden();
  }

  @Override
  public boolean isBatchSelectEnabled()
  {
    return this.selecting;
  }

  @Override
  public boolean isSelectTextEnabled()
  {
    return this.selecting;
  }

  @Override
  public boolean isArrowHidden()
  {
    return !isOwner();
  }

  @Override
  public boolean canEditPoi()
  {
    return isOwner() && isTravelAlbum();
  }

  @Override
  public boolean shouldHideVideoInfo()
  {
    return false;
  }
}
