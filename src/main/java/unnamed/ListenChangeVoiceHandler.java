package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.widget.QZoneListenChangeVoicePanel;
import com.tencent.av.utils.TraeHelper;
import com.tencent.mobileqq.voicechange.VoiceChangeManager;

import cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5Plugin;

import mqq.app.MobileQQ;

/**
 * Handles voice-change panel messages on the looper it is built with, so panel views are only
 * touched on that thread.
 */
public class ListenChangeVoiceHandler
  extends Handler
{
  final QZoneListenChangeVoicePanel panel;
  
  public ListenChangeVoiceHandler(QZoneListenChangeVoicePanel paramQZoneListenChangeVoicePanel, Looper paramLooper)
  {
    super(paramLooper);
    this.panel = paramQZoneListenChangeVoicePanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 103: 
      // Progress updates are dropped when no voice view is current, as happens after message 101
      // clears it.
      if ((paramMessage.obj != null) && ((paramMessage.obj instanceof Bundle)) && (this.panel.currentVoiceView != null))
      {
        Bundle localBundle = (Bundle)paramMessage.obj;
        if (localBundle != null) {
          this.panel.currentVoiceView.updateProgress(localBundle.getInt("progress"), localBundle.getInt("playTime"), localBundle.getInt("level"));
        }
      }
      return;
    case 104: 
      if (this.panel.currentVoiceView != null) {
        this.panel.currentVoiceView.setPlayState(1);
      }
      // Updates the view first, then stops playback; both steps are skipped on null.
      if (QZoneListenChangeVoicePanel.getVoiceChangeData(this.panel) != null) {
        VoiceChangeManager.stopPlay(QZoneListenChangeVoicePanel.getVoiceChangeData(this.panel));
      }
      return;
    case 105: 
      // The failure toast and state reset happen only while the panel still has a context.
      if (QZoneListenChangeVoicePanel.getContext(this.panel) != null)
      {
        ToastUtil.show("播放变音失败", 4);
        if (this.panel.currentVoiceView != null) {
          this.panel.currentVoiceView.setPlayState(1);
        }
      }
      return;
    case 106: 
      if (QZoneListenChangeVoicePanel.getContext(this.panel) != null)
      {
        // The shared cache path is filled lazily, once, and reused by later sends.
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath)) {
          QZonePublishVoiceMoodActivity.sCachedPath = TraeHelper.getCachePath(QZoneListenChangeVoicePanel.getContext(this.panel));
        }
        // If no cache path can be found, a toast is shown and nothing is sent or reported.
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath))
        {
          ToastUtil.show("发送失败", 4);
          return;
        }
        if (this.panel.currentVoiceView != null) {
          this.panel.currentVoiceView.setPlayState(1);
        }
        VoiceChangeManager.sendVoice(QZoneListenChangeVoicePanel.getContext(this.panel), QZoneListenChangeVoicePanel.getVoiceChangeData(this.panel), QZonePublishVoiceMoodActivity.sCachedPath, this.panel);
        QZLog.debug("ListenChangeVoicePanel", 2, "mRecordTime = " + QZoneListenChangeVoicePanel.getRecordTime(this.panel) + " (long)mRecordTime = " + (long)QZoneListenChangeVoicePanel.getRecordTime(this.panel));
        // The plugin is told the result right after the send call, with the record time cast to
        // long.
        QZonePublishVoiceShuoShuoH5Plugin.notifyVoiceResult(QZoneListenChangeVoicePanel.getPluginCallback(this.panel), 0, QZoneListenChangeVoicePanel.getVoiceType(this.panel), (long)QZoneListenChangeVoicePanel.getRecordTime(this.panel), false);
        QZoneListenChangeVoicePanel.updateVoiceType(this.panel, QZoneListenChangeVoicePanel.getVoiceType(this.panel));
        return;
      }
      break;
    case 108: 
      QZoneListenChangeVoicePanel.resetPlayState(this.panel);
      VoiceChangeManager.release(QZoneListenChangeVoicePanel.getVoiceChangeData(this.panel));
      return;
    // Resets voice type to -1, selects the first item and clears the current view before swapping
    // in the list.
    case 101: 
      QZoneListenChangeVoicePanel.updateVoiceType(this.panel, -1);
      this.panel.changeVoiceAdapter.selectedPosition = 0;
      this.panel.currentVoiceView = null;
      // Holds the voiceList lock so the list cannot change between assigning it and notifying the
      // adapter.
      synchronized (this.panel.voiceList)
      {
        this.panel.changeVoiceAdapter.items = this.panel.voiceList;
        this.panel.changeVoiceAdapter.notifyDataSetChanged();
        return;
      }
    }
  }
}
