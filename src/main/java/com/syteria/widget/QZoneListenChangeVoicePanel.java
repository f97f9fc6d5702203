/*
 * Provides a voice-effect picker that plays a recorded clip back through one of six voice effects.
 * The host calls initWithActivity to build the list, then setAudioPath with a recording before any
 * playback can start. A tap on a list entry goes through onClick, which renames the output path
 * for the chosen effect, starts playback through VoiceChangeManager and sends the new path and
 * duration to the activity. Playback callbacks post numbered messages to a main-looper handler.
 * The static accessors let helper classes read and change the private state.
 */
package com.syteria.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.ToastUtil;
import com.tencent.av.utils.TraeHelper;
import com.tencent.common.config.AppSetting;
import com.tencent.mobileqq.activity.aio.audiopanel.AudioPanel;
import com.tencent.mobileqq.activity.aio.audiopanel.ChangeVoiceListAdapter;
import com.tencent.mobileqq.activity.aio.audiopanel.ChangeVoiceView;
import com.tencent.mobileqq.util.AccessibilityUtil;
import com.tencent.mobileqq.utils.QQRecorder;
import com.tencent.mobileqq.voicechange.IVoiceChangeListener;
import com.tencent.mobileqq.voicechange.VoiceChangeBasicParams;
import com.tencent.mobileqq.voicechange.VoiceChangeData;
import com.tencent.mobileqq.voicechange.VoiceChangeManager;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5Plugin;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.ListenChangeVoiceAttachRunnable;
import unnamed.ListenChangeVoiceHandler;
import unnamed.ListenChangeVoiceStopRunnable;

public class QZoneListenChangeVoicePanel extends RelativeLayout implements View.OnClickListener, IVoiceChangeListener
{
  /**
   * Mirrors the visibility of the most recent panel through setVisibility. It is static, so all
   * panels share it.
   */
  public static boolean isVisible = false;
  /**
   * These four arrays are parallel: index i of each describes the same effect, and
   * initWithActivity relies on all four having the same length.
   */
  public static String[] voiceNames = { "原声", "萝莉", "大叔", "惊悚", "搞怪", "空灵" };
  public static String[] effectNames = { "原声音效", "萝莉音效", "大叔音效", "惊悚音效", "搞怪音效", "空灵音效" };
  public static int[] voiceIds = { 0, 1, 2, 3, 4, 5 };
  public static int[] iconResIds = { 2130843424, 2130837914, 2130837917, 2130837916, 2130837913, 2130837912 };
  private double audioDuration;
  private Context context;
  private QZonePublishVoiceMoodActivity activity;
  public ChangeVoiceListAdapter listAdapter;
  public ChangeVoiceView selectedView;
  private QQRecorder.RecorderParam recorderParam;
  private VoiceChangeBasicParams voiceParams;
  public ListView listView;
  private String audioPath;
  boolean hasClicked;
  private double adjustedDuration;
  private String voiceUrl;
  /**
   * Volatile because helper classes on other threads read and write it through getCurrentType and
   * setCurrentType. -1 means no effect has been applied yet.
   */
  private volatile int currentType = -1;
  public ArrayList displayList = new ArrayList();
  private int pendingType = -1;
  /**
   * Holds one slot per entry in voiceIds. onClick writes 1 into the slot of each effect that has
   * started playing.
   */
  private int[] typeStates = new int[voiceIds.length];
  /**
   * Holds the effect whose suffix is currently in audioPath; -1 means the path still ends in a
   * plain ".amr".
   */
  private int selectedType = -1;

  Handler handler = new ListenChangeVoiceHandler(this, Looper.getMainLooper());

  // Accessors used by the helper classes in package unnamed
  public static double getAudioDuration(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.audioDuration;
  }

  public static int getCurrentType(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.currentType;
  }

  public static int setCurrentType(QZoneListenChangeVoicePanel paramPanel, int paramInt)
  {
    paramPanel.currentType = paramInt;
    return paramInt;
  }

  public static Context getPanelContext(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.context;
  }

