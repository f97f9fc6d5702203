/*
 * Shows one user's photo albums as a list tab and manages a banner panel that holds a one-row
 * album grid with confirm and close buttons. Page creation binds the page to the entry-page
 * section, and pause unbinds it. Loads go out through the data source or the album manager, and
 * their results come back through handleResult and onHandleMessageExtra. Album events from the
 * event center edit albumList entries in place. albumList, albumRows, selectedAlbum,
 * selectedAlbums and needShowRecentPhoto are shared between these paths. The banner views exist
 * only after result 1 has been handled, so code that uses confirmButton or albumGrid depends on
 * that result having arrived.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import BOSSStrategyCenter.tAdvDesc;

import NS_MOBILE_PHOTO.Album;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.album.business.QZoneAlbumService;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.account.LoginData;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter;
import com.syteria.proxy.albumcomponent.widget.AlbumShowDialog;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.widget.AbsListView;
import com.tencent.widget.AdapterView;
import com.tencent.widget.GridView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlbumListStartRunnable;
import unnamed.FooterLayoutListener;
import unnamed.AlbumGridItemClickListener;
import unnamed.AlbumDialogButtonClickListener;
import unnamed.GuideBannerRunnable;
import unnamed.ShowBannerRunnable;
import unnamed.InitDataRunnable;
import unnamed.AdapterCallback;
import unnamed.AlbumListRefreshRunnable;
import unnamed.AlbumDataApi;
import unnamed.AlbumDataProvider;
import unnamed.AnimationStateListener;
import unnamed.GridAdapter;
import unnamed.ImageFileUtils;

public class AlbumListTabSpecViewController extends PersonalAlbumBaseTabSpecViewController implements View.OnClickListener {
   /**
    * Set in onShellActivityCreate; other code in this class uses the inherited activity field
    * instead.
    */
   Activity currentActivity;
   public String logTag = "QZonePersonalAlbumListTab";
   /**
    * Read from the intent extras and cleared by an album click or a confirm; while it is false,
    * resuming the owner's page hides the banner.
    */
   public boolean needShowRecentPhoto;
   private boolean redTouchEnabled;
   private TextView confirmButton;
   private TextView closeButton;
   /**
    * Horizontal padding of the confirm button when at least one album is selected; emptyPadding is
    * used when none is. Both stay 0 if resources are unavailable.
    */
   private int selectedPadding;
   private int emptyPadding;
   /**
    * Flat list of AlbumCacheData that event handlers search and buildAlbumRows groups; onInitData
    * replaces it with a new empty list.
    */
   public List albumList;
   /**
    * Album from the most recent click, kept so that a later 999964 result can open it.
    */
   private AlbumCacheData selectedAlbum;
   public ArrayList selectedAlbums;
   private GridView albumGrid;
   public GridAdapter gridAdapter;
   private RelativeLayout bannerPanel;
   public View tipsFooterView;
   private int columnWidth;
   /**
    * Width multiplier for each grid column in updateGridLayout; it stays 100 until onInitData
    * reads the dimension resource.
    */
   public int itemSpacing = 100;
   private int baseSpacing = 100;
   private int leftSpacing;
   private int rightSpacing;
   private Animation hideAnimation;
   /**
    * Rows of two AlbumCacheData cells, filled by buildAlbumRows and given to the list adapter in
    * initViews.
    */
   public List albumRows = new ArrayList();
   private final AlbumDataApi dataSource = new AlbumDataProvider(null);
   private List cachedAlbums;
   private int selectedTab;
   /**
    * Set when initHeader runs initListView, so readIntentData does not run it a second time.
    */
   private boolean guideBannerChecked;
   /**
    * Attached to hideAnimation when the banner is inflated.
    */
   private Animation.AnimationListener animationListener = new AnimationStateListener(this);

   public AlbumListTabSpecViewController(Activity activity) {
      super(activity);
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void onShellActivityCreate(Activity activity) {
      // markPageStart and markPageEnd bracket all of the create work, including the binding done
      // by initAlbumManager.
      AlbumEnvEntryPageSection.getInstance().markPageStart();
      super.onShellActivityCreate(activity);
      this.addAlbumEntry();
      this.currentActivity = activity;
      this.initAlbumManager();
      // The start task is posted to the work handler only when the owner shown is the logged-in
      // account.
      if (this.ownerUin.longValue() == AlbumEnvCommon.getInstance().getLoginUin()) {
         AlbumEnvCommon.getInstance().getWorkHandler().post(new AlbumListStartRunnable(this));
      }

      AlbumEnvEntryPageSection.getInstance().markPageEnd();
   }

   @Override
   public void onShellActivityResume(Activity activity) {
      super.onShellActivityResume(activity);
      // Hides the banner on each resume of the owner's own page once nothing asks for recent
      // photos. The adapter is then synced whoever owns the page.
      if (this.ownerUin.longValue() == AlbumEnvCommon.getInstance().getLoginUin() && !this.needShowRecentPhoto) {
         this.hideBanner();
      }

      AlbumEnvEntryPageSection.getInstance().syncAdapter(this.activity, this.adapter);
   }

   @Override
   protected void doRefresh2() {
      super.doRefresh2();
      Handler handler = AlbumEnvEntryPageSection.getInstance().getHandler(this.activity);
      // An entry with a non-empty key loads that entry's photos by URL; any other case requests
      // the owner's album list from offset 0 through the album manager.
      if (this.entryData != null && !TextUtils.isEmpty(AlbumEnvEntryPageSection.getInstance().getEntryKey(this.entryData))) {
         this.dataSource.requestAlbumPhotosByName(this.ownerUin.longValue(), handler, AlbumEnvEntryPageSection.getInstance().getEntryUrl(this.entryData), 2, null);
      } else {
         this.albumManager.requestAlbumList(this.ownerUin.longValue(), handler, 0);
      }
   }

   @Override
   protected void doGetMore() {
      super.doGetMore();
      // More pages are requested only when the has-more flag stored under getEntryTag() is set.
      // That key differs for each owner and viewer pair, so one user's paging does not affect
      // another's.
      if (this.albumManager != null && AlbumEnvEntryPageSection.getInstance().hasMoreData(this.getEntryTag())) {
         this.dataSource.requestAlbumPhotos(this.ownerUin.longValue(), AlbumEnvEntryPageSection.getInstance().getHandler(this.activity), 0, null);
      }

   }

   @Override
   protected void onHandleMessageExtra(ResultWrapper result, int what) {
      int resultType;
      // The rights dialog is dismissed on every 999964 result, whatever the outcome. A failure caused by a
      // rights error maps to result type 0 and any other failure to 1; the album opens only if one
      // was selected.
      if (what == 999964) {
         QZonepersonalAlbumOpRightManager.getInstance().dismissDialog();
         if (result != null) {
            if (result.getSucceed()) {
               if (this.selectedAlbum != null) {
                  this.openAlbum(this.selectedAlbum);
               }
            } else {
               if (QZLog.isDebugEnabled()) {
                  QZLog.debug("question", 2, "returnCode=" + result.getReturnCode() + " message=" + result.getMessage());
               }

               boolean rightsError = QZonepersonalAlbumOpRightManager.getInstance().isSpecialErrorCode(result.getReturnCode());
               resultType = rightsError ? 0 : 1;
               if (this.selectedAlbum != null) {
                  this.openAlbumWithResult(this.selectedAlbum, resultType, result.getMessage());
               }
            }
         }
      }

   }

   @Override
   public void handleEvent(EventWrapper event) {
      super.handleEvent(event);
      // Event type 2 becomes action 0 (update an album) and type 10 becomes action 3 (replace a
      // placeholder cover). Any other type leaves action at -1 and only logs a warning.
      if ("QzoneAlbum".equals(event.getEventName())) {
         int action = -1;
         switch(event.getEventType()) {
         case 2:
            action = 0;
            break;
         case 10:
            action = 3;
         }

         switch(action) {
         case 0:
            Object[] updateData = (Object[])event.getEventData();
            // The event data is an Object array; only an Album in slot 0 is applied.
            if (updateData[0] != null && updateData[0] instanceof Album) {
               this.applyAlbumUpdate((Album)updateData[0]);
               break;
            }
            break;
         case 3:
            Object[] coverData = (Object[])event.getEventData();
            // Slot 0 holds the album id and slot 1 the new cover URL; both must be present.
            if (coverData != null && coverData[0] != null && coverData[1] != null) {
               this.replaceNoPhotoCover((String)coverData[0], (String)coverData[1]);
               break;
            }
            break;
         default:
            FLog.warn(this.logTag, "onEventUIThread switch to default");
         }
      }

   }

   @Override
   public void handleResult(ResultWrapper result, int what) {
      FLog.info(this.logTag, "onHandleMessage, what: " + what);
      super.handleResult(result, what);
      ArrayList advList;
      tAdvDesc advDesc;
      switch(what) {
      // Inflates the banner stub and wires its views. The confirm button starts disabled because
      // nothing has been selected yet.
      case 1:
         ((ViewStub)this.findViewInActivity(2131370252)).inflate();
         this.bannerPanel = (RelativeLayout)this.findViewInActivity(2131368180);
         this.confirmButton = (TextView)this.findViewInActivity(2131370256);
         this.confirmButton.setEnabled(false);
         this.confirmButton.setOnClickListener(this);
         this.closeButton = (TextView)this.findViewInActivity(2131370255);
         this.closeButton.setOnClickListener(this);
         this.hideAnimation = AnimationUtils.loadAnimation(this.activity, 2131034319);
         this.hideAnimation.setAnimationListener(this.animationListener);
         this.albumGrid = (GridView)this.findViewInActivity(2131370254);
         this.gridAdapter = new GridAdapter(this, this.activity);
         // Gives the grid its adapter before updateGridLayout, which reads the adapter's count to
         // size the grid.
         this.albumGrid.setAdapter(this.gridAdapter);
         this.showBanner();
         this.albumGrid.setOnItemClickListener(new AlbumGridItemClickListener(this));
         this.updateGridLayout();
         break;
      case 999914:
         this.disableBackground();
         break;
      case 1000148:
         // Show the promotion dialog described by the first ad entry
         if (result != null && result.getSucceed() && result.getData() instanceof HashMap) {
            HashMap objectData = (HashMap)result.getData();
            if (objectData != null && (objectData == null || objectData.get(2534) != null)) {
               advList = (ArrayList)objectData.get(2534);
               advDesc = (tAdvDesc)advList.get(0);
               if (advDesc != null) {
                  try {
                     // res_data is parsed as JSON supplying imgURL, title, des, buttonText and
                     // buttonURL. A missing key yields an empty string through optString. A parse
                     // failure is printed, so no dialog is shown and no exposure is reported.
                     JSONObject resData = new JSONObject(advDesc.res_data);
                     AlbumShowDialog dialog = new AlbumShowDialog(this.activity, 2131624539);
                     dialog.setContentView(2130970324);
                     dialog.setCoverImage(resData.optString("imgURL"));
                     dialog.setTitleText(resData.optString("title"));
                     dialog.setMessageText(resData.optString("des"));
                     dialog.setMessageMaxLines(3);
                     dialog.setCanceledOnTouchOutside(true);
                     String buttonUrl = resData.optString("buttonURL");
                     dialog.setActionButton(resData.optString("buttonText"), new AlbumDialogButtonClickListener(this, buttonUrl));
                     dialog.show();
                     // Exposure is reported with the descriptor's trace info only after the dialog
                     // has been shown.
                     QBossReportManager.getInstance().reportExposure(advDesc.res_traceinfo, LoginData.getInstance().getUin());
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
         break;
      case 2:
         this.hideBanner();
      }

   }

   private void replaceNoPhotoCover(String albumId, String url) {
      // Finds the first album whose id matches case-insensitively and whose cover URL is non-empty
      // and contains "no_photo". When none matches, the method returns without any change.
      Iterator iterator = this.albumList.iterator();

      AlbumCacheData album;
      do {
         if (!iterator.hasNext()) {
            return;
         }

         album = (AlbumCacheData)iterator.next();
      } while(!album.albumid.equalsIgnoreCase(albumId) || TextUtils.isEmpty(album.coverUrl.url) || !album.coverUrl.url.contains("no_photo"));

      // A non-empty cropped result becomes the cover both in memory and in the album manager's
      // stored copy. If cropping returns nothing, only the in-memory cover takes the raw URL and
      // the store is left unchanged.
      String croppedUrl = ImageFileUtils.cropAndSaveFile(this.activity, url);
      if (!TextUtils.isEmpty(croppedUrl)) {
         album.coverUrl.url = croppedUrl;
         this.updateAlbumCover(albumId, croppedUrl);
      } else {
         album.coverUrl.url = url;
      }

   }

   private void updateAlbumCover(String albumId, String url) {
      // Edits the album manager's copy of the album, not the list entry, and saves it; an album
      // the manager does not hold is ignored.
      AlbumCacheData album = AlbumManager.getInstance().getAlbumData(this.ownerUin.longValue(), albumId);
      if (album != null) {
         album.coverUrl.url = url;
         AlbumManager.getInstance().saveAlbumData(album);
      }

   }

   @Override
   public Object handleSpecialThing(int type, int subType, Object... args) {
      super.handleSpecialThing(type, subType, args);
      // Shows the guide banner only for type 1001 and sub-type 2001 when there are exactly two
      // arguments, an Integer equal to 1 followed by a View. The method returns null in every
      // case.
      if (type == 1001 && subType == 2001 && args.length == 2 && args[0] instanceof Integer && ((Integer)args[0]).intValue() == 1 && args[1] instanceof View) {
         QZLog.log(this.logTag, "onHandleSpecialThing: showLocalEventPhotoGuideBanner");
         this.showGuideBanner((View)args[1]);
      }

      return null;
   }

   @Override
   public void onShellActivityPause(Activity activity) {
      super.onShellActivityPause(activity);
      // The rights dialog is dismissed and dropped, so the next screen builds a fresh one.
      QZonepersonalAlbumOpRightManager.getInstance().dismissDialog();
      QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
      // Undoes the bindPage done in onShellActivityCreate through initAlbumManager.
      this.exitEntryPage();
   }

   private void initAlbumManager() {
      AlbumEnvEntryPageSection.getInstance().bindPage(this.activity);
   }

   private void exitEntryPage() {
      AlbumEnvEntryPageSection.getInstance().unbindPage(this.activity);
   }

   @Override
   protected int getLayoutId() {
      return 2130970393;
   }

   @Override
   protected void initHeader() {
      super.initHeader();
      // needsRefresh is true only for tab 0, so the guide-banner check runs here only on that tab.
      if (this.needsRefresh()) {
         if (QZLog.isDebugEnabled()) {
            QZLog.info(this.logTag, 2, "subInitUI checkPhotosGuideBanner");
         }

         this.guideBannerChecked = true;
         this.initListView();
      }

      this.backgroundImage = (ImageView)this.findViewInActivity(2131370251);
      this.loadBackground("qzone_album_list_loading_img");
      // The adapter created in initViews is the album-list adapter, so the cast holds once
      // initViews has run.
      if (this.adapter != null) {
         ((QZonePersonalAlbumListAdapter)this.adapter).bindRecycleListener(this.listView);
      }

   }

   @Override
   protected boolean addFooter(boolean hidden) {
      boolean added = super.addFooter(hidden);
      // The tips footer is added only when the config flag is 1 (the default is also 1). The null
      // check keeps a second call from adding a second footer. It is created hidden, and
      // setupAdapter decides when it shows.
      int tipsFlag = QzoneConfig.getInstance().getConfig("PhotoAlbum", "PhotoAlbumPhotoNumTipsFlag", 1);
      if (this.tipsFooterView == null && tipsFlag == 1) {
         this.tipsFooterView = this.createFooterView(true);
         this.listView.getListView().addFooterView(this.tipsFooterView);
      }

      return added;
   }

   protected void initListView() {
      boolean isLoginUin = false;
      if (this.ownerUin.longValue() == AlbumEnvCommon.getInstance().getLoginUin()) {
         isLoginUin = true;
      }

      QZLog.log(this.logTag, "checkLocalEventGuiderBanner: isLoginUin=" + isLoginUin);
      if (isLoginUin) {
         // The guide-banner task is posted to the UI handler only when the logged-in account owns
         // the albums.
         AlbumEnvCommon.getInstance().getUiHandler().post(new GuideBannerRunnable(this));
      }

   }

   private void showGuideBanner(View view) {
      // runOnUiThread makes the banner update happen on the UI thread from whatever thread
      // handleSpecialThing was called on.
      this.activity.runOnUiThread(new ShowBannerRunnable(this, view));
   }

   public void readIntentData() {
      if (!this.guideBannerChecked) {
         this.initListView();
      }

   }

   @Override
   protected void onIntentRead(Intent intent) {
      int tab;
      // With no extras, the tab falls back to 0 and both flags to false. Tab 0 is also what getInt
      // returns when the key is absent.
      if (this.extras != null) {
         tab = this.extras.getInt("key_selected_tab");
      } else {
         tab = 0;
      }

      this.selectedTab = tab;
      boolean flag;
      if (this.extras != null) {
         flag = this.extras.getBoolean("key_need_show_album_recent_photo");
      } else {
         flag = false;
      }

      this.needShowRecentPhoto = flag;
      if (this.extras != null) {
         flag = this.extras.getBoolean("key_redTouch", false);
      } else {
         flag = false;
      }

      this.redTouchEnabled = flag;
   }

   @Override
   protected boolean needsRefresh() {
      return this.selectedTab == 0;
   }

   @Override
   protected void onInitData() {
      this.albumList = new ArrayList();
      this.selectedAlbums = new ArrayList();
      Resources resources = this.getAppResources();
      if (resources != null) {
         // Reads the grid and padding dimensions only when resources exist; otherwise itemSpacing
         // and baseSpacing keep 100 and the other sizes stay 0.
         this.columnWidth = resources.getDimensionPixelSize(2131560373);
         this.emptyPadding = resources.getDimensionPixelSize(2131560374);
         this.selectedPadding = resources.getDimensionPixelSize(2131560375);
         this.itemSpacing = resources.getDimensionPixelSize(2131560372);
         this.baseSpacing = this.itemSpacing;
      }

      if (this.ownerUin.longValue() == AlbumEnvCommon.getInstance().getLoginUin()) {
         AlbumEnvCommon.getInstance().getUiHandler().post(new InitDataRunnable(this));
      }

   }

   @Override
   public void onScroll(AbsListView view, int scrollState) {
      // Scroll state 2 starts the animated hide; every other state leaves the banner alone.
      if (scrollState == 2) {
         this.hideBannerAnimated();
      }

   }

   private boolean hideBannerAnimated() {
      boolean started = false;
      // The animation starts only when the banner exists and is not GONE. The return value reports
      // whether it started.
      if (this.bannerPanel != null && this.bannerPanel.getVisibility() != View.GONE) {
         this.bannerPanel.startAnimation(this.hideAnimation);
         started = true;
      }

      return started;
   }

   @Override
   public void onShow() {
      this.hideBanner();
   }

   public boolean hideBanner() {
      boolean hidden = false;
      // Returns true only when this call changed the banner to GONE, so repeated calls are
      // harmless and return false.
      if (this.bannerPanel != null && this.bannerPanel.getVisibility() != View.GONE) {
         this.bannerPanel.setVisibility(View.GONE);
         hidden = true;
      }

      return hidden;
   }

   @Override
   protected void initViews() {
      // The list adapter reads albumRows directly, so rows added by buildAlbumRows show after the
      // adapter is refreshed.
      this.adapter = new QZonePersonalAlbumListAdapter(this.activity, this.albumRows);
      ((QZonePersonalAlbumListAdapter)this.adapter).setOnAlbumItemClickListener(new AdapterCallback(this));
      ((QZonePersonalAlbumListAdapter)this.adapter).setHideCreateAlbum(this.isSelfAlbum());
   }

   @Override
   public void onItemClick(AdapterView parent, View view, int position, long id) {
      // Each list position maps directly to an AlbumCacheData, which is handed to the shared click
      // path.
      this.onAlbumClick((AlbumCacheData)parent.getItemAtPosition(position));
   }

   public void onAlbumClick(AlbumCacheData album) {
      if (album != null) {
         // Clearing the flag makes later resumes of the owner's page hide the banner.
         this.needShowRecentPhoto = false;
         this.selectedAlbum = album;
         // For one's own albums (isSelfAlbum reads the other way round), type 21 is never opened. For
         // another user's, a question album without access is checked with the answer saved for it
         // (answered as 999964), or without one goes through the result path with type 0.
         if (!this.isSelfAlbum()) {
            if (album.albumtype != 21) {
               this.openAlbum(album);
            }

         } else {
            int albumRights = this.selectedAlbum.albumrights;
            if (QZonepersonalAlbumOpRightManager.getInstance().isSupportedType(albumRights) && !this.selectedAlbum.allowAccess) {
               String answer = QZonepersonalAlbumOpRightManager.getInstance().getAnswer(album.albumid, this.ownerUin.longValue());
               if (answer != null) {
                  QZonepersonalAlbumOpRightManager.getInstance().showDialog(this.activity);
                  QZoneAlbumService.getInstance().requestPhotoList(this.ownerUin.longValue(), album.albumid, "", answer, null, AlbumEnvEntryPageSection.getInstance().getHandler(this.activity));
               } else {
                  this.openAlbumWithResult(this.selectedAlbum, 0, (String)null);
               }
            } else {
               this.openAlbum(album);
            }

         }
      }
   }

   @Override
   protected void refreshViews() {
      AlbumEnvCommon.getInstance().getUiHandler().post(new AlbumListRefreshRunnable(this));
   }

   // Groups the albums into rows of two; the first cell is left empty unless viewing one's own albums
   public void buildAlbumRows() {
      // Example with albums A, B and C: when isSelfAlbum() is true the rows are [A,B] and
      // [C,null]. When it is false, slot 0 of the first row is left null, giving [null,A] and
      // [B,C].
      if (this.albumList != null) {
         AlbumCacheData[] row = new AlbumCacheData[2];
         int size = this.albumList.size();
         if (size != 0) {
            int slot = 0;

            for(int index = 0; index < size; index++) {
               AlbumCacheData album = (AlbumCacheData)this.albumList.get(index);
               if (index == 0) {
                  if (this.isSelfAlbum()) {
                     row[slot] = album;
                     slot++;
                     continue;
                  }

                  row[slot] = null;
                  slot++;
               }

               // A full row is stored only when another album needs a slot, so the final add never
               // stores an empty row. Rows are appended to albumRows without clearing any that are
               // already there.
               if (slot % 2 == 0) {
                  this.albumRows.add(row);
                  row = new AlbumCacheData[2];
                  slot = 0;
               }

               row[slot] = album;
               slot++;
            }

            if (row != null) {
               this.albumRows.add(row);
            }
         }
      }

   }

   private void postAlbumEvent(int[] data) {
      // Posts the prepared data as event type 18 on the same "QzoneAlbum" channel that handleEvent
      // listens on.
      EventCenter.getInstance().post("QzoneAlbum", 18, data);
   }

   @Override
   public void setupAdapter() {
      if (this.adapter != null) {
         int count = this.adapter.getCount();
         if (count > 0) {
            // When more pages exist, footer state 5 shows and the tips are hidden. When no more
            // exist and the tips footer is present, state 3 shows along with the tips, and a
            // layout listener is added for two items or fewer. Without a tips footer, the footer
            // follows the item count. An empty adapter changes nothing.
            if (AlbumEnvEntryPageSection.getInstance().hasMoreData(this.getEntryTag())) {
               this.showFooterState(5);
               if (this.tipsFooterView != null) {
                  this.tipsFooterView.setVisibility(View.GONE);
               }
            } else if (this.tipsFooterView != null) {
               this.showFooterState(3);
               if (count <= 2) {
                  this.observeFooterLayout();
               }

               this.tipsFooterView.setVisibility(View.VISIBLE);
            } else {
               this.updateFooterByCount(count);
            }

         }
      }
   }

   private void openAlbum(AlbumCacheData album) {
      // Opening is delegated to the entry-page section together with the owner, so no result is
      // reported back here.
      AlbumEnvEntryPageSection.getInstance().openAlbumEntry(this.activity, album, this.ownerUin);
   }

   private void openAlbumWithResult(AlbumCacheData album, int resultType, String message) {
      // A null album is ignored; otherwise the section builds the event payload from the result
      // type and message.
      if (album != null) {
         this.postAlbumEvent(AlbumEnvEntryPageSection.getInstance().prepareAlbumEvent(this.activity, album, resultType, message, this.ownerUin.longValue()));
      }

   }

   @Override
   public void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
      // Only RESULT_OK is routed; every result, successful or not, still reaches super afterwards.
      if (resultCode == Activity.RESULT_OK) {
         switch(requestCode) {
         case 0:
            if (data != null) {
               // Request 0 marks the returned intent before forwarding it, so the shell can tell
               // the photo list was reached from an album.
               data.putExtra("isPhotoListSkipAfterAlbum", true);
               AlbumEnvEntryPageSection.getInstance().onShellResult(this.activity, data);
            }
            break;
         case 5:
            // An album made on the new-album page: the list is drawn again from the cache that
            // now holds it.
            this.refreshViews();
            break;
         default:
            FLog.warn(this.logTag, "onShellActivityResult switch to default");
         }
      }

      super.dispatchActivityResult(activity, requestCode, resultCode, data);
   }

   @Override
   protected String getEntryTag() {
      // Example: owner 100 viewed by login 200 gives "KEY_ALBUMLIST_HASMORE_PRE_100_200".
      return "KEY_ALBUMLIST_HASMORE_PRE_" + this.ownerUin + "_" + AlbumEnvCommon.getInstance().getLoginUin();
   }

   private boolean showBanner() {
      boolean shown = false;
      // Returns true only when this call made the banner VISIBLE.
      if (this.bannerPanel != null && this.bannerPanel.getVisibility() != View.VISIBLE) {
         this.bannerPanel.setVisibility(View.VISIBLE);
         shown = true;
      }

      return shown;
   }

   /**
    * Both the public and the private entry point recompute the label from the current selection.
    */
   public void refreshSelectionState() {
      this.updateSelectionLabel();
   }

   private void resetSelectionState() {
      this.updateSelectionLabel();
   }

   private void updateSelectionLabel() {
      // Example: three selected albums enable the button, fill the format string with 3 and apply
      // selectedPadding. Zero selected disables it, shows the default string and applies
      // emptyPadding. confirmButton is used without a null check, so result 1 must have been
      // handled first.
      int size = this.selectedAlbums.size();
      if (size > 0) {
         this.confirmButton.setEnabled(true);
         this.setSelectionLabel(String.format(this.getAppResources().getString(2131432682), new Object[]{Integer.valueOf(size)}));
         this.confirmButton.setPadding(this.selectedPadding, 0, this.selectedPadding, 0);
      } else {
         this.confirmButton.setEnabled(false);
         this.setSelectionLabel(this.getStringById(2131432432));
         this.confirmButton.setPadding(this.emptyPadding, 0, this.emptyPadding, 0);
      }

   }

   private void setSelectionLabel(String label) {
      // A null or blank label, or a button that does not exist yet, leaves the current text
      // unchanged.
      if (label != null && !label.trim().equals("") && this.confirmButton != null) {
         this.confirmButton.setText(label);
      }

   }

   private void confirmSelection() {
      // Hands the current selection to the entry-page section and clears needShowRecentPhoto, so
      // the next resume of the owner's page hides the banner.
      AlbumEnvEntryPageSection.getInstance().saveSelectedAlbums(this.activity, this.selectedAlbums);
      this.needShowRecentPhoto = false;
   }

   private void updateGridLayout() {
      if (this.gridAdapter != null) {
         // One column is used for each adapter item, so the grid is a single row. Example:
         // itemSpacing 100, columnWidth 10 and 3 items give a width of 100*3 + 2*10 = 320.
         int count = this.gridAdapter.getCount();
         if (count > 0) {
            this.albumGrid.setNumColumns(count);
            ViewGroup.LayoutParams layoutParams = this.albumGrid.getLayoutParams();
            layoutParams.width = this.itemSpacing * count + (count - 1) * this.columnWidth;
            this.albumGrid.setLayoutParams(layoutParams);
            this.gridAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   protected int getEmptyResId() {
      // The empty-list text and the load-more switch both depend only on isSelfAlbum(), so they
      // change together.
      return this.isSelfAlbum() ? 2131432695 : 2131432694;
   }

   @Override
   protected boolean isLoadMoreEnabled() {
      return !this.isSelfAlbum();
   }

   @Override
   public void onPageShow() {
      AlbumEnvEntryPageSection.getInstance().setPageTab(this.activity, 0);
   }

   @Override
   protected void onHide() {
      // The empty view exists only after the base class has set it up, hence the null check.
      if (this.emptyView != null) {
         this.emptyView.setText(this.getStringById(2131432696));
      }

   }

   @Override
   public void onClick(View view) {
      if (view != null) {
         // These ids match the close and confirm buttons wired when result 1 inflates the banner.
         switch(view.getId()) {
         case 2131370255:
            this.hideBanner();
            break;
         case 2131370256:
            this.confirmSelection();
         }
      }

   }

   private void applyAlbumUpdate(Album album) {
      if (album != null && !TextUtils.isEmpty(album.albumid)) {
         AlbumCacheData matched = null;
         // Finds the first entry whose id equals the update's id exactly. The match is
         // case-sensitive, unlike replaceNoPhotoCover. If nothing matches, nothing changes.
         Iterator iterator = this.albumList.iterator();

         while(true) {
            if (iterator.hasNext()) {
               AlbumCacheData candidate = (AlbumCacheData)iterator.next();
               if (!album.albumid.equals(candidate.albumid)) {
                  continue;
               }

               matched = candidate;
            }

            if (matched != null) {
               matched.albumname = album.name;
               matched.albumdesc = album.desc;
               matched.albumrights = album.priv;
               matched.albumquestion = album.question;
               matched.albumanswer = album.answer;
               matched.albumtype = album.type;
               matched.birthDateTime = album.birth_time;
               // The cover is replaced by a new PictureUrl with zero width and height. Anonymity
               // is derived from the album type just copied, so it must be set after albumtype.
               matched.coverUrl = new PictureUrl(album.coverurl, 0, 0);
               matched.anonymity = QZoneAlbumUtil.getAnonymity(matched.albumtype);
               // Syncs the adapter and stops the refresh indicator only when an album was actually
               // updated.
               AlbumEnvEntryPageSection.getInstance().syncAdapter(this.activity, this.adapter);
               this.stopRefreshing();
            }
            break;
         }

      }
   }

   private View createFooterView(boolean hidden) {
      // The tip text comes from config, with a built-in default when the key is absent.
      String tips = QzoneConfig.getInstance().getConfig("PhotoAlbum", "PhotoAlbumPhotoNumTips", "已展示全部");
      LinearLayout layout = new LinearLayout(this.activity);
      layout.setPadding(0, ViewUtils.dpToPx(20.0F), 0, ViewUtils.dpToPx(20.0F));
      View leftLine = new View(this.activity);
      leftLine.setBackgroundColor(-6250336);
      View rightLine = new View(this.activity);
      rightLine.setBackgroundColor(-6250336);
      TextView tipsView = new TextView(this.activity);
      tipsView.setTextColor(-6250336);
      tipsView.setTextSize(11.0F);
      tipsView.setText(tips);
      // Two 1px-high lines of equal weight fill the space on either side of the wrap-content text.
      // Gravity 16 is Gravity.CENTER_VERTICAL, and each line keeps a 52dp outer margin and a 9dp
      // gap next to the text.
      android.widget.LinearLayout.LayoutParams leftParams = new android.widget.LinearLayout.LayoutParams(0, 1);
      leftParams.gravity = 16;
      leftParams.weight = 1.0F;
      leftParams.leftMargin = ViewUtils.dpToPx(52.0F);
      leftParams.rightMargin = ViewUtils.dpToPx(9.0F);
      android.widget.LinearLayout.LayoutParams rightParams = new android.widget.LinearLayout.LayoutParams(0, 1);
      rightParams.gravity = 16;
      rightParams.weight = 1.0F;
      rightParams.leftMargin = ViewUtils.dpToPx(9.0F);
      rightParams.rightMargin = ViewUtils.dpToPx(52.0F);
      android.widget.LinearLayout.LayoutParams tipsParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layout.addView(leftLine, leftParams);
      layout.addView(tipsView, tipsParams);
      layout.addView(rightLine, rightParams);
      byte visibility;
      // 8 is View.GONE and 0 is View.VISIBLE, so the hidden argument decides whether the footer
      // starts out taking up space.
      if (hidden) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      layout.setVisibility(visibility);
      return layout;
   }

   private void observeFooterLayout() {
      // Called from setupAdapter when two or fewer items are shown; each call adds another
      // listener to the tree observer.
      this.tipsFooterView.getViewTreeObserver().addOnGlobalLayoutListener(new FooterLayoutListener(this));
   }

   public String getReferSource() {
      Intent intent = this.getActivityIntent();
      String source = "";
      if (intent != null) {
         // Maps the intent's "refer" extra to one of three source labels. A missing or empty
         // extra, or no intent at all, gives "".
         source = intent.getStringExtra("refer");
         if (!TextUtils.isEmpty(source)) {
            if (source.equals("getActiveFeeds")) {
               source = "qzone_album_banner";
            } else if (source.equals("mqqSetting")) {
               source = "qzone_album_list";
            } else {
               source = "qzone_album_other";
            }
         } else {
            source = "";
         }
      }

      return source;
   }
}
