/*
 * Runs an album list screen as a plugin activity that hands nearly all its work to an
 * AlbumBaseViewController built in onCreate. Each lifecycle callback runs the superclass step
 * first and then the matching controller method. Network results arriving as messages, and events
 * delivered on the UI thread, are wrapped and passed to the same controller. onDestroy shuts the
 * controller down and clears the field, so the callbacks that can still arrive afterwards check
 * for null. onCreate can also load or download the map SDK module through the shared
 * QzoneModuleManager, depending on a config switch.
 */
package com.syteria.album.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.controller.AlbumViewControllerFactory;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.PerfTracer;

import mqq.app.MobileQQ;

import unnamed.MapModuleLoadCallback;

public class QZonePersonalAlbumListTab extends BaseActivity
  implements Observer
{
  /**
   * Public field that holds a controller only between onCreate and onDestroy; outside that window
   * it is null.
   */
  public AlbumBaseViewController viewController;

  public QZonePersonalAlbumListTab()
  {
    // Class reference used by the dex verification workaround
    if (NotDoVerifyClasses.ENABLED)
      MobileQQ.class.getName();
  }

  /**
   * Applies a fixed theme resource to this activity through setTheme.
   */
  public void IOnSetTheme()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7Pb9jmt8Rg69/yiE8Jk/SYjanivA/P4xVL0=");
    setTheme(2131558827);
  }

  /**
   * Refreshes the given adapter through the inherited notifyAdapter; nothing is stored in this
   * class.
   */
  public void bindAdapter(BaseAdapter paramBaseAdapter)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZdprpFkQT0RwiMPCtbsRLYUfgYBmmhZqzMauPn8Uz4jZi9iFTad6O1");
    notifyAdapter(paramBaseAdapter);
  }

  /**
   * Answers from the inherited isRumtimeReady check; this method does not read the module
   * manager's mapSdkLoadResult.
   */
  public boolean isMapModuleReady()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZdprpFkQT0Rw98omPxa67ivnx9gOJB7R/Op7Xmv1IuMA==");
    return isRumtimeReady();
  }

  /**
   * Has three outcomes: if the jar is downloaded and not yet loaded, it is loaded now; if it is
   * downloaded and already loaded, only a log line is written; if it is not downloaded, a download
   * starts.
   */
  public void loadMapSdk()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PaBIgsE/ko2ccqXAEpqz38qLsIarWCOlUc=");
    if (QzoneModuleManager.getInstance().isModuleDownloaded("qzonemodule_mapsdk.jar"))
    {
      QZLog.log("QZonePersonalAlbumListTab TraveMapFunction", 2, "hasLoadOldMapSDK:" + QzoneModuleManager.getInstance().hasLoadOldMapSdk);
      // The manager's hasLoadOldMapSdk flag stops a second load when the jar is already in memory.
      if (!QzoneModuleManager.getInstance().hasLoadOldMapSdk)
      {
        // Start time for the cost log; for example, a start at 1000 ms and an end at 1250 ms logs
        // "cost:250".
        long l = System.currentTimeMillis();
        // The load runs on the calling thread, which is the UI thread when it comes from onCreate.
        // The result is kept on the shared manager rather than in this activity.
        QzoneModuleManager.getInstance().mapSdkLoadResult = QzoneModuleManager.getInstance().loadModule("qzonemodule_mapsdk.jar");
        QZLog.log("QZonePersonalAlbumListTab TraveMapFunction", 2, "loadModule finish | cost:" + (System.currentTimeMillis() - l));
      }
    }
    else
    {
      // The callback is given this activity, and this method returns without waiting for the
      // download to finish.
      QzoneModuleManager.getInstance().downloadModule("qzonemodule_mapsdk.jar", new MapModuleLoadCallback(this));
    }
  }

  @Override
  protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PYG0E6QiTWTGH2o0p79NnYbweC3tUvEsnCWmf4KNrzUjuxM8QW5zgyA");
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // The superclass handles the result first; the controller then receives the same request code,
    // result code and intent.
    this.viewController.dispatchActivityResult(this, paramInt1, paramInt2, paramIntent);
  }

  @Override
  protected void onConfig(BasePluginActivity.PluginConfig paramPluginConfig)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7Pa8kYQKRPxsi0Y4yW5MNxtDV9h641CDnt4Ki64XD7XueA==");
    // Night mode is turned off before super.onConfig so the base class reads the changed flag.
    paramPluginConfig.enableNight = false;
    super.onConfig(paramPluginConfig);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZ8XTz1KVqE/Mox5+0UpFgkFbAc6/0JGO0=");
    super.onCreate(paramBundle);
    // The controller must exist before onShellActivityCreate and before any callback that uses it without a null
    // check. Those callbacks are onResume, onSaveInstanceState, onRestoreInstanceState,
    // onActivityResult and finish.
    this.viewController = AlbumViewControllerFactory.createController(1, this);
    this.viewController.onShellActivityCreate(this);
    // The default of 1 means the map SDK loads when the key is absent; any other configured value,
    // such as 0, skips it.
    if (1 == QzoneConfig.getInstance().getConfig("QZoneSetting", "LoadMapSdk", 1))
      loadMapSdk();
  }

  @Override
  public void onDestroy()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZPs9DJ9Sr2tkoBc/XzphfL");
    super.onDestroy();
    // The controller is shut down after the superclass, and then the field is cleared. After that,
    // the null-checked paths (events, messages, banner, network state) do nothing.
    this.viewController.onShellDestroy();
    this.viewController = null;
  }

  @Override
  public void onEventAsyncThread(Event paramEvent)
  {
    // Events on the background thread are only traced; all event handling goes through
    // onEventUIThread.
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PblIi2e60UHMbW5r5CXbhKU5JkFj23K4+BlbFox7lG3NA==");
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PblIi2e60UHMZ+TKkV3XYEQGXvQh+oJdb56GgNdoDbX3g==");
    // The null check drops events that arrive before onCreate or after onDestroy.
    if (this.viewController != null)
      this.viewController.handleEvent(EventWrapper.wrap(paramEvent));
  }

  @Override
  public void onRestoreInstanceState(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PbA/eD02BmfyhdgvUFVqZFBV4vWPgwa1PnuwBJNpoT1opeh6KyAmFYg");
    super.onRestoreInstanceState(paramBundle);
    this.viewController.onShellRestoreInstanceState(this, paramBundle);
  }

  @Override
  protected void onResume()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PbA/eD02BmfyjAag15hWW7K");
    // The performance trace covers both super.onResume and the controller's resume. The
    // click-to-completed mark is recorded only after the trace ends.
    PerfTracer.traceStart("QzoneAlbum_onResume");
    super.onResume();
    this.viewController.onShellActivityResume(this);
    PerfTracer.traceEnd("QzoneAlbum_onResume");
    PerfTracer.traceClick2Completed(this);
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PaoM/yxaoR2AAwSwATc2N/PYfFLJ/wVTUskezj/eKyt5Q==");
    super.onSaveInstanceState(paramBundle);
    this.viewController.onShellSaveInstanceState(this, paramBundle);
  }

  public void reloadContent()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZdprpFkQT0R4kEp5qpQLmyiid5oX64Qdwu3jpaiNavnA==");
    // Reloads by delegating to the inherited onExecuteRefresh.
    onExecuteRefresh();
  }

  @Override
  protected void onHandleMessage(Message paramMessage)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PYBqpSxNq2sKd/3U5wcCNq6cx8yY5rD4s461sfMQpl1vw==");
    super.onHandleMessage(paramMessage);
    if (this.viewController != null)
    {
      // The result is rebuilt from the message and wrapped for the controller. The message's what
      // code is passed separately so the controller can tell which request it answers.
      QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
      this.viewController.handleResult(ResultWrapper.wrap(localQZoneResult), paramMessage.what);
    }
  }

  public void showLocalEventPhotoGuideBanner(View paramView)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PZdprpFkQT0R+HMb2jrWAprbBvURDlH/tMqr2fjrVF5P5BE4Zrz1d0gCe2njSxYSRk=");
    if (this.viewController != null)
    {
      QZLog.info(this.TAG, "moduleShowLocalEventPhotoGuideBanner: viewController isn't null");
      // Passes fixed codes 1001 and 2001, the value 1 and the given view to the controller;
      // nothing is shown when no controller exists.
      this.viewController.handleSpecialThing(1001, 2001, Integer.valueOf(1), paramView);
    }
  }

  @Override
  protected void onNetStateChanged(boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PbCLf71yx7Y/hLzNFTyh7IAvRONCdmZqh24AfLcrKxUdg==");
    super.onNetStateChanged(paramBoolean);
    if (this.viewController != null)
      this.viewController.onVisibilityChanged(paramBoolean);
  }

  @Override
  public void finish()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3LlAn/05zw7PaxVd468qn9fyYS+JtJ7T7j");
    super.finish();
    // The controller is told only after super.finish has run.
    this.viewController.onFinish();
  }
}
