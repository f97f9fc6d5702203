/*
 * Handles the voice-change panel's messages on the looper it is given, reading and changing panel
 * state through its fields and static accessors. Message 103 pushes progress, play time and level
 * into the selected view. Message 104 sets the view to state 1 and stops playback. Message 105
 * shows a playback-failure toast. Message 106 sends the changed voice and notifies the H5 plugin.
 * Message 108 resets the panel and releases the voice parameters. Message 101 clears the selection
 * and reloads the adapter. Other codes are ignored.
 */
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
      if ((paramMessage.obj != null) && ((paramMessage.obj instanceof Bundle)) && (this.panel.selectedView != null))
      {
        Bundle localBundle = (Bundle)paramMessage.obj;
        if (localBundle != null) {
          // Bundle.getInt yields 0 for a missing key, so an incomplete bundle still updates the
          // view with zeros.
          this.panel.selectedView.updateProgress(localBundle.getInt("progress"), localBundle.getInt("playTime"), localBundle.getInt("level"));
        }
      }
      return;
    case 104: 
      if (this.panel.selectedView != null) {
        this.panel.selectedView.setState(1);
      }
      // Playback is stopped only when the panel holds voice parameters; otherwise 104 just resets
      // the view state.
      if (QZoneListenChangeVoicePanel.getVoiceParams(this.panel) != null) {
        VoiceChangeManager.stopPlay(QZoneListenChangeVoicePanel.getVoiceParams(this.panel));
      }
      return;
    case 105: 
      // Without a panel context, nothing happens, not even the toast.
      if (QZoneListenChangeVoicePanel.getPanelContext(this.panel) != null)
      {
        ToastUtil.show("播放变音失败", 4);
        if (this.panel.selectedView != null) {
          this.panel.selectedView.setState(1);
        }
      }
      return;
    case 106: 
      if (QZoneListenChangeVoicePanel.getPanelContext(this.panel) != null)
      {
        // The cache path lives in the activity's static field and is filled from TraeHelper only
        // when empty. If it is still empty, the send is abandoned with a toast before any view
        // state changes.
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath)) {
          QZonePublishVoiceMoodActivity.sCachedPath = TraeHelper.getCachePath(QZoneListenChangeVoicePanel.getPanelContext(this.panel));
        }
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath))
        {
          ToastUtil.show("发送失败", 4);
          return;
        }
        if (this.panel.selectedView != null) {
          this.panel.selectedView.setState(1);
        }
        VoiceChangeManager.sendVoice(QZoneListenChangeVoicePanel.getPanelContext(this.panel), QZoneListenChangeVoicePanel.getVoiceParams(this.panel), QZonePublishVoiceMoodActivity.sCachedPath, this.panel);
        QZLog.debug("ListenChangeVoicePanel", 2, "mRecordTime = " + QZoneListenChangeVoicePanel.getAudioDuration(this.panel) + " (long)mRecordTime = " + (long)QZoneListenChangeVoicePanel.getAudioDuration(this.panel));
        // The duration is cast to long for the H5 notification; the debug line above logs it both
        // before and after the cast.
        QZonePublishVoiceShuoShuoH5Plugin.notifyVoiceResult(QZoneListenChangeVoicePanel.getVoiceUrl(this.panel), 0, QZoneListenChangeVoicePanel.getCurrentType(this.panel), (long)QZoneListenChangeVoicePanel.getAudioDuration(this.panel), false);
        QZoneListenChangeVoicePanel.setCurrentType(this.panel, QZoneListenChangeVoicePanel.getCurrentType(this.panel));
        return;
      }
      // When the panel context is null, 106 breaks out of the switch and does nothing.
      break;
    case 108: 
      this.panel.reset();
      VoiceChangeManager.release(QZoneListenChangeVoicePanel.getVoiceParams(this.panel));
      return;
    case 101: 
      // -1 marks no current type. The adapter's selected position returns to 0 and selectedView is
      // cleared before the list is handed over.
      QZoneListenChangeVoicePanel.setCurrentType(this.panel, -1);
      this.panel.listAdapter.selectedPosition = 0;
      this.panel.selectedView = null;
      // Holding displayList's monitor means no code that also synchronizes on it can change the
      // list while the adapter takes it and is notified.
      synchronized (this.panel.displayList)
      {
        this.panel.listAdapter.items = this.panel.displayList;
        this.panel.listAdapter.notifyDataSetChanged();
        return;
      }
    }
  }
}
