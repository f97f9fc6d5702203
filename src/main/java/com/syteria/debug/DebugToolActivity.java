/*
 * Shows a three-column grid of debug entries and a set of switches for treating Wi-Fi as 4G and
 * for mocking a king card. onCreate sets the layout, builds the grid, binds the switches and then
 * registers for event 1 on the DebugToolsConfig channel, and onDestroy removes that registration.
 * setForceWifi4g and setMockKingCard2 store each choice as 1 or 0 per account uin in
 * LocalMultiProcConfig. A force change posts DebugToolsConfig event 1, which comes back through
 * onEventUIThread and calls refreshSwitchStates. The static fields wifi4gForced and
 * forceWifi4gTask are shared by every instance, and the static accessors expose private views and
 * helpers to the listener classes bound to the switches.
 */
package com.syteria.debug;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelper;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.mobileqq.msf.sdk.AppNetConnInfo;
import com.tencent.widget.Switch;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.sim.SimInfo;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.util.Arrays;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.DebugItem;
import unnamed.DebugItemAdapter;
import unnamed.DebugToolClickListener;
import unnamed.ForceWifi4gTimerListener;
import unnamed.ForceWifiHandler;
import unnamed.ForceWifiStateHandler;
import unnamed.ForceWifiSwitchListener;
import com.tencent.component.hdasync.HdAsync;
import unnamed.KingCardCheckListener;
import unnamed.DebugThreadListener;
import unnamed.CustomDialog;
import unnamed.NoOpDialogClickListener;
import unnamed.PreferenceHelper;
import unnamed.SimulatedWifiCheckListener;
import com.syteria.util.ToastUtil;

