/*
 * Runs a second album screen with the same delegation pattern as the list tab, but its controller
 * comes from factory argument 2. Lifecycle callbacks, including onPause, run the superclass first
 * and then the controller. Message results are unpacked and UI-thread events are wrapped before
 * they are forwarded. The controller exists only between onCreate and onDestroy, and the callbacks
 * that can arrive outside that window check for null. This class never calls the module manager,
 * and its loadMapSdk only refreshes.
 */
package com.syteria.album.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.Observer;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.AlbumBaseViewController;
import com.syteria.proxy.albumcomponent.controller.AlbumViewControllerFactory;
import com.syteria.proxy.feedcomponent.adapter.EventWrapper;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import mqq.app.MobileQQ;

public class QZonePersonalAlbumRecentTab extends BaseActivity
  implements Observer
{
  /**
   * Public field that holds a controller only between onCreate and onDestroy.
   */
  public AlbumBaseViewController viewController;

  public QZonePersonalAlbumRecentTab()
  {
    // Class reference used by the dex verification workaround
    if (NotDoVerifyClasses.ENABLED)
      MobileQQ.class.getName();
  }

  /**
   * Answers from the inherited isRumtimeReady check.
   */
  public boolean isMapModuleReady()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/3OAIXt9IW+oCNLyfSb8pnDnudktPc2owMgqgYUJ97TRJ4rwPz+MVS9");
    return isRumtimeReady();
  }

  /**
   * Does not download or load any module; calling it triggers the inherited onExecuteRefresh.
   */
  public void loadMapSdk()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/3OAIXt9IW+oCFcRBLTRmrEI/OoZSV2dcsbkKKikBMrlw==");
    onExecuteRefresh();
  }

  @Override
  protected void onConfig(BasePluginActivity.PluginConfig paramPluginConfig)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQP/nKLiA8Hkv3LiGs5I0BspAzIAyKDhiUQ==");
    // Night mode is turned off before super.onConfig so the base class sees the flag.
    paramPluginConfig.enableNight = false;
    super.onConfig(paramPluginConfig);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQKdbHuT7dIl8ed9Z4/K3rl0=");
    super.onCreate(paramBundle);
    // Created before onShellActivityCreate and before onResume, onPause, onSaveInstanceState,
    // onRestoreInstanceState and finish, which use it without a null check.
    this.viewController = AlbumViewControllerFactory.createController(2, this);
    // Unlike the list tab, onCreate here does not check the LoadMapSdk config or load the map SDK.
    this.viewController.onShellActivityCreate(this);
  }

  @Override
  protected void onResume()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQDS0ZqdaPSosLsIarWCOlUc=");
    super.onResume();
    // The controller resumes after the superclass, and no performance tracing wraps this step.
    this.viewController.onShellActivityResume(this);
  }

  public void IOnSetTheme()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/1sSIadKgKeWpEmibfKmGrpix8R45us2JM=");
    // Applies the same fixed theme resource as the list tab.
    setTheme(2131558827);
  }

  @Override
  protected void onPause()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQPhOGZ/03WYA");
    super.onPause();
    // Pause is forwarded to the controller after the superclass; this tab passes pause events on,
    // while the list tab does not.
    this.viewController.onShellActivityPause(this);
  }

  @Override
  public void finish()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/1MjEN6WiCSWZ6ns90ORnBC");
    super.finish();
    // The controller's onFinish runs after super.finish.
    this.viewController.onFinish();
  }

  @Override
  public void onDestroy()
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQL35MsBeSogBnivA/P4xVL0=");
    super.onDestroy();
    // The controller is torn down after the superclass, and then the field is cleared so the
    // null-checked callbacks become no-ops.
    this.viewController.onShellDestroy();
    this.viewController = null;
  }

  @Override
  public void onEventAsyncThread(Event paramEvent)
  {
    // Events on the background thread are only traced; the UI-thread path does the handling.
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQKzpoyWFDtjhGVEXZJUJTu3HJ7HbAazS9A==");
  }

  @Override
  public void onEventUIThread(Event paramEvent)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQBJ+Swy0hWKOIZMGFC/XpcDsTPEFuc4MgA==");
    // Events that arrive before onCreate or after onDestroy are dropped here.
    if (this.viewController != null)
      this.viewController.handleEvent(EventWrapper.wrap(paramEvent));
  }

  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQH6u6zH1utVO4TlpX3bQ1UBDGa6Y/r/Wg54rwPz+MVS9");
    super.onSaveInstanceState(paramBundle);
    this.viewController.onShellSaveInstanceState(this, paramBundle);
  }

  @Override
  public void onRestoreInstanceState(Bundle paramBundle)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQG9NZKL4xe7h4qqo/+I+e4/cohwbjBH8AhWwHOv9CRjt");
    super.onRestoreInstanceState(paramBundle);
    this.viewController.onShellRestoreInstanceState(this, paramBundle);
  }

  @Override
  protected void onHandleMessage(Message paramMessage)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQJFRf1ZGIdg6pZSdDncHS5T/esZlXQzcnQ==");
    super.onHandleMessage(paramMessage);
    if (this.viewController != null)
    {
      // The result is unpacked from the message and wrapped, and the what code goes along so the
      // controller can match it to its request.
      QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
      this.viewController.handleResult(ResultWrapper.wrap(localQZoneResult), paramMessage.what);
    }
  }

  @Override
  protected void onNetStateChanged(boolean paramBoolean)
  {
    PreciseLogCat_raven.getInstance().trace(this, "xuHq0qG73HVBKmdQHiUo2GMTGwcomVTLV9Ra85fURPstPpfYewA9JDyD9oNX6N3Llap9gJUKW/2aQR9FCiNxQCcLoSmehdWfsj+q8u//sYKfRscWSuuTgi7CGq1gjpVH");
    super.onNetStateChanged(paramBoolean);
    // The network-state flag is passed unchanged to onVisibilityChanged, and only while a
    // controller exists.
    if (this.viewController != null)
      this.viewController.onVisibilityChanged(paramBoolean);
  }
}