  public static VoiceChangeBasicParams getVoiceParams(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.voiceParams;
  }

  public static String getVoiceUrl(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.voiceUrl;
  }

  public static void callHidePanel(QZoneListenChangeVoicePanel paramPanel)
  {
    paramPanel.hidePanel();
  }

  public static void callDoNothing(QZoneListenChangeVoicePanel paramPanel, String paramString)
  {
    paramPanel.doNothing(paramString);
  }

  public static String getAudioPath(QZoneListenChangeVoicePanel paramPanel)
  {
    return paramPanel.audioPath;
  }

  public QZoneListenChangeVoicePanel(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public QZoneListenChangeVoicePanel(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * Must run before any click or scroll, since it sets context, activity and listView. The six
   * entries are added only when fewer than six are present, so a second call does not duplicate
   * them. With exactly six ids the condition i >= 6 is never true, so every entry gets status 2,
   * which onClick requires before it will act.
   */
  public void initWithActivity(Context paramContext, QZonePublishVoiceMoodActivity paramQZonePublishVoiceMoodActivity)
  {
    this.context = paramContext;
    this.activity = paramQZonePublishVoiceMoodActivity;
    this.listView = ((ListView)super.findViewById(2131371740));
    this.listAdapter = new ChangeVoiceListAdapter(super.getContext());
    this.listAdapter.clickListener = this;
    this.listAdapter.isEditButtonVisible = true;
    this.listView.setAdapter(this.listAdapter);
    synchronized (this.voiceDataList)
    {
      if (this.voiceDataList.size() < voiceIds.length)
        for (int i = 0; i < voiceIds.length; i++)
          this.voiceDataList.add(new VoiceChangeData(voiceIds[i], voiceNames[i], effectNames[i], 0, i >= 6 ? 0 : 2, 1, new VoiceChangeData.IconData(iconResIds[i], null, null, null)));
    }
    // The stop runnable runs on the shared business handler thread, not on the UI thread.
    QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").getHandler().post(new ListenChangeVoiceStopRunnable(this));
  }

  ArrayList voiceDataList = new ArrayList();

  /**
   * Walks voiceDataList backwards and skips entries with status 0. Entries below index 6 are
   * inserted at the front, which keeps their original order, while later entries are appended in
   * reverse. Example: eight visible entries give [0,1,2,3,4,5,7,6]. Message 101 is then posted so
   * the handler can pick up the new list.
   */
  public void refreshDisplayList(boolean paramBoolean)
  {
    synchronized (this.displayList)
    {
      this.displayList.clear();
      for (int i = this.voiceDataList.size() - 1; i >= 0; i--)
      {
        VoiceChangeData localVoiceChangeData = (VoiceChangeData)this.voiceDataList.get(i);
        if (localVoiceChangeData.status != 0)
        {
          if (6 > i)
            this.displayList.add(0, localVoiceChangeData);
          else
            this.displayList.add(localVoiceChangeData);
        }
      }
      this.handler.sendMessage(Message.obtain(this.handler, 101, null));
      return;
    }
  }

  @Override
  public void setVisibility(int paramInt)
  {
    // 0 is View.VISIBLE.
    isVisible = paramInt == 0;
    super.setVisibility(paramInt);
  }

  public void reset()
  {
    // Resets to the first effect, but selectedType goes to -1, so the next click builds its suffix
    // from a plain ".amr" ending.
    this.currentType = 0;
    this.selectedType = -1;
    this.audioPath = null;
    this.voiceUrl = null;
    this.audioDuration = 0.0D;
    if (this.selectedView != null)
      this.selectedView.setState(1);
    this.hasClicked = false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    // Returning true consumes every touch, so touches never reach the views behind the panel.
    super.onTouchEvent(paramMotionEvent);
    return true;
  }

  @Override
  public void onClick(View paramView)
  {
    this.hasClicked = true;
    if (paramView instanceof ChangeVoiceView)
    {
      ChangeVoiceView localChangeVoiceView = (ChangeVoiceView)paramView;
      if ((localChangeVoiceView != null) && (localChangeVoiceView.voiceData != null) && (this.context != null))
      {
        // The cache path is looked up lazily and shared through the activity's static field. If it
        // is still empty, only the failure toast is shown.
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath))
          QZonePublishVoiceMoodActivity.sCachedPath = TraeHelper.getCachePath(this.context);
        if (TextUtils.isEmpty(QZonePublishVoiceMoodActivity.sCachedPath))
        {
          ToastUtil.show("试听失败", 4);
        }
        else if (2 == localChangeVoiceView.voiceData.status)
        {
          // Example: "/r/a.amr" with effect 2 becomes "/r/a_2.amr". Choosing effect 4 next strips
          // "_2.amr" (six characters) and gives "/r/a_4.amr".
          int i = localChangeVoiceView.voiceType;
          // Replace the previous "_<type>.amr" (or plain ".amr") suffix with the new type
          if (this.selectedType != -1)
            this.audioPath = (this.audioPath.substring(0, this.audioPath.length() - ("_" + this.selectedType + ".amr").length()) + "_" + i + ".amr");
          else
            this.audioPath = (this.audioPath.substring(0, this.audioPath.length() - ".amr".length()) + "_" + i + ".amr");
          this.selectedType = i;
          this.listAdapter.selectedType = i;
          // Effect 3 lengthens the duration and effect 4 shortens it. Example: 3000 becomes 5000
          // for type 3 and about 1750 for type 4.
          if (i == 3)
            this.adjustedDuration = (this.audioDuration / 0.6000000238418579D);
          else if (i == 4)
            this.adjustedDuration = (this.audioDuration * 0.5833333134651184D);
          else
            this.adjustedDuration = this.audioDuration;
          // Three cases follow. A new effect switches the selection and plays it. A tap on the
          // entry in state 2 stops playback and moves it to state 1. A tap on the entry in state 1
          // plays it again.
          if (i != this.currentType)
          {
            QZonePublishVoiceShuoShuoH5Plugin.notifyVoiceChange(this.voiceUrl, 0, this.audioPath, (long)this.adjustedDuration, false);
            // With no remembered selection, the first ChangeVoiceView in the first list row is
            // taken as the one to clear.
            if (this.selectedView == null)
            {
              ViewGroup localViewGroup;
              if ((this.listView != null) && (this.listView.getChildCount() > 0) && ((this.listView.getChildAt(0) instanceof ViewGroup)))
                localViewGroup = (ViewGroup)this.listView.getChildAt(0);
              else
                localViewGroup = null;
              if ((localViewGroup != null) && (localViewGroup.getChildCount() > 0) && ((localViewGroup.getChildAt(0) instanceof ChangeVoiceView)))
                this.selectedView = ((ChangeVoiceView)localViewGroup.getChildAt(0));
              else
                this.selectedView = null;
            }
            if ((this.selectedView != null) && (localChangeVoiceView != this.selectedView))
              this.selectedView.setState(0);
            this.selectedView = localChangeVoiceView;
            // currentType must be set before startVoiceChange, because that method copies it into
            // voiceParams.
            this.currentType = i;
            startVoiceChange();
            localChangeVoiceView.setState(2);
            this.typeStates[this.currentType] = 1;
            reportToActivity(this.audioPath, (long)this.adjustedDuration, i);
          }
          else if (localChangeVoiceView.getState() == 2)
          {
            localChangeVoiceView.setState(1);
            if (this.voiceParams != null)
              VoiceChangeManager.stopPlay(this.voiceParams);
          }
          else if (localChangeVoiceView.getState() == 1)
          {
            QZonePublishVoiceShuoShuoH5Plugin.notifyVoiceChange(this.voiceUrl, 0, this.audioPath, (long)this.adjustedDuration, false);
            startVoiceChange();
            localChangeVoiceView.setState(2);
            reportToActivity(this.audioPath, (long)this.adjustedDuration, i);
          }
          else if (QLog.isColorLevel())
          {
            QLog.e("changevoice", 2, "CLICK EXCEPTION，" + " curtype = " + this.currentType + " newtype is " + i + " state is " + localChangeVoiceView.getState());
          }
        }
      }
    }
  }

