package com.syteria.proxy.albumcomponent.controller.photopage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.DynamicPhotoListAdapter;
import com.tencent.mobileqq.R;
import com.tencent.widget.AbsListView;
import cooperation.qzone.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import org.json.JSONException;

import unnamed.AlbumPopupMenu;
import unnamed.AlbumRecomItemClickListener;
import unnamed.AlbumPopupMenuItem;
import unnamed.NetResponse;
import unnamed.ViewerPopupMenuItemClickListener;
import unnamed.ViewerActionClickListener;
import unnamed.ViewerBroadcastReceiver;
import unnamed.WebLauncher;

/**
 * Photo list of one album in browse mode: the album header with its social info (likes,
 * comments), the photos with their no-shoot-time group, edit and share entries, and the switch into
 * the manage (select) mode.
 */
public class ViewerModelController extends AbsViewerModeController
{
  // pageMode / state values
  private static final int STATE_NORMAL = 0;
  private static final int STATE_EMPTY = 1;

  public static boolean sNoRefresh;
  private static boolean sharingDone;
  private static boolean sharingAlbumRefreshed;
  private static boolean loadingShown;

  public AlbumCacheData albumInfo;
  public AlbumCacheData albumCacheData;
  public AlbumCacheData cachedAlbum;
  public AlbumCacheData pendingAlbum;
  public AlbumSocialInfoCacheData albumSocialInfo;
  public String socialInfoKey;
  public boolean socialInfoReady;
  public LocalPhotoEventGroupCacheData groupData;
  public String summary;
  public ArrayList photoDataList = new ArrayList();
  public ArrayList pendingList;
  public ArrayList extraPhotos = new ArrayList();
  public Long ownerId = Long.valueOf(0L);
  public Activity hostActivity;
  public Activity vipHost;
  public int vipSource;
  public String keyword;
  public String sourceTag;
  public int statSource;
  public String pageCursor = "0";
  public int pageMode;
  public int state;
  public int selectMode;
  public int loadingState;
  public int headerCount;
  public int photoCount;
  public int albumPhotoCount;
  public int noShootTimeLoadedCount;
  public int noShootTimeTotalCount;
  public Integer direction = Integer.valueOf(0);
  public boolean busy;
  public boolean released;
  public boolean isResumed;
  public boolean needRefresh;
  public boolean pendingPreview;
  public boolean previewLocked;
  public boolean loginRequired;
  public boolean inputDisabled;
  public boolean isLoadingNoShootTime;
  public boolean recommendSearching;
  public boolean skinPageOpen;
  public AlbumPopupMenu popupMenu;
  public View actionMenu;
  public AlbumPopupMenuItem browseModeButton;
  public View likeView;
  public View vipReminderView;
  private boolean editMode;
  private boolean downloading;
  private boolean liking;
  private boolean summaryVisible;
  private int actionMode;
  private int currentTab;
  private int pendingPreviewIndex;
  private ViewerBroadcastReceiver viewerReceiver;