public class DebugToolActivity extends QZoneTitleBarActivity implements IObserver.main
{
  /**
   * Same id as the 微视浮层体验 entry in debugItems, whose highlight in onDebugItemClick reads
   * Qzone_force_weishilayer.
   */
  public static final int DEBUG_ITEM_APM_ID = 21;
  private static final String H5_TEST_URL = "https://h5.test-portal.example/h5test/switch?&_wv=2098179&_proxy=1";
  /**
   * Each item id below is also the id of one entry in debugItems, and onDebugItemClick switches on
   * the same numbers through the clicked view's id.
   */
  private static final int ITEM_ADV_AD_CACHE = 31;
  private static final int ITEM_ADV_AD_REPORT_CACHE = 32;
  private static final int ITEM_ADV_AD_UNIT_TEST = 30;
  private static final int ITEM_APM_FRAME_DROP = 18;
  private static final int ITEM_APM_IO_MONITOR = 17;
  private static final int ITEM_APM_MEM_LEAK = 19;
  private static final int ITEM_APM_MEM_PEAK = 16;
  private static final int ITEM_AUTOPACK_TEST = 2001;
  private static final int ITEM_AUTO_SAVE_JCE = 1001;
  private static final int ITEM_CLEAR_PLATO = 1006;
  private static final int ITEM_COMPILE_INFO = 20;
  private static final int ITEM_ENV_SWITCH = 1;
  private static final int ITEM_EVENT_GUIDE = 14;
  private static final int ITEM_FEED_TAB = 2003;
  private static final int ITEM_FPS_MONITOR = 2002;
  private static final int ITEM_H5_TEST_ENV = 12;
  private static final int ITEM_LOG_VIEWER = 13;
  private static final int ITEM_NIAN_TODAY = 1005;
  private static final int ITEM_PLATO_SWITCH = 1007;
  private static final int ITEM_PRINT_REQUEST = 6;
  private static final int ITEM_PUBLISH_STYLE = 2005;
  private static final int ITEM_SAVE_FEEDS = 1000;
  private static final int ITEM_SCHEMA_JUMP = 1002;
  private static final int ITEM_SHOW_LOG = 3;
  private static final int ITEM_SIM_INFO = 1003;
  private static final int ITEM_SLOW_MONITOR = 7;
  private static final int ITEM_STAT_REPORT = 4;
  private static final int ITEM_THREAD_LOG = 5;
  private static final int ITEM_UPLOAD_ENV = 2;
  private static final int ITEM_VIDEO_ALBUM_TEST = 2004;
  private static final int ITEM_VIDEO_COMPRESS = 11;
  private static final int ITEM_VIDEO_DEBUG = 9;
  private static final int ITEM_WEATHER_ALERT = 1004;
  private static final int ITEM_WNS_CONFIG = 15;
  /**
   * Grid entries in display order, handed to the adapter as a fixed-size list in initViews. Ids
   * are the ITEM_ values, not positions, so they jump, for example from 7 to 9 and from 21 to 30.
   */
  static DebugItem[] debugItems = { new DebugItem(1, "环境切换"), new DebugItem(2, "上传环境"), new DebugItem(3, "showlog"), new DebugItem(4, "统计上报"), new DebugItem(5, "线程日志"), new DebugItem(6, "打印请求信息"), new DebugItem(7, "卡慢监控"), new DebugItem(9, "视频debug"), new DebugItem(11, "视频压缩质量"), new DebugItem(12, "H5测试环境"), new DebugItem(13, "Log查看器"), new DebugItem(14, "事件引导设置"), new DebugItem(15, "修改WNS配置"), new DebugItem(16, "APM内存触顶"), new DebugItem(17, "APM_IO监控"), new DebugItem(18, "APM掉帧监控"), new DebugItem(19, "APM内存泄露"), new DebugItem(20, "展示编译信息"), new DebugItem(21, "微视浮层体验"), new DebugItem(30, "广告单元测试"), new DebugItem(31, "开启广告缓存"), new DebugItem(32, "开启广告上报数据缓存"), new DebugItem(1000, "保存feeds数据"), new DebugItem(1001, "自动保存读取jce数据"), new DebugItem(1002, "schema跳转工具"), new DebugItem(1003, "Sim卡信息"), new DebugItem(1004, "天气预警设置"), new DebugItem(1005, "那年今日体验"), new DebugItem(1006, "清除plato计数"), new DebugItem(1007, "plato开关"), new DebugItem(2001, "AutoPack测试"), new DebugItem(2002, "fps monitor"), new DebugItem(2003, "开启发现tab"), new DebugItem(2004, "视频/影集推荐体验"), new DebugItem(2005, "发说说新样式") };
  /**
   * Static, so it outlives any single screen. refreshSwitchStates copies it onto
   * wifi4gStateSwitch, and forceWifi4gTask sets it back to false.
   */
  private static boolean wifi4gForced = false;
  private static long lastActionTime = 0L;
  /**
   * One shared task, handed out by getForceWifi4gTask. It turns forcing on, clears wifi4gForced,
   * then posts DebugToolsConfig event 1 so that an open screen redraws its switches.
   */
  private static Runnable forceWifi4gTask = new Runnable()
  {
    @Override
    public void run()
    {
      DebugToolActivity.applyForceWifi4g(true);
      DebugToolActivity.setWifi4gForced(false);
      String str = "DebugToolsConfig";
      int i = 1;
      EventCenter.getInstance().post(str, i);
    }
  };
  private Switch extraSwitchA;
  private Switch extraSwitchB;
  private Switch extraSwitchC;
  /**
   * These stay null until bindSwitches runs. Without a Wi-Fi connection they are found but get no
   * state and no listener.
   */
  private Switch forceWifi4gSwitch = null;
  private Switch wifi4gStateSwitch = null;
  private View wifiOnlyViewA = null;
  private View wifiOnlyViewB = null;
  private Switch mockKingCardSwitch = null;
  private Switch migSdkSwitch = null;
  /**
   * Built with this activity at construction time and passed to the grid adapter in initViews.
   */
  View.OnClickListener itemClickListener = new DebugToolClickListener(this);

  // Accessors used by the helper listener classes.
  public static long recordTime(long paramLong)
  {
    // Returns its argument, so a caller can store the time and use it in one expression.
    // setWifi4gForced follows the same pattern.
    lastActionTime = paramLong;
    return paramLong;
  }

  public static View getWifiOnlyViewB(DebugToolActivity paramActivity)
  {
    return paramActivity.wifiOnlyViewB;
  }

  public static Switch getMockKingCardSwitch(DebugToolActivity paramActivity)
  {
    return paramActivity.mockKingCardSwitch;
  }