  /**
   * (int)(paramLong + 500) / 1000 rounds to the nearest thousand. Example: 1750 → 2250 / 1000 = 2;
   * 1499 → 1.
   */
  private void reportToActivity(String paramString, long paramLong, int paramInt)
  {
    if ((this.activity != null) && ((this.activity instanceof QZonePublishVoiceMoodActivity)))
      this.activity.setAudioInfo(paramString, (int)(paramLong + 500L) / 1000, paramInt);
  }

  /**
   * Needs voiceParams, which is created only when setAudioPath gets a non-empty path. The voice
   * type is taken from currentType on every call, which overrides the value given when voiceParams
   * was built.
   */
  public void startVoiceChange()
  {
    this.voiceParams.voiceType = this.currentType;
    VoiceChangeManager.playVoice(this.context, this.voiceParams, QZonePublishVoiceMoodActivity.sCachedPath, this);
  }

  /**
   * Unlike startVoiceChange, this passes voiceParams on with whatever voiceType it already holds.
   */
  public void prepareVoiceChange()
  {
    VoiceChangeManager.prepareVoice(this.context, this.voiceParams, QZonePublishVoiceMoodActivity.sCachedPath, this);
  }

  /**
   * With a non-empty path, paramRecorderParam must be non-null, because its sample rate, bit rate
   * and audio type are read at once. An empty path stores the values but keeps the earlier
   * voiceParams and voiceUrl.
   */
  public void setAudioPath(String paramString1, double paramDouble, QQRecorder.RecorderParam paramRecorderParam, String paramString2)
  {
    this.audioPath = paramString1;
    this.audioDuration = paramDouble;
    this.recorderParam = paramRecorderParam;
    if (!TextUtils.isEmpty(this.audioPath))
    {
      this.voiceParams = new VoiceChangeBasicParams(this.audioPath, this.recorderParam.sampleRate, this.recorderParam.bitRate, this.recorderParam.audioType, this.currentType);
      if (AppSetting.accessibilityEnabled)
        AccessibilityUtil.updateAccessibility(this.selectedView);
      this.voiceUrl = paramString2;
      // Set after voiceParams is built, so the params carry the old type until startVoiceChange
      // overwrites it.
      this.currentType = 0;
      scrollToSelected();
    }
  }

