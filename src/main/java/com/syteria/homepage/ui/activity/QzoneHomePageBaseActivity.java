/*
 * An abstract base activity for a user's home page feed screen. It reads the host uin and entry
 * settings from saved state or the launching intent, creates a HomePageBaseFeedPresenter, and
 * makes the list show either the feed adapter or a guest panel adapter, depending on whether a
 * follow relation exists. Lifecycle callbacks pause, stop and release the header panel, the float
 * item view and the comm and event widgets. Activity results, menu actions and broadcasts feed
 * back into reloads, delayed refreshes and write operations through the activity's handler.
 * Subclasses supply the UI setup, the feed service, the data callbacks and the title setter.
 */
package com.syteria.homepage.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.syteria.Facade.QzoneFacadeService;
import com.syteria.Facade.ui.FacadeViewDialog;
import com.syteria.WidgetAI.PluginProxy.WidgetAIManagerProxy;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.logic.presenter.HomePageBaseFeedPresenter;
import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.cover.business.QZoneWidgetBaseController;
import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.floatobject.ui.FloatItemView;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.HeaderPanel;
import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;
import com.syteria.permissionsetting.business.BusinessSimpleUserData;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.text.TextCellParser;
import com.syteria.proxy.vipcomponent.adapter.AdapterConst$CommService;
import com.syteria.util.PerformanceUtil;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.tencent.component.hdasync.HdAsync;
import com.tencent.mobileqq.activity.ProfileActivity;
import com.tencent.mobileqq.util.BaseCoder;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ActionSheet;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.webviewplugin.QZoneJsConstants;

import java.util.List;

import mqq.app.MobileQQ;

import unnamed.HomePageActionSheetDismissListener;
import unnamed.DefaultCoverDelayAction;
import unnamed.CoverCacheCheckAction;
import unnamed.HomePageRefreshRunnable;
import unnamed.LoadUserInfoRunnable;
import unnamed.InitHomePageRunnable;
import unnamed.HomePageBroadcastReceiver;
import unnamed.DeferredHomePageRunnable;
import unnamed.SetFriendInfoRunnable;
import unnamed.ActionSheetItemClickListener;
import unnamed.EmptyCoverRunnable;
import unnamed.FeedCacheManager;
import unnamed.ProfileCardJumpUtil;
import unnamed.UserHomeFeedAdapter;

public abstract class QzoneHomePageBaseActivity extends QZoneBaseFeedActivity implements QzoneHomePageInterface, UserInfoPanel$UserInfoListener
{
  public long delayMillis = 3000L;
  /**
   * Created once by startLoadTasks as an EmptyCoverRunnable. cancelPendingTask removes it from the
   * handler, and onDestroy clears it.
   */
  public Runnable pendingTask;
  /**
   * Non-null once registerReceivers has run. That method uses this one receiver for both of its
   * actions.
   */
  protected BroadcastReceiver signInReceiver;
  protected FacadeViewDialog facadeDialog;
  protected QZoneCommWidget commWidget;
  protected View commWidgetView;
  private QZoneEventWidget eventWidget;
  private View eventWidgetView;
  public FloatItemView floatItemView;
  public ActionSheet actionSheet;
  protected QzoneHomePageBaseActivity$GuestPanelAdapter guestPanelAdapter;
  protected ActionSheet.WatchDismissActions dismissActions;
  protected ActionSheet.OnButtonClickListener buttonClickListener;
  /**
   * The uin whose page is shown. readIntentState falls back to the logged-in uin when no nonzero
   * value arrives.
   */
  public long hostUin;
  public int qzoneEntry;
  public boolean hasTalk = true;
  public String extInfo;
  public ProfileActivity.AllInOne allInOne;
  protected boolean permissionGranted;
  /**
   * True while the list shows guestPanelAdapter. updateContentView is the place that flips it and
   * swaps adapters to match.
   */
  protected boolean guestMode;
  public BusinessUserInfoData userInfo;
  /**
   * Set back to true by request 101 in onActivityResult, whatever the result code.
   */
  protected boolean needRefresh = true;
  public HeaderPanel headerPanel;
  protected GuestInfoPanel guestInfoPanel;
  public int redPocketId;
  protected BusinessSimpleUserData simpleUserData;
  public volatile boolean isActive;
  public boolean signInSubmitted;
  /**
   * The last value given to onScrollPercentChanged. initWidgets reads it to pick each widget's
   * starting state.
   */
  protected int scrollPercent;
  /**
   * Makes the deferred home page task post only on the first window focus gain of this instance.
   */
  protected volatile boolean focusHandled;