  public static Runnable getForceWifi4gTask()
  {
    return forceWifi4gTask;
  }

  public static void showSimInfo(DebugToolActivity paramActivity)
  {
    paramActivity.openSimInfo();
  }

  public static void highlight(DebugToolActivity paramActivity, View paramView)
  {
    paramActivity.highlightView(paramView);
  }

  public static void resetHighlight(DebugToolActivity paramActivity, TextView paramTextView)
  {
    paramActivity.clearHighlight(paramTextView);
  }

  /**
   * The first flag is the mock state to store. The second only decides whether a toast is shown,
   * so a caller can apply the value silently.
   */
  public static void applyMockKingCard(boolean paramBoolean1, boolean paramBoolean2)
  {
    setMockKingCard2(paramBoolean1, paramBoolean2);
  }

  public static boolean setWifi4gForced(boolean paramBoolean)
  {
    wifi4gForced = paramBoolean;
    return paramBoolean;
  }

  public static Switch getForceWifi4gSwitch(DebugToolActivity paramActivity)
  {
    return paramActivity.forceWifi4gSwitch;
  }

  /**
   * Package-level entry to setForceWifi4g, called from DebugToolActivity$5$1 and from
   * forceWifi4gTask.
   */
  static void applyForceWifi4g(boolean paramBoolean)
  {
    setForceWifi4g(paramBoolean);
  }

  // Highlights the item when its setting is currently enabled.
  public void onDebugItemClick(TextView paramTextView)
  {
    if (paramTextView != null)
    {
      int i = paramTextView.getId();
      // Clearing first matters: when a flag is off, no case sets a background, so the view is left
      // plain rather than keeping an old highlight.
      clearHighlight(paramTextView);
      switch (i)
      {
      case 6:
        // Reads an in-memory flag on QZoneTask rather than stored config, so it reflects only the
        // current process.
        if (QZoneTask.needPrintRequest)
          highlightView(paramTextView);
        break;
      // The APM items and the ad cache default to true, so an unset key shows as highlighted.
      // The others default to false, the report cache as its reader (TestDataFactory) reads it.
      case 16:
        if (LocalMultiProcConfig.getBool("Qzone_setApm_mem", true))
          highlightView(paramTextView);
        break;
      case 17:
        if (LocalMultiProcConfig.getBool("Qzone_setApm_io", true))
          highlightView(paramTextView);
        break;
      case 18:
        if (LocalMultiProcConfig.getBool("Qzone_setApm_drop", true))
          highlightView(paramTextView);
        break;
      case 19:
        if (LocalMultiProcConfig.getBool("Qzone_setApm_MemLeak", false))
          highlightView(paramTextView);
        break;
      case 21:
        if (LocalMultiProcConfig.getBool("Qzone_force_weishilayer", false))
          highlightView(paramTextView);
        break;
      case 31:
        if (LocalMultiProcConfig.getBool("is_adv_cache_enabled", true))
          highlightView(paramTextView);
        break;
      case 32:
        if (LocalMultiProcConfig.getBool("is_adv_report_cache_enabled", false))
          highlightView(paramTextView);
        break;
      // These entries read PreferenceHelper instead of LocalMultiProcConfig, and each defaults to
      // false when the key is unset.
      case 1005:
        if (PreferenceHelper.getBoolean("is_nnjr_debug_on", false))
          highlightView(paramTextView);
        break;
      case 2002:
        if (PreferenceHelper.getBoolean("qzone_enable_fps_monitor", false))
          highlightView(paramTextView);
        break;
      case 2003:
        // This case is inverted. When the feed tab flag is on, only the label changes, to the
        // secret-tab text. The highlight marks the off state, where the backend-configured tab is
        // in use.
        if (PreferenceHelper.getBoolean("qzone_enable_feed_tab", false))
        {
          paramTextView.setText("已经开启秘密tab");
          break;
        }
        highlightView(paramTextView);
        paramTextView.setText("正在使用后台配置tab");
        break;
      case 2004:
        if (PreferenceHelper.getBoolean("is_videoalbum_debug_on", false))
          highlightView(paramTextView);
        break;
      case 2005:
        if (PreferenceHelper.getBoolean("is_publish_mood_prefer_new_style", false))
          highlightView(paramTextView);
        break;
      default:
        break;
      }
    }
  }