  public void scrollToSelected()
  {
    this.listView.post(new ListenChangeVoiceAttachRunnable(this));
  }

  /**
   * paramInt1 is turned into a level by AudioPanel.convertVolume and then divided by 1250. The
   * three values go in a Bundle to the main-looper handler as message 103, so callbacks from other
   * threads do not touch views directly.
   */
  public void sendProgressUpdate(int paramInt1, int paramInt2, int paramInt3)
  {
    int i = AudioPanel.convertVolume(paramInt1) / 1250;
    Bundle localBundle = new Bundle();
    localBundle.putInt("progress", paramInt2);
    localBundle.putInt("playTime", paramInt3);
    localBundle.putInt("level", i);
    this.handler.sendMessage(Message.obtain(this.handler, 103, localBundle));
  }

  public void sendStopMessage()
  {
    this.handler.sendMessage(Message.obtain(this.handler, 104, null));
  }

  /**
   * Stops the player right after queuing message 105, so voiceParams must not be null here.
   */
  public void sendFinishMessage()
  {
    this.handler.sendMessage(Message.obtain(this.handler, 105, null));
    VoiceChangeManager.stopPlay(this.voiceParams);
  }

  public void sendStartMessage()
  {
    this.handler.sendMessage(Message.obtain(this.handler, 102, null));
  }

  /**
   * Resets the activity's recording UI, then hides the panel; setVisibility also clears isVisible.
   */
  private void hidePanel()
  {
    if ((this.activity != null) && ((this.activity instanceof QZonePublishVoiceMoodActivity)))
      this.activity.resetRecordUi();
    setVisibility(View.GONE);
  }

  private void doNothing(String paramString)
  {
  }
}