  public ViewerModelController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.hostActivity = paramActivity;
    this.vipHost = paramActivity;
  }

  @Override
  public void attachActivity(Activity paramActivity)
  {
    this.hostActivity = paramActivity;
    this.vipHost = paramActivity;
    super.attachActivity(paramActivity);
    this.ownerId = this.ownerUin;
    this.socialInfoKey = this.albumKey;
    this.viewerReceiver = new ViewerBroadcastReceiver(this);
    IntentFilter localIntentFilter = new IntentFilter("action_album_skin_js_to_qzone");
    localIntentFilter.addAction("broadcastActionUpdateAlbumCommentList");
    localIntentFilter.addAction("broadcastActionRefreshPhotoList");
    paramActivity.registerReceiver(this.viewerReceiver, localIntentFilter);
  }

  /**
   * A photo tap opens the viewer on it (the cell's tag is its position in photoList, as for
   * SingleModelController's listener); a recommended album's tap opens it or its answer page.
   */
  @Override
  protected void initListView()
  {
    super.initListView();
    ((AbstractPhotoListAdapter)getListAdapter()).setOnClickImageViewListener(new AbstractPhotoListAdapter.OnClickImageViewListener()
    {
      @Override
      public void onClickImageView(View paramView)
      {
        int i = ((Integer)paramView.getTag()).intValue();
        if (i < ViewerModelController.this.photoList.size())
          openPhotoPreview(ViewerModelController.this, i, ViewerModelController.this.photoList.get(i), ViewerModelController.this.photoList, false);
      }
    });
    ((DynamicPhotoListAdapter)getListAdapter()).setRecomItemClickListener(new AlbumRecomItemClickListener(this));
  }

  /** The title bar's more button opens the album's menu; its rows are keyed by title. */
  @Override
  public void initContentView()
  {
    super.initContentView();
    this.popupMenu = new AlbumPopupMenu(this.activity);
    String[] arrayOfString = isOwner() ? new String[] { "编辑相册", "管理照片", "大图浏览", "装扮相册" } : new String[] { "大图浏览", "批量转载", "查看该相册装扮" };
    for (String str : arrayOfString)
    {
      AlbumPopupMenuItem localMenuItem3 = new AlbumPopupMenuItem(this.popupMenu);
      localMenuItem3.setTitle(str);
      localMenuItem3.setDescription(str);
      this.popupMenu.addItem(localMenuItem3);
      if (str.equals("大图浏览"))
        this.browseModeButton = localMenuItem3;
    }
    this.popupMenu.setOnItemClickListener(new ViewerPopupMenuItemClickListener(this));
    AlbumViewCallBackManager.getInstance().setRightMoreButtonResource(this.activity, R.drawable.app_titlebar_more_btn_normal);
    this.actionMenu = AlbumViewCallBackManager.getInstance().getRightMoreImageButton(this.activity);
    this.actionMenu.setOnClickListener(new ViewerActionClickListener(this));
  }

  /** Album decoration is chosen in the album skin store page. */
  public static void decorateAlbum(ViewerModelController paramViewerModelController)
  {
    paramViewerModelController.skinPageOpen = true;
    WebLauncher.open("https://h5.photos.example/albumSkinStore/index", paramViewerModelController.activity, null);
  }

  public static void viewAlbumDecoration(ViewerModelController paramViewerModelController)
  {
    decorateAlbum(paramViewerModelController);
  }

  @Override
  public void onShellActivityResume(Activity paramActivity)
  {
    this.isResumed = true;
    if (this.needRefresh && !sNoRefresh)
    {
      this.needRefresh = false;
      refresh();
    }
  }

  @Override
  public void onShellActivityPause(Activity paramActivity)
  {
    this.isResumed = false;
  }

  @Override
  public void onShellDestroy()
  {
    this.released = true;
    super.onShellDestroy();
    if (this.viewerReceiver != null)
    {
      this.activity.unregisterReceiver(this.viewerReceiver);
      this.viewerReceiver = null;
    }
  }

  // ---- access to the host ----

  public Intent getIntent()
  {
    return this.activity.getIntent();
  }

  public Context getAppContext()
  {
    return this.activity.getApplicationContext();
  }

  public static Activity getHostActivity(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.hostActivity;
  }

  public static Activity getActivityOf(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.activity;
  }

  public static Context getHostContext(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.context;
  }

  public static Context getContextOf(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.context;
  }

  public Handler getServiceHandler()
  {
    return getHandler();
  }

  public static View getLikeView(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.likeView;
  }

  public static View getVipReminderView(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.vipReminderView;
  }

  // ---- album kind ----

  public boolean hasInviteKey()
  {
    return getIntent() != null && getIntent().getStringExtra("key_invite_key") != null;
  }

  public boolean isOwnAlbum()
  {
    return isOwner();
  }

  public boolean isLoadByUin()
  {
    return this.albumId == null || this.albumId.longValue() == 0L;
  }

  public boolean isUseAlbumId()
  {
    return !isLoadByUin();
  }

  public boolean isShareable()
  {
    AlbumCacheData localAlbumCacheData = this.albumInfo != null ? this.albumInfo : getAlbumCacheData();
    return localAlbumCacheData != null && localAlbumCacheData.albumrights == 1;
  }

  public boolean usesAlternateReport()
  {
    return this.statSource != 0;
  }

  public int getReportIndex()
  {
    return this.statSource;
  }

  public static String getReportData(ViewerModelController paramViewerModelController)
  {
    return String.valueOf(paramViewerModelController.albumId);
  }

  public static void markSharingDone(boolean paramBoolean)
  {
    sharingDone = paramBoolean;
  }

  public static void setSharingAlbumRefreshed(boolean paramBoolean)
  {
    sharingAlbumRefreshed = paramBoolean;
  }

  // ---- modes ----

  public boolean isInEditMode()
  {
    return this.editMode;
  }

  public static void setEditMode(ViewerModelController paramViewerModelController, boolean paramBoolean)
  {
    paramViewerModelController.editMode = paramBoolean;
    paramViewerModelController.setEditable(paramBoolean);
    paramViewerModelController.updateUi();
  }

  public void enterMode(int paramInt)
  {
    setMode(paramInt);
  }

  public void setActionMode(int paramInt)
  {
    this.actionMode = paramInt;
    if (this.actionMenu != null)
      this.actionMenu.setSelected(paramInt != 0);
  }

  public void exitManageMode()
  {
    setEditMode(this, false);
    setMode(0);
  }

  /** Confirm in edit mode: leaves edit mode keeping the selection for the action. */
  public static void confirmInEditMode(ViewerModelController paramViewerModelController)
  {
    setEditMode(paramViewerModelController, false);
    paramViewerModelController.confirmSubmit(false);
  }

  /** Confirm in view mode: the picked photos go through the same fetch. */
  public static void confirmInViewMode(ViewerModelController paramViewerModelController)
  {
    paramViewerModelController.confirmSubmit(paramViewerModelController.mode == 7);
  }

  public static void switchBrowseMode(ViewerModelController paramViewerModelController)
  {
    paramViewerModelController.viewMode = paramViewerModelController.viewMode == 0 ? 1 : 0;
    paramViewerModelController.refreshViewMode();
  }

  public void switchTab(int paramInt)
  {
    this.currentTab = paramInt;
    this.viewMode = paramInt;
    refreshViewMode();
  }

  public void setState(int paramInt)
  {
    this.state = paramInt;
    updateUi();
  }

  public void setEmptyState(boolean paramBoolean)
  {
    this.state = paramBoolean ? STATE_EMPTY : STATE_NORMAL;
    if (this.emptyView != null)
      this.emptyView.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
  }

  // ---- photos ----

  public List getCurrentPhotos()
  {
    return this.photoList;
  }

  public void updatePhotos(List paramList)
  {
    setPhotos(paramList);
    notifyPhotoListChanged();
  }

  public void notifyPhotoListChanged()
  {
    this.photoCount = this.photoList.size();
    notifyDataChanged();
  }

  public void reloadPhotos()
  {
    this.pageCursor = "0";
    refresh();
  }

  public void removePhoto(int paramInt)
  {
    removeItemAt(paramInt);
    this.photoCount = this.photoList.size();
  }

  public PhotoCacheData findPhotoData(List paramList, int paramInt, boolean paramBoolean)
  {
    if (paramList == null)
      return null;
    for (Object localObject : paramList)
      if ((localObject instanceof PhotoCacheData) && (((PhotoCacheData)localObject).index == paramInt))
        return (PhotoCacheData)localObject;
    return null;
  }

  public PhotoCacheData getPhotoData(List paramList, int paramInt, boolean paramBoolean)
  {
    return findPhotoData(paramList, paramInt, paramBoolean);
  }

  public static int findPhotoIndex(ViewerModelController paramViewerModelController, String paramString)
  {
    return indexOf(paramViewerModelController.photoList, paramString);
  }

  public static int indexOfContent(ViewerModelController paramViewerModelController, String paramString)
  {
    return indexOf(paramViewerModelController.photoDataList, paramString);
  }

  private static int indexOf(List paramList, String paramString)
  {
    if (paramString == null)
      return -1;
    for (int i = 0; i < paramList.size(); i++)
    {
      Object localObject = paramList.get(i);
      if ((localObject instanceof PhotoCacheData) && (paramString.equals(((PhotoCacheData)localObject).lloc)))
        return i;
    }
    return -1;
  }

  public boolean isPhotoSelected(PhotoCacheData paramPhotoCacheData)
  {
    return isPhotoChecked(paramPhotoCacheData);
  }

  public void selectPhoto(PhotoCacheData paramPhotoCacheData, int paramInt, boolean paramBoolean)
  {
    checkPhoto(paramPhotoCacheData, paramInt, paramBoolean);
    updateSelectionUi();
  }

  public void selectItem(int paramInt)
  {
    this.selectedItem = paramInt;
    if ((paramInt >= 0) && (paramInt < this.photoList.size()))
      selectPhoto(this.photoList.get(paramInt), paramInt, true);
  }

  public void resetSelection()
  {
    clearSelection();
    this.selectMode = 0;
  }

  public void finishItemClick()
  {
    this.busy = false;
    this.previewLocked = false;
  }

  public static void accessOpenPhotoViewer(ViewerModelController paramViewerModelController, int paramInt, PhotoCacheData paramPhotoCacheData, List paramList, boolean paramBoolean)
  {
    openPhotoPreview(paramViewerModelController, paramInt, paramPhotoCacheData, paramList, paramBoolean);
  }

  /** Opens the picture viewer on a photo; while the list is still loading it is opened afterwards. */
  public static void openPhotoPreview(ViewerModelController paramViewerModelController, int paramInt, PhotoCacheData paramPhotoCacheData, List paramList, boolean paramBoolean)
  {
    if ((paramViewerModelController.loadingState != 0) || (paramViewerModelController.previewLocked))
    {
      paramViewerModelController.pendingPreview = true;
      paramViewerModelController.pendingPreviewIndex = paramInt;
      return;
    }
    paramViewerModelController.previewLocked = true;
    paramViewerModelController.currentPhoto = paramPhotoCacheData;
    paramViewerModelController.photoDataList = new ArrayList(paramList);
    Intent localIntent = new Intent();
    localIntent.setClassName(paramViewerModelController.activity, "com.syteria.preview.QzonePictureViewer");
    localIntent.putExtra("curindex", paramInt);
    // The viewer reads the photos as PhotoInfo, filled as PictureViewerFactory.openCachedPictures fills them.
    ArrayList localArrayList = new ArrayList();
    for (Object localObject : paramList)
    {
      PhotoInfo localPhotoInfo = new PhotoInfo();
      PictureViewerFactory.fillPhotoInfoFromCache(localPhotoInfo, (PhotoCacheData)localObject, 3);
      localPhotoInfo.allowShare = ((PhotoCacheData)localObject).allow_share;
      localPhotoInfo.opMask = ((PhotoCacheData)localObject).opmask;
      localArrayList.add(localPhotoInfo);
    }
    localIntent.putExtra("picturelist", localArrayList);
    localIntent.putExtra("albumId", String.valueOf(paramViewerModelController.albumId));
    paramViewerModelController.startActivitySafely(localIntent);
    paramViewerModelController.finishItemClick();
  }

  // ---- loading ----

  public void loadAlbumInfo()
  {
    this.loadingState = 1;
    refresh();
  }

  public void sendPhotosLoaded(Object[] paramArrayOfObject)
  {
    this.loadingState = 0;
    if ((paramArrayOfObject.length > 0) && (paramArrayOfObject[0] instanceof List))
      loadPhotos((List)paramArrayOfObject[0], paramArrayOfObject.length > 1 && Boolean.TRUE.equals(paramArrayOfObject[1]), paramArrayOfObject.length > 2 && paramArrayOfObject[2] instanceof AlbumCacheData ? (AlbumCacheData)paramArrayOfObject[2] : null);
    setEmptyState(this.photoList.isEmpty() && this.photoCaches.isEmpty());
    if (this.pendingPreview && this.photoList.size() > 0)
    {
      this.pendingPreview = false;
      int i = (this.pendingPreviewIndex >= 0) && (this.pendingPreviewIndex < this.photoList.size()) ? this.pendingPreviewIndex : 0;
      openPhotoPreview(this, i, this.photoList.get(i), this.photoList, false);
    }
  }

  public void loadMoreNoShootTimePhotos()
  {
    if (this.isLoadingNoShootTime || this.noShootTimeLoadedCount >= this.noShootTimeTotalCount)
      return;
    this.isLoadingNoShootTime = true;
    loadMore();
  }

  public void onEditShootTimeClick()
  {
    if (!this.noShootTimeList.isEmpty())
      this.pendingPhoto = this.noShootTimeList.get(0);
  }

  public static boolean isLoadingShown()
  {
    return loadingShown;
  }

  public static void showLoading(ViewerModelController paramViewerModelController)
  {
    loadingShown = true;
    paramViewerModelController.loading = true;
  }

  public void hideProgress()
  {
    loadingShown = false;
    hideLoading();
  }

  public static boolean isDownloading(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.downloading;
  }

  public static void setDownloading(ViewerModelController paramViewerModelController, boolean paramBoolean)
  {
    paramViewerModelController.downloading = paramBoolean;
  }

  public static void showSuccessToast(ViewerModelController paramViewerModelController, String paramString, int paramInt)
  {
    paramViewerModelController.showToast(paramString);
  }

  public static void showFailToast(ViewerModelController paramViewerModelController, String paramString, int paramInt)
  {
    paramViewerModelController.showToast(paramString);
  }

  public static void showTip(ViewerModelController paramViewerModelController, String paramString, int paramInt)
  {
    paramViewerModelController.showToast(paramString);
  }

  // ---- album header ----

  public static LocalPhotoEventGroupCacheData getEventGroup(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.groupData;
  }

  public static LocalPhotoEventGroupCacheData getGroupData(ViewerModelController paramViewerModelController)
  {
    return paramViewerModelController.groupData;
  }

  public static void setSummaryVisible(ViewerModelController paramViewerModelController, boolean paramBoolean)
  {
    paramViewerModelController.summaryVisible = paramBoolean;
    paramViewerModelController.updateHeader();
  }

  public void onHeaderClick()
  {
    if (isOwner())
      editAlbum(this, new Bundle());
  }

  public void showHeaderMenu()
  {
    if (this.popupMenu != null)
      this.popupMenu.showAtAnchor(this.actionMenu);
  }

  public void showAddMenu()
  {
    showHeaderMenu();
  }

  public static void updateCommentCount(ViewerModelController paramViewerModelController, int paramInt)
  {
    if ((paramInt >= 0) && (paramViewerModelController.albumSocialInfo != null))
      paramViewerModelController.albumSocialInfo.commentNum = paramInt;
    paramViewerModelController.updateHeader();
  }

  public static void updateCommentNum(ViewerModelController paramViewerModelController, int paramInt)
  {
    updateCommentCount(paramViewerModelController, paramInt);
  }

  public static void toggleLike(ViewerModelController paramViewerModelController)
  {
    if (paramViewerModelController.liking)
      return;
    if (paramViewerModelController.likeView != null)
      paramViewerModelController.likeView.setSelected(!paramViewerModelController.likeView.isSelected());
    paramViewerModelController.updateHeader();
  }

  public static void showAdvData(ViewerModelController paramViewerModelController, String paramString1, String paramString2) throws JSONException
  {
    paramViewerModelController.keyword = paramString2;
    paramViewerModelController.updateHeader();
  }

  // ---- opening other pages ----

  /** Album id, name and owner for the pages this one opens. */
  public static void fillExtras(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    paramBundle.putString("albumId", String.valueOf(paramViewerModelController.albumId));
    AlbumCacheData localAlbumCacheData = paramViewerModelController.getAlbumCacheData();
    if (localAlbumCacheData != null)
      paramBundle.putString("albumName", localAlbumCacheData.albumname);
    paramBundle.putLong("key_album_owner_id", paramViewerModelController.ownerUin.longValue());
  }

  public static void addAlbumExtras(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    fillExtras(paramViewerModelController, paramBundle);
  }

  public static void putArguments(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    fillExtras(paramViewerModelController, paramBundle);
  }

  public static void openEditAlbum(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    Intent localIntent = new Intent();
    localIntent.setClassName(paramViewerModelController.activity, "com.syteria.album.business.editalbum.QZoneNewAlbumActivity");
    if (paramBundle != null)
      localIntent.putExtras(paramBundle);
    paramViewerModelController.needRefresh = true;
    paramViewerModelController.startActivityForResultSafely(localIntent, 1);
  }

  public static void startEditAlbum(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    openEditAlbum(paramViewerModelController, paramBundle);
  }

  public static void editAlbum(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    Bundle localBundle = paramBundle != null ? paramBundle : new Bundle();
    fillExtras(paramViewerModelController, localBundle);
    openEditAlbum(paramViewerModelController, localBundle);
  }

  public static void launchWithExtras(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    editAlbum(paramViewerModelController, paramBundle);
  }

  public static void openAlbumWithBundle(ViewerModelController paramViewerModelController, Bundle paramBundle)
  {
    Intent localIntent = new Intent(paramViewerModelController.activity, paramViewerModelController.activity.getClass());
    localIntent.putExtras(paramBundle);
    paramViewerModelController.startActivitySafely(localIntent);
  }

  public static void openAlbum(ViewerModelController paramViewerModelController, AlbumCacheData paramAlbumCacheData)
  {
    Bundle localBundle = new Bundle();
    localBundle.putInt("key_personal_album_enter_model", 0);
    localBundle.putString("key_album_id", paramAlbumCacheData.albumid);
    localBundle.putString("key_album_name", paramAlbumCacheData.albumname);
    localBundle.putLong("key_album_owner_uin", paramAlbumCacheData.ownerUin);
    openAlbumWithBundle(paramViewerModelController, localBundle);
  }

  /** A locked album asks for its answer page before it opens. */
  public static void requestAlbumAccess(ViewerModelController paramViewerModelController, AlbumCacheData paramAlbumCacheData, int paramInt, Bundle paramBundle)
  {
    if (paramAlbumCacheData.allowAccess)
    {
      openAlbum(paramViewerModelController, paramAlbumCacheData);
      return;
    }
    Intent localIntent = new Intent();
    localIntent.setClassName(paramViewerModelController.activity, "com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity");
    localIntent.putExtra("key_album_id", paramAlbumCacheData.albumid);
    localIntent.putExtra("key_album_owner_uin", paramAlbumCacheData.ownerUin);
    localIntent.putExtra("key_album_name", paramAlbumCacheData.albumname);
    localIntent.putExtra("key_album_qustion", paramAlbumCacheData.albumquestion);
    if (paramBundle != null)
      localIntent.putExtras(paramBundle);
    paramViewerModelController.startActivityForResultSafely(localIntent, paramInt);
  }

  public void openShareAlbum()
  {
    showShareDialog();
  }

  public void onAlbumAdded()
  {
    this.needRefresh = true;
    refresh();
  }

  public static void handleJoinResponse(ViewerModelController paramViewerModelController, NetResponse paramNetResponse)
  {
    if ((paramNetResponse != null) && (paramNetResponse.getSucceed()))
      paramViewerModelController.onAlbumAdded();
    else if (paramNetResponse != null)
      paramViewerModelController.showToast(paramNetResponse.getMessage());
  }

  public static void handleAction(ViewerModelController paramViewerModelController)
  {
    if (paramViewerModelController.isOwner())
      editAlbum(paramViewerModelController, null);
    else
      paramViewerModelController.openShareAlbum();
  }

  // ---- page state asked by the header, menus and loaders ----

  public String getAlbumIdText()
  {
    return String.valueOf(this.albumId);
  }

  public String getPageId()
  {
    return getAlbumIdText();
  }

  public String getReferer()
  {
    return this.sourceTag;
  }

  public void setAlbumType(int paramInt)
  {
    this.albumType = paramInt;
  }

  public boolean isOwnerAlbum()
  {
    return isOwner();
  }

  public boolean isLoverMode()
  {
    return isLoverAlbum();
  }

  public boolean isMode(int paramInt)
  {
    return this.mode == paramInt;
  }

  public boolean isSpecialScene()
  {
    return this.entrySource != 0;
  }

  public boolean hasMembers()
  {
    AlbumCacheData localAlbumCacheData = this.albumInfo != null ? this.albumInfo : getAlbumCacheData();
    return (localAlbumCacheData != null) && (localAlbumCacheData.sharingAlbumClientAttrArrayList != null) && (!localAlbumCacheData.sharingAlbumClientAttrArrayList.isEmpty());
  }

  public boolean hasHeader()
  {
    return this.headerCount > 0;
  }

  public boolean hasTipHeader()
  {
    return hasHeader() && (this.vipReminderView != null) && (this.vipReminderView.getVisibility() == View.VISIBLE);
  }

  public boolean hasNoticeHeader()
  {
    return hasHeader() && this.summaryVisible;
  }

  public boolean hasGuideHeader()
  {
    return hasHeader() && (this.noShootTimeTotalCount > 0);
  }

  public boolean skipHeaderTracking()
  {
    return !hasHeader();
  }

  public static void setFirstVisiblePhoto(ViewerModelController paramViewerModelController, int paramInt)
  {
    paramViewerModelController.selectedItem = paramInt;
  }

  public void markLiking()
  {
    this.liking = true;
  }

  public void managePhotos()
  {
    setEditMode(this, true);
  }

  public void batchRepost()
  {
    enterMode(1);
  }

  public void onSelectAction()
  {
    enterSelectMode();
  }

  public void showPopup(View paramView, boolean paramBoolean)
  {
    if (this.popupMenu != null)
      this.popupMenu.showAtAnchor(paramView);
  }

  public void openAlbumInfo()
  {
    editAlbum(this, null);
  }

  public void openShareSettings()
  {
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("editAlbumNeedScrollToEnd", true);
    editAlbum(this, localBundle);
  }

  public void openFamilyMemberPage()
  {
    openShareSettings();
  }

  public static void showMemberPanel(ViewerModelController paramViewerModelController)
  {
    paramViewerModelController.openFamilyMemberPage();
  }

  public void applyPhotoList(ArrayList paramArrayList, boolean paramBoolean, AlbumCacheData paramAlbumCacheData)
  {
    if (paramAlbumCacheData != null)
      this.albumInfo = paramAlbumCacheData;
    sendPhotosLoaded(new Object[] { paramArrayList, Boolean.valueOf(paramBoolean), paramAlbumCacheData });
  }

  public void onPhotosLoaded(Object paramObject, Boolean paramBoolean, AlbumCacheData paramAlbumCacheData)
  {
    sendPhotosLoaded(new Object[] { paramObject, paramBoolean, paramAlbumCacheData });
  }

  public void onLoadFailed()
  {
    this.loadingState = 0;
    this.loading = false;
    hideLoadingView();
    setEmptyState(this.photoList.isEmpty());
  }

  public void showExtraPhotos()
  {
    if (!this.extraPhotos.isEmpty())
    {
      this.photoList.addAll(this.extraPhotos);
      this.extraPhotos.clear();
      notifyPhotoListChanged();
    }
  }

  public static void applySocialInfo(ViewerModelController paramViewerModelController, AlbumSocialInfoCacheData paramAlbumSocialInfoCacheData)
  {
    paramViewerModelController.albumSocialInfo = paramAlbumSocialInfoCacheData;
    if (paramAlbumSocialInfoCacheData != null)
      paramViewerModelController.albumType = paramAlbumSocialInfoCacheData.albumType;
    paramViewerModelController.updateHeader();
  }

  public void onSocialInfoDone()
  {
    this.socialInfoReady = true;
    updateHeader();
  }

  public void refreshView()
  {
    notifyDataChanged();
  }

  public void updateAlbumCount()
  {
    this.albumPhotoCount = this.photoList.size();
    updateHeader();
  }

  // ---- list scrolling ----

  public static void onScrollStateChanged(ViewerModelController paramViewerModelController, AbsListView paramAbsListView, int paramInt)
  {
    paramViewerModelController.handleScrollState(paramAbsListView, paramInt);
  }

  public static void onScrolled(ViewerModelController paramViewerModelController, AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    paramViewerModelController.headerCount = paramInt1 == 0 ? 1 : 0;
  }
}