  // Collects the data SIM and king card details in the background and shows them in a dialog.
  private void openSimInfo()
  {
    // The dialog opens with a please-wait message. It is shown only at the end of this method,
    // after the background work has been posted.
    final CustomDialog localDialog = AlertDialogBuilder.createDialog(getOutActivity(), 232, null, "请稍候", new NoOpDialogClickListener(this), null);
    ThreadManager.postImmediately(new Runnable()
    {
      @Override
      public void run()
      {
        SimInfo dataSimInfo = UniKingCardHelper.getInstance().getDataSimInfo();
        StringBuilder builder = new StringBuilder();
        // With no data SIM, the IMSI, phone number and flag lines are skipped, and only the card
        // response and impl name appear.
        if (dataSimInfo != null)
        {
          String imsi = dataSimInfo.getIMSI();
          String phoneNum = dataSimInfo.getPhoneNum();
          builder.append("//sim:\n");
          builder.append("data1:" + imsi + "\n");
          builder.append("data2:" + phoneNum + "\n");
          builder.append("flag:" + UniKingCardHelper.getInstance().isCurrentKingCard()).append("\n").append("mig sdk:" + UniKingCardHelper.getInstance().isUsingMigKindCardSDK());
        }
        final StringBuilder info = builder.append("//\n").append("resp:\n").append("//\n").append(UniKingCardHelper.getInstance().getCurrentCardInfo()).append("\n").append("//debug:\n").append("impl:" + UniKingCardHelper.getInstance().getImplName());
        // The dialog must be updated on the UI thread. The isShowing check skips the update if the
        // dialog was already dismissed while the data was being collected.
        runOnUiThread(new Runnable()
        {
          @Override
          public void run()
          {
            if (localDialog.isShowing())
              localDialog.setMessage(info.toString());
          }
        });
      }
    }, new DebugThreadListener(this, localDialog), true);
    localDialog.show();
  }

  /**
   * Null is ignored. The resource background marks an enabled item, and clearHighlight undoes it
   * by setting resource 0, which removes the background.
   */
  private void highlightView(View paramView)
  {
    if (paramView != null)
    {
      paramView.setBackgroundResource(2130841754);
      paramView.postInvalidate();
    }
  }

