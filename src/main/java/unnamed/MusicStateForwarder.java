/*
 * Listens for music player state changes and forwards each one to the WebPluginHandleService. Each
 * state is packed into a Bundle and sent as a "cmd.notifyStateCallback" RecvMsg.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.common.webplugin.WebPluginHandleService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;

import cooperation.qzone.remote.RecvMsg;

import mqq.app.MobileQQ;

public class MusicStateForwarder
  implements IQusicListener
{
  final WebPluginHandleService service;

  public MusicStateForwarder(WebPluginHandleService paramWebPluginHandleService)
  {
    this.service = paramWebPluginHandleService;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onStateChanged(IQusicListener.StateWrapper paramStateWrapper)
  {
    // Null states and states flagged skipNotify are dropped, and no message is sent for them.
    if ((paramStateWrapper == null) || (paramStateWrapper.skipNotify))
      return;
    Bundle localBundle = new Bundle();
    localBundle.putParcelable("param.song", paramStateWrapper.songInfo);
    localBundle.putInt("param.currentTime", paramStateWrapper.currentTime);
    localBundle.putInt("param.duration", paramStateWrapper.duration);
    localBundle.putInt("param.playModeRandom", paramStateWrapper.playModeRandom);
    localBundle.putInt("param.state", paramStateWrapper.state);
    localBundle.putBoolean("param.needPlayTips", paramStateWrapper.needPlayTips);
    // No SendMsg started this message, so its id is the next value of the service's request
    // counter, incremented before use.
    RecvMsg localRecvMsg = new RecvMsg(WebPluginHandleService.getRequestCounter(this.service).incrementAndGet(), "cmd.notifyStateCallback");
    // The state Bundle is nested under the "data" key of the message's extra data.
    localRecvMsg.extraData.putParcelable("data", localBundle);
    WebPluginHandleService.deliverMsg(this.service, localRecvMsg);
  }
}