  public QzoneHomePageBaseActivity()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // Both listeners are built per instance in the constructor, so they exist before any action
    // sheet can need them.
    this.dismissActions = new HomePageActionSheetDismissListener(this);
    this.buttonClickListener = new ActionSheetItemClickListener(this);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Runs after super.onCreate. Subclasses may override reportPageEntry to report differently.
    reportPageEntry();
  }

  @Override
  public void onPause()
  {
    // QZoneCommWidget.sEnabled is static and shared across instances. It is only set to true here,
    // and only when a shown widget of type 1 has both its root and icon views.
    if ((this.commWidget != null) && (this.commWidget.data != null) && (this.commWidget.data.bShow) && (this.commWidget.data.type == 1) && (this.commWidget.rootView != null) && (this.commWidget.iconView != null))
      QZoneCommWidget.sEnabled = true;
    // The flag is set by request 12 in onActivityResult and stays set, so each later pause posts
    // the "Permission" event again with the host uin.
    if (this.permissionGranted)
      EventCenter.getInstance().post("Permission", 1, new Object[] { Long.valueOf(this.hostUin) });
    if (this.guestInfoPanel != null)
      this.guestInfoPanel.hideKeyboard();
    if (this.facadeDialog != null)
      this.facadeDialog.hideKeyboard();
    if (this.headerPanel != null)
      this.headerPanel.pausePanel();
    if (this.eventWidget != null)
      this.eventWidget.pause();
    // The parent pause runs last, after keyboards are hidden and the header and event widget are
    // paused.
    super.onPause();
  }

  protected void reportPageEntry()
  {
    LpReportInfo_pf00064.allReport(308, 71);
  }

  @Override
  public void initPresenter()
  {
    if (this.presenter == null)
      this.presenter = new HomePageBaseFeedPresenter(this, this);
  }

  boolean hasPendingFeed()
  {
    // Casts the presenter, so the presenter must be the HomePageBaseFeedPresenter that
    // initPresenter creates.
    return ((HomePageBaseFeedPresenter)this.presenter).getHasNew();
  }

  void refreshFeed()
  {
    ((HomePageBaseFeedPresenter)this.presenter).resetNew();
  }

  @Override
  protected void onStop()
  {
    if (this.floatItemView != null)
      this.floatItemView.stop();
    super.onStop();
  }

  @Override
  public void onBackPressed()
  {
    // The guest panel and then the facade dialog may consume Back first. If either returns true,
    // Back is handled here: no feed event is posted and the page stays.
    if (((this.guestInfoPanel == null) || (!this.guestInfoPanel.expandIfAllowed())) && ((this.facadeDialog == null) || (!this.facadeDialog.expandQuestionIfNeeded())))
    {
      if (hasPendingFeed())
      {
        // The "Feed" event is posted before resetNew clears the presenter's flag, so one pending
        // batch produces one post.
        EventCenter.getInstance().post("Feed", 19);
        refreshFeed();
      }
      super.onBackPressed();
    }
  }

  @Override
  public boolean onBackRequested()
  {
    if (this.guestInfoPanel != null)
      this.guestInfoPanel.hideKeyboard();
    if (this.facadeDialog != null)
      this.facadeDialog.hideKeyboard();
    // Unlike onBackPressed, the panels get no chance to consume the title Back; it only hides
    // keyboards.
    if (hasPendingFeed())
    {
      EventCenter.getInstance().post("Feed", 19);
      refreshFeed();
    }
    return super.onBackRequested();
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    // Writes the same four keys that readIntentState reads from a bundle. redPocketId and extInfo
    // are not written, so after a restore they keep their field defaults of 0 and null.
    paramBundle.putLong("qqid", this.hostUin);
    paramBundle.putInt("qzone_entry", this.qzoneEntry);
    paramBundle.putBoolean("key_has_talk", this.hasTalk);
    paramBundle.putParcelable("key_nearby_profile", this.allInOne);
  }

  protected void readIntentState(Bundle paramBundle)
  {
    if (paramBundle != null)
    {
      this.hostUin = paramBundle.getLong("qqid", 0L);
      this.qzoneEntry = paramBundle.getInt("qzone_entry", 0);
      // With no stored value this defaults to false, while the intent path below defaults to true.
      this.hasTalk = paramBundle.getBoolean("key_has_talk");
      this.allInOne = ((ProfileActivity.AllInOne)paramBundle.getParcelable("key_nearby_profile"));
    }
    else
    {
      Intent localIntent = getIntent();
      this.hostUin = localIntent.getLongExtra("qqid", 0L);
      this.qzoneEntry = localIntent.getIntExtra("qzone_entry", 0);
      this.hasTalk = localIntent.getBooleanExtra("key_has_talk", true);
      this.allInOne = ((ProfileActivity.AllInOne)localIntent.getParcelableExtra("key_nearby_profile"));
      this.redPocketId = localIntent.getIntExtra("redpocket", 0);
      this.extInfo = localIntent.getStringExtra("extinfo");
      // On the intent path extInfo is never null afterwards. A missing extra becomes an empty
      // string.
      if (this.extInfo == null)
        this.extInfo = "";
    }
    // A zero from either source means the page belongs to the logged-in account.
    if (this.hostUin == 0L)
      this.hostUin = LoginData.getInstance().getUin();
  }

  @Override
  public void onReload()
  {
    super.onReload();
    refreshFriendService();
    // The config default is "1", so the facade cover refresh runs unless the config sets another
    // value.
    if (QzoneConfig.getInstance().getConfig("QzoneFacade", "QZFacade_visible", "1").equals("1"))
      QzoneFacadeService.getInstance().refreshCover(getHandler(), this.hostUin);
  }

  public void refreshFriendService()
  {
    FeedCacheManager localQzoneFriendService = FeedCacheManager.getInstance();
    if (localQzoneFriendService != null)
    {
      // Passes the refer source only when referBag exists and its source is non-empty. Otherwise
      // the two-argument refresh is used.
      if ((this.referBag != null) && (!TextUtils.isEmpty(this.referBag.getSource())))
        localQzoneFriendService.refreshFeed(this.hostUin, getHandler(), this.referBag.getSource());
      else
        localQzoneFriendService.refreshFeed(this.hostUin, getHandler());
    }
  }

  @Override
  public void doRefresh2()
  {
    // A pull refresh goes on only with a follow relation. Without one the call does nothing, which
    // matches the guest layout that has no feed.
    if (QZoneUserHomeEntryLogic.hasFollowRelation(this.hostUin, this.userInfo))
      super.doRefresh2();
  }

  @Override
  public String getConfigKey()
  {
    return "key_home_page_refresh_last_timestamp";
  }

  @Override
  public void updateFeedData(List paramList, boolean paramBoolean)
  {
    // The feed adapter must be a UserHomeFeedAdapter. The boolean argument is not used here.
    if (this.listAdapter != null)
      ((UserHomeFeedAdapter)this.listAdapter).setFeeds(paramList);
  }

  @Override
  public void onFeedsAppended(List paramList, boolean paramBoolean)
  {
    // Unlike updateFeedData, this passes the boolean on to the adapter.
    if (this.listAdapter != null)
      ((UserHomeFeedAdapter)this.listAdapter).setFeeds(paramList, paramBoolean);
  }

  protected boolean isHomePageMode()
  {
    return true;
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    super.onEventUIThread(paramEvent);
    // registerEventListener subscribes only to what 11 from this source, so other codes fall to
    // the default branch.
    if (AdapterConst$CommService.EVENT_SOURCE_NAME.equals(paramEvent.source.getName()))
    {
      switch (paramEvent.what)
      {
      case 11:
        // Only the owner's page reloads its header, in the background with an argument of 1000.
        if ((!QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) && (this.headerPanel != null))
          this.headerPanel.loadInBackground(1000);
        break;
      default:
        break;
      }
    }
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    switch (paramInt1)
    {
    case 5:
      // Request 5 reloads the whole page, but only on RESULT_OK.
      if (paramInt2 == Activity.RESULT_OK)
        onReload();
      break;
    case 14:
      if ((paramInt2 == Activity.RESULT_OK) && (paramIntent != null))
      {
        // The applying uin defaults to 0 when the extra is missing. The result is sent through
        // FeedCacheManager before the shared case 10 code schedules a refresh.
        Long localLong = Long.valueOf(paramIntent.getLongExtra("access_apply_uin", 0L));
        String str1 = paramIntent.getStringExtra("apply_content");
        FeedCacheManager.getInstance().sendApplyResult(localLong.longValue(), str1, getHandler());
      }
      // fall through
    case 10:
      if (paramInt2 == Activity.RESULT_OK)
        getHandler().postDelayed(new HomePageRefreshRunnable(this), 2000L);
      break;
    case 12:
      // This flag is read in onPause, which then posts the "Permission" event.
      if (paramInt2 == Activity.RESULT_OK)
        this.permissionGranted = true;
      break;
    case 15:
      if ((paramInt2 == Activity.RESULT_OK) && (paramIntent != null))
      {
        this.hasTalk = paramIntent.getBooleanExtra("key_has_talk", this.hasTalk);
        if (QZLog.isColorLevel())
          QZLog.d(this.logTag, 2, "hasTalk:" + this.hasTalk);
      }
      break;
    case 101:
      // needRefresh is set even when the result is not OK. onVipResult is a no-op hook that
      // subclasses can override.
      this.needRefresh = true;
      if (paramInt2 == Activity.RESULT_OK)
      {
        onVipResult();
        if ((this.headerPanel != null) && (this.headerPanel.getWidgetControllerDecorator() != null))
        {
          QZoneWidgetBaseController localQZoneWidgetBaseController = this.headerPanel.getWidgetControllerDecorator().getController();
          // Refreshes the friend feed only when the header's controller is a VIP controller whose
          // VIP flag is still unset.
          if (((localQZoneWidgetBaseController instanceof QZoneWidgetQZoneVipController)) && (!((QZoneWidgetQZoneVipController)localQZoneWidgetBaseController).hasVipFlag()))
            refreshFriendService();
        }
      }
      break;
    case 161616:
      // Forwarded to the presenter for any result code, with the request code and the data.
      this.presenter.handleActivityResult(paramInt1, paramIntent);
      break;
    case 20121209:
      // Sent whenever data is present, whatever the result code. It goes from the logged-in uin to
      // the host uin, and msgtype defaults to 0.
      if (paramIntent != null)
      {
        String str2 = paramIntent.getStringExtra("content");
        int i1 = paramIntent.getIntExtra("msgtype", 0);
        QZoneWriteOperationService.getInstance().sendMessage(LoginData.getInstance().getUin(), this.hostUin, str2, i1, getHandler());
      }
      break;
    default:
      break;
    }
    // The parent sees every request code, including the ones handled above.
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  protected void onHeaderSet(String paramString)
  {
  }

  protected void onVipResult()
  {
  }

  @Override
  public void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Returns early only when the second and fourth arguments are both zero.
    if ((paramInt2 != 0) || (paramInt4 != 0))
    {
      if (this.guestMode)
      {
        if ((this.guestInfoPanel != null) && (this.guestInfoPanel.getCoverContainer() != null))
          this.guestInfoPanel.getCoverContainer().setVisiblePadding(this.listView.getHoldHeight() - paramInt2, 0);
      }
      else if ((this.headerPanel != null) && (this.headerPanel.getCoverContainer() != null) && (!this.headerPanel.headerAttached))
      {
        this.headerPanel.getCoverContainer().setVisiblePadding(this.listView.getHoldHeight() - paramInt2, 0);
        // The pull event gets both values negated. With the same numbers it receives -120 and
        // -300.
        this.headerPanel.getCoverContainer().dispatchPullEvent(-paramInt2, -this.listView.getHoldHeight());
      }
      // The red pocket refreshes on every qualifying change, in both guest and normal mode.
      if (this.headerPanel != null)
        this.headerPanel.refreshRedPocket();
    }
  }

  @Override
  protected void onRefreshFinished()
  {
    if (this.headerPanel != null)
      this.headerPanel.refreshBreeze();
    super.onRefreshFinished();
  }

  public void checkFloatItem()
  {
    // Only releases the view when the device fails the float standard check.
    if ((this.floatItemView != null) && (!PerformanceUtil.isFloatStandard()))
      releaseFloatItem();
  }

  private void releaseFloatItem()
  {
    if (this.floatItemView != null)
    {
      this.floatItemView.destroy();
      ((FrameLayout)this.listView.getParent()).removeView(this.floatItemView);
      this.floatItemView = null;
    }
  }

  @Override
  public void onListRefreshCancel()
  {
    if ((this.headerPanel != null) && (this.headerPanel.getCoverContainer() != null))
      this.headerPanel.getCoverContainer().onPullEnd();
  }

  public abstract void initUI();

  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    if (this.headerPanel != null)
      this.headerPanel.onListScrolled(paramAbsListView, paramInt1, paramInt2, paramInt3);
    // When paramInt1 is zero or less, the title bar follows the list, offset by CoverEnv's top
    // padding.
    if (paramInt1 <= 0)
    {
      // The cover's top padding is passed along so the title bar offset accounts for it.
      int i1 = CoverEnv.getCoverPaddingTop();
      onListScrolled(paramInt1, paramAbsListView, i1);
    }
  }

  public abstract QZoneFeedService getFeedService();

  public void initWidgets()
  {
    // Each view and widget is created only once. Repeat calls keep the existing instances.
    if (this.commWidgetView == null)
      this.commWidgetView = findViewById(2131370998);
    if (this.commWidget == null)
      this.commWidget = new QZoneCommWidget(this.commWidgetView, this.hostUin, isPullOffsetReached(this.scrollPercent));
    if (this.eventWidgetView == null)
      this.eventWidgetView = findViewById(2131371000);
    if (this.eventWidget == null)
      this.eventWidget = new QZoneEventWidget(this.eventWidgetView, LoginData.getInstance().getUin(), isEventOffsetReached(this.scrollPercent));
  }

  private boolean isPullOffsetReached(int paramInt)
  {
    return paramInt >= 80;
  }

  private boolean isEventOffsetReached(int paramInt)
  {
    return paramInt >= 80;
  }

  protected void onScrollPercentChanged(int paramInt)
  {
    this.scrollPercent = paramInt;
    if (this.commWidget != null)
    {
      // This is a band: at 50 or below the widget shows, at 80 or above it hides, and from 51 to
      // 79 its state is left as it was. For example, 60 changes nothing.
      if (paramInt <= 50)
        this.commWidget.show();
      else if (isPullOffsetReached(paramInt))
        this.commWidget.hide();
    }
    if (this.eventWidget != null)
    {
      // The event widget is hidden by the same 80 threshold, through isPullOffsetReached.
      if (paramInt <= 50)
        this.eventWidget.show();
      else if (isPullOffsetReached(paramInt))
        this.eventWidget.hide();
    }
  }

  public abstract void onUserInfoLoaded(BusinessUserInfoData paramBusinessUserInfoData);

  public abstract void onDataReady();

  public abstract void onDataEmpty();

  public void refreshHeaderState()
  {
    // The owner's page clears both titles with null. Another user's page resets the scroll effects
    // instead.
    if (!QZoneUserHomeEntryLogic.isOtherUser(this.hostUin))
    {
      setTitle2(null);
      setHeaderTitle(null);
    }
    else
    {
      resetScrollEffects();
    }
  }

  protected abstract void setTitle2(String paramString);

  public abstract void onScrollChanged(int paramInt);

  protected void setHeaderTitle(String paramString)
  {
    if (this.headerPanel != null)
      this.headerPanel.updateBriefText(paramString);
  }

  protected void startRealTimeHandler()
  {
    // The user info load runs on the named background thread, not on the activity's handler.
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new LoadUserInfoRunnable(this));
  }

  public void postToHandler()
  {
    getHandler().post(new InitHomePageRunnable(this));
  }

  public void registerReceivers()
  {
    if (this.signInReceiver == null)
    {
      this.signInReceiver = new HomePageBroadcastReceiver(this);
      // Both actions go to one receiver, and the null check keeps registration to a single time
      // per instance.
      IntentFilter localIntentFilter = new IntentFilter("SignInSbumited");
      registerReceiver(this.signInReceiver, localIntentFilter);
      localIntentFilter = new IntentFilter("qzoneGrapRedPocket");
      registerReceiver(this.signInReceiver, localIntentFilter);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    // Setting the flag before posting keeps later focus gains from posting the deferred task
    // again.
    if ((paramBoolean) && (!this.focusHandled))
    {
      this.focusHandled = true;
      getHandler().post(new DeferredHomePageRunnable(this));
    }
    // Resumes on every focus gain, which pairs with the pause in onPause.
    if ((paramBoolean) && (this.eventWidget != null))
      this.eventWidget.resume();
    if ((paramBoolean) && (WidgetAIManagerProxy.getInstance().isHardwareSupport()))
    {
      // Runs only on supported hardware. The proxy is told to start loading, attach this activity
      // with the page id, resume, fetch info, and show the pet view, in that order.
      WidgetAIManagerProxy.getInstance().startLoading();
      WidgetAIManagerProxy.getInstance().attachActivity(this, getHomePageId(), true, 2);
      WidgetAIManagerProxy.getInstance().doOnResume();
      WidgetAIManagerProxy.getInstance().fetchWidgetAIInfo(String.valueOf(getHomePageId()), true, "windowFocusChanged");
      WidgetAIManagerProxy.getInstance().setFloatPetViewVisible(true, "308", "attach home activity");
    }
  }

  public void registerEventListener()
  {
    EventCenter.getInstance().addUIObserver(this, AdapterConst$CommService.EVENT_SOURCE_NAME, new int[] { 11 });
  }

  public void updateContentView()
  {
    // Without a follow relation the page switches to the guest layout. With one it shows the feed.
    if (!QZoneUserHomeEntryLogic.hasFollowRelation(this.hostUin, this.userInfo))
    {
      if (!this.guestMode)
        this.guestMode = true;
      if ((this.guestInfoPanel != null) && (this.guestInfoPanel.getCoverContainer() != null))
        this.guestInfoPanel.getCoverContainer().setEmptyCover();
      // Both branches use headerPanel without a null check, so it must be set before this runs.
      this.headerPanel.setHeaderVisibility(8);
      if (this.listAdapter != null)
        ((UserHomeFeedAdapter)this.listAdapter).setFeeds((List)null);
      if (this.listView != null)
      {
        this.listView.setListViewBGFeedNormal();
        // attachHeaderList removes the header panel's views from the list. detachHeaderList adds
        // them back when guest mode ends.
        attachHeaderList();
        hideFooterIfEmpty();
        this.listView.setSupportPullUp(false);
        if ((this.guestInfoPanel != null) && (this.guestInfoPanel.getRootView() != null))
        {
          // The guest adapter is created once and reused. It is only installed when the guest
          // panel has a root view.
          if (this.guestPanelAdapter == null)
            this.guestPanelAdapter = new QzoneHomePageBaseActivity$GuestPanelAdapter(this);
          this.listView.getListView().setAdapter(this.guestPanelAdapter);
        }
      }
    }
    else if (this.listView != null)
    {
      if (this.guestMode)
      {
        this.guestMode = false;
        // The adapter is cleared before the header is re-added, and only then is the feed adapter
        // set again.
        this.listView.getListView().setAdapter(null);
        detachHeaderList();
        this.listView.getListView().setAdapter(this.listAdapter);
      }
      this.headerPanel.setHeaderVisibility(0);
      this.listView.setSupportPullUp(true);
      // If no adapter is installed yet, the feed adapter is set. Otherwise the existing adapter is
      // notified of the change.
      if (this.listView.getListView().getAdapter() == null)
        this.listView.getListView().setAdapter(this.listAdapter);
      else
        notifyAdapterChanged(this.listAdapter);
    }
  }

  protected void attachHeaderList()
  {
    if (this.headerPanel != null)
      this.headerPanel.removeHeader(this.listView.getListView());
  }

  protected void detachHeaderList()
  {
    if (this.headerPanel != null)
      this.headerPanel.addHeader(this.listView.getListView());
  }

  public void loadUserInfoAsync(BusinessUserInfoData paramBusinessUserInfoData)
  {
    // Hands the data to a task on the named background thread.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new SetFriendInfoRunnable(this, paramBusinessUserInfoData));
  }

  public void reportMenuClick()
  {
    LpReportInfo_pf00064.allReport(308, 9, 8);
  }

  public void shareToFriends()
  {
    // userInfo must be non-null here, because every field is read without a check.
    String shareUin = "" + this.userInfo.uin;
    String title = this.userInfo.qzoneName;
    // An empty qzoneName falls back to the nickname plus a fixed suffix.
    if (TextUtils.isEmpty(title))
      title = this.userInfo.nickName + "\u7684\u7a7a\u95f4";
    String summary = "\u7c89\u4e1d" + this.userInfo.fansCount + " \u8bbf\u5ba2" + this.userInfo.visitorCount;
    // The summary depends on which counts are positive: both counts when both are, only the
    // visitor part or only the fans part when just one is, and a fixed phrase when neither is.
    if ((this.userInfo.fansCount <= 0L) && (this.userInfo.visitorCount > 0.0))
      summary = "\u8bbf\u5ba2" + this.userInfo.visitorCount;
    else if ((this.userInfo.fansCount > 0L) && (this.userInfo.visitorCount <= 0.0))
      summary = "\u7c89\u4e1d" + this.userInfo.fansCount;
    else if ((this.userInfo.fansCount <= 0L) && (this.userInfo.visitorCount <= 0.0))
      summary = "\u5927\u5bb6\u5feb\u6765\u5173\u6ce8\u6211\u5427";
    // The thumbnail template comes from config. Every {uin} is replaced by the user's uin, and
    // {base62} by the encoder's output for a prefixed uin.
    String thumbUrl = QzoneConfig.getInstance().getConfig("JumpQzone", "FamousHomeShareFaceUrl", "https://q.qlogo.cn/openurl/{uin}/{uin}/100?rf=qz_hybrid&c={base62}&_offline=1&max_age=19830212").replace("{uin}", "" + this.userInfo.uin).replace("{base62}", BaseCoder.getInstance().encode("qz_hybrid@" + this.userInfo.uin));
    String h5Url = QzoneConfig.getInstance().getConfig("H5Url", "FamousHomeShareH5", "https://h5.qzone.qq.com/mqzone/profile?uin={uin}&hostuin={uin}&f=cs&is_famous_space=1");
    // Famous spaces use a fixed template, and others use the configured H5 template. Both get
    // {uin} replaced.
    String detailUrl = (isFamousSpace() ? "https://mp.qzone.qq.com/u/{uin}?uin={uin}&is_famous_space=1" : h5Url).replace("{uin}", "" + this.userInfo.uin);
    QzoneConfig.getInstance().getConfig("Schema", "FamousHomeShareSchema", "mqzone://arouse/homepage?uin={uin}&from_uin={from_uin}").replace("{uin}", "" + this.userInfo.uin).replace("{from_uin}", "" + this.hostUin);
    if (QZLog.isColorLevel())
      QZLog.d("", 2, "shareToFriends,shareUin=" + shareUin + ",title=" + title + ",detailUrl=" + detailUrl);
    Intent localIntent = new Intent();
    localIntent.putExtra("famous_uin", shareUin);
    localIntent.putExtra("title", title);
    localIntent.putExtra("summary", summary);
    localIntent.putExtra("thumb_photo_url", thumbUrl);
    localIntent.putExtra("detail_url", detailUrl);
    // detail_url and h5_detail_url carry the same value.
    localIntent.putExtra("h5_detail_url", detailUrl);
    // The share runs in a translucent web activity named by class, with the share command as its
    // cmd extra.
    localIntent.setClassName(this, "com.syteria.web.QZoneTranslucentActivity");
    localIntent.putExtra("cmd", QZoneJsConstants.CMD_SHARE);
    startActivity(localIntent);
    LpReportInfo_pf00064.allReport(308, 9, 10);
  }

  private boolean isFamousSpace()
  {
    // Returns false when userInfo is null. Otherwise it is true for any of the three special space
    // types.
    return (this.userInfo != null) && ((this.userInfo.isStarSpaceUser()) || (this.userInfo.isOld52SpaceUser()) || (this.userInfo.isVideo57SpaceUser()));
  }

  public void openUserFeed()
  {
    // Passes the uin, converted to plain text, to copyText. The report is sent even when userInfo
    // is null.
    if (this.userInfo != null)
      FeedGlobalEnv.getInstance().copyText(TextCellParser.toPlainText("" + this.userInfo.uin));
    LpReportInfo_pf00064.allReport(308, 9, 11);
  }

  public void openJumpUrl()
  {
    QZoneUserHomeEntryLogic.openPermissionSetting(this, this.hostUin);
    LpReportInfo_pf00064.allReport(308, 9, 12);
  }

  public void openSettingPage()
  {
    String str;
    if (QZoneUserHomeEntryLogic.canShowBriefInfo(this.userInfo, this.hostUin))
    {
      // When brief info can be shown, {UIN} becomes the host uin, {HOST_UIN} becomes the logged-in
      // account, and the scheme is handled with the application context.
      str = QzoneConfig.getInstance().getConfig("H5Url", "FriendSetting", "http://h5.qzone.qq.com/friend/setting/{UIN}/friendsetting?_wv=3&hostuin={HOST_UIN}&qua={qua}&_proxy=1");
      str = str.replace("{UIN}", String.valueOf(this.hostUin)).replace("{HOST_UIN}", LoginData.getInstance().getAccount());
      QZoneSchemeManager.handleScheme(str, getApplicationContext(), null);
    }
    else
    {
      str = QzoneConfig.getInstance().getConfig("H5Url", "QzoneSettingMainPage", "http://h5.qzone.qq.com/qzone/setting?_wv=3&_proxy=1&uin={uin}");
      // The other branch fills the URL from the logged-in uin and handles the scheme with this
      // activity as context.
      str = QZoneUrlCommUtils.fillUrlParams(str, LoginData.getInstance().getUin());
      if (QZLog.isColorLevel())
        QZLog.d(this.logTag, 2, "JumpQzoneSettingPage URL:" + str);
      QZoneSchemeManager.handleScheme(str, this, null);
    }
    LpReportInfo_pf00064.allReport(308, 9, 15);
  }

  public void toggleFollow(int paramInt)
  {
    // Runs only on another user's page once userInfo has loaded.
    if ((QZoneUserHomeEntryLogic.isOtherUser(this.hostUin)) && (this.userInfo != null))
    {
      QZoneWriteOperationService localQZoneWriteOperationService = QZoneWriteOperationService.getInstance();
      if (localQZoneWriteOperationService != null)
      {
        boolean bool = this.userInfo.isFollowed;
        // Asks for the opposite of the current isFollowed state. The field itself is not changed
        // here.
        localQZoneWriteOperationService.followUser(this.hostUin, !bool, paramInt, getHandler(), null, 0, false, null, false, null, false, 0);
        // Reports 13 when the user was followed and 14 when not.
        if (bool)
          LpReportInfo_pf00064.allReport(308, 9, 13);
        else
          LpReportInfo_pf00064.allReport(308, 9, 14);
      }
    }
  }

  public void reportTabClick()
  {
    LpReportInfo_pf00064.allReport(308, 9, 23);
  }

  public void handleBackOrProfile()
  {
    // Visit-type entries go back. Other entries open the profile card, passing the nickname only
    // when simpleUserData exists.
    if (QZoneUserHomeEntryLogic.isVisitType(this.qzoneEntry))
      onBackPressed();
    else
      ProfileCardJumpUtil.jumpToProfileCard(BaseApplication.getContext(), this.hostUin, this.simpleUserData != null ? this.simpleUserData.nickname : null, QZoneUserHomeEntryLogic.getVisitStatus(this.userInfo, this.hostUin), this.qzoneEntry);
  }

  /**
   * The title the page passes on as the source of the pages it opens.
   */
  public static String getForwardInfo(QzoneHomePageBaseActivity activity)
  {
    return activity.setLastActivityName();
  }

  public void onActionSheetDismissed()
  {
    // The sheet is gone; the menu's clicks look for a non-null sheet.
    this.actionSheet = null;
  }

  public void refreshAdapter()
  {
    notifyAdapterChanged(this.listAdapter);
  }

  public void startLoadTasks()
  {
    try
    {
      // The runnable is created once and kept for cancelPendingTask.
      if (this.pendingTask == null)
        this.pendingTask = new EmptyCoverRunnable(this);
      // Two actions are chained: the cover cache check runs on the normal background looper, then
      // the default cover delay runs on the main looper.
      HdAsync.create(this).addAction(new CoverCacheCheckAction(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"))).addAction(new DefaultCoverDelayAction(this, Looper.getMainLooper())).start();
    }
    catch (Exception localException)
    {
      // Any exception is printed and dropped, so the caller goes on without the load tasks.
      localException.printStackTrace();
    }
  }

  public void cancelPendingTask()
  {
    Handler localHandler = getHandler();
    // Does nothing when either the task or the handler is null.
    if ((this.pendingTask != null) && (localHandler != null))
      localHandler.removeCallbacks(this.pendingTask);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // Cancels before nulling the field, so removeCallbacks still gets the same runnable that was
    // posted.
    cancelPendingTask();
    this.pendingTask = null;
    this.presenter = null;
    // The comm widget is detached and the event widget released, each only if it was created by
    // initWidgets.
    if (this.commWidget != null)
      this.commWidget.onDetach();
    if (this.eventWidget != null)
      this.eventWidget.release();
  }
}