  private void clearHighlight(TextView paramTextView)
  {
    if (paramTextView != null)
    {
      paramTextView.setBackgroundResource(0);
      paramTextView.postInvalidate();
    }
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130904089);
    // initViews must follow setContentView because it looks up views in that layout. Registration
    // comes last, so refreshSwitchStates cannot run from an event before the switches are bound.
    initViews();
    EventCenter.getInstance().addUIObserver(this, "DebugToolsConfig", 1);
  }

  @Override
  public void onDestroy()
  {
    // Removes the registration that onCreate added, before the base class tears down.
    EventCenter.getInstance().removeObserver(this);
    super.onDestroy();
  }

  private void initViews()
  {
    setTitle("调试工具");
    GridView localGridView = (GridView)findViewById(2131432559);
    List localList = Arrays.asList(debugItems);
    DebugItemAdapter localDebugItemAdapter = new DebugItemAdapter(this, getOutActivity(), localList, this.itemClickListener);
    localGridView.setAdapter(localDebugItemAdapter);
    localGridView.setNumColumns(3);
    // Switches are bound after the grid. bindSwitches may call refreshSwitchStates, which uses
    // wifi4gStateSwitch.
    bindSwitches();
    bindExtraSwitches();
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    // Only event 1 from the DebugToolsConfig source triggers a refresh. forceWifi4gTask and
    // DebugToolActivity$5$1 post it after a force change. Any other source or code is ignored.
    if ("DebugToolsConfig".equals(paramEvent.source.getName()))
    {
      switch (paramEvent.what)
      {
      case 1:
        QZLog.i(this.TAG, "收到事件 EVENT_WIFI_FORCE_4G_CONFIG_CHANGED and do setSwitchUI");
        refreshSwitchStates();
        break;
      default:
        break;
      }
    }
  }

  @Override
  public boolean shouldShowTitleBar()
  {
    return false;
  }

  private void bindSwitches()
  {
    this.forceWifi4gSwitch = ((Switch)findViewById(2131432545));
    this.wifi4gStateSwitch = ((Switch)findViewById(2131432548));
    this.wifiOnlyViewA = findViewById(2131432543);
    this.wifiOnlyViewB = findViewById(2131432546);
    this.mockKingCardSwitch = ((Switch)findViewById(2131432550));
    this.migSdkSwitch = ((Switch)findViewById(2131432552));
    // Off Wi-Fi, the two wifi-only views are hidden. No switch then gets its state or a listener.
    if (!AppNetConnInfo.isWifiConn())
    {
      this.wifiOnlyViewA.setVisibility(View.GONE);
      this.wifiOnlyViewB.setVisibility(View.GONE);
    }
    else
    {
      // State is set before the listeners are attached, so these setChecked calls do not fire the
      // change listeners.
      refreshSwitchStates();
      this.mockKingCardSwitch.setChecked(UniKingCardHelper.getInstance().isMockingKingCard());
      this.migSdkSwitch.setChecked(UniKingCardHelper.getInstance().isUsingMigKindCardSDK());
      this.forceWifi4gSwitch.setOnCheckedChangeListener(new ForceWifiSwitchListener(this));
      this.wifi4gStateSwitch.setOnCheckedChangeListener(new ForceWifi4gTimerListener(this));
      this.migSdkSwitch.setOnCheckedChangeListener(new KingCardCheckListener(this));
      this.mockKingCardSwitch.setOnCheckedChangeListener(new SimulatedWifiCheckListener(this));
    }
  }

  private void refreshSwitchStates()
  {
    // Starts a two-step HdAsync chain, with the first action on the Normal_HandlerThread looper
    // and the second on the main looper. It does not wait for the chain: wifi4gStateSwitch is set
    // at once from wifi4gForced. It needs bindSwitches to have run, since that switch is used
    // here.
    HdAsync.create(this).addAction(new ForceWifiHandler(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"))).addAction(new ForceWifiStateHandler(this, Looper.getMainLooper())).start();
    if (wifi4gForced)
      this.wifi4gStateSwitch.setChecked(true);
    else
      this.wifi4gStateSwitch.setChecked(false);
  }

  private static void setForceWifi4g(boolean paramBoolean)
  {
    // Stores 1 or 0 under key_force_wifi_to_4g for the current account uin. It then clears
    // NetworkState's config cache and forces a network-change notification, and finally toasts the
    // new state.
    long l = BaseApplicationImpl.getInstance().getRuntime().getLongAccountUin();
    LocalMultiProcConfig.putInt4Uin("key_force_wifi_to_4g", paramBoolean ? 1 : 0, l);
    NetworkState.clearConfigCache();
    NetworkState.forceNotifyNetworkChangeForDebugVersion();
    if (paramBoolean)
      ToastUtil.show("已开启 WIFI强制为4G网络", 3);
    else
      ToastUtil.show("已关闭 WIFI强制为4G网络", 3);
  }

  private static void setMockKingCard2(boolean paramBoolean1, boolean paramBoolean2)
  {
    // Uses the same per-uin storage under key_mock_king_card, then passes the value to
    // UniKingCardHelper. paramBoolean2 only controls whether a toast appears.
    long l = BaseApplicationImpl.getInstance().getRuntime().getLongAccountUin();
    LocalMultiProcConfig.putInt4Uin("key_mock_king_card", paramBoolean1 ? 1 : 0, l);
    UniKingCardHelper.getInstance().setMockKingCard(paramBoolean1);
    if (paramBoolean2)
    {
      if (paramBoolean1)
        ToastUtil.show("已开启 模拟大王卡", 3);
      else
        ToastUtil.show("已关闭 模拟大王卡", 3);
    }
  }

  private void bindExtraSwitches()
  {
    this.extraSwitchA = ((Switch)findViewById(2131432554));
    this.extraSwitchB = ((Switch)findViewById(2131432556));
    this.extraSwitchC = ((Switch)findViewById(2131432558));
  }
}
