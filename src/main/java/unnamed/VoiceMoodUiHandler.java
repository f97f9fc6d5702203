/*
 * Drives the voice mood recording UI from messages handled on the looper given at construction.
 * Each message code calls one step on the activity: prepare, start, the too-short path, stop,
 * showing the listen panel for a finished recording, reset, and updating the volume level and
 * elapsed time. Result messages carry a HashMap whose Integer keys hold the audio path at 0, the
 * recorder params at 1 and the duration at 2. Any exception inside a step is logged and the
 * message is dropped.
 */
package unnamed;

import com.syteria.R;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.syteria.util.QZLog;
import com.syteria.widget.QZoneListenChangeVoicePanel;
import com.tencent.mobileqq.activity.aio.audiopanel.AudioPanel;
import com.tencent.mobileqq.utils.QQRecorder;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * UI handler for voice mood activity.
 * Handles messages related to recording, preview playback, and volume updates.
 */
public class VoiceMoodUiHandler extends Handler {
    final QZonePublishVoiceMoodActivity activity;

    public VoiceMoodUiHandler(QZonePublishVoiceMoodActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Unknown codes fall to the default branch and are ignored.
            switch (msg.what) {
                case 1001:
                    this.activity.prepareRecord();
                    return;
                case 1002:
                    this.activity.startRecord();
                    // The listen panel is set up as soon as recording starts, ahead of the
                    // finished-recording step.
                    QZonePublishVoiceMoodActivity.initListenPanel(this.activity);
                    return;
                case 1003:
                    HashMap<Object, Object> data3 = (HashMap<Object, Object>) msg.obj;
                    String path3 = (String) data3.get(Integer.valueOf(0));
                    QQRecorder.RecorderParam param3 = (QQRecorder.RecorderParam) data3.get(Integer.valueOf(1));
                    // This code resets the UI before stopping the recorder; the next code stops
                    // first and then resets.
                    this.activity.resetRecordUi();
                    this.activity.stopRecording();
                    this.activity.onRecordTooShort();
                    return;
                case 1004:
                    this.activity.stopRecording();
                    this.activity.resetRecordUi();
                    return;
                case 1005:
                    HashMap<Object, Object> data5 = (HashMap<Object, Object>) msg.obj;
                    String path5 = (String) data5.get(Integer.valueOf(0));
                    Long duration5 = (Long) data5.get(Integer.valueOf(2));
                    QQRecorder.RecorderParam param5 = (QQRecorder.RecorderParam) data5.get(Integer.valueOf(1));
                    // If the panel was not ready or was cleared, it is looked up from the layout
                    // and initialised here before use.
                    if (!QZonePublishVoiceMoodActivity.isListenPanelReady(this.activity) || QZonePublishVoiceMoodActivity.getListenPanel(this.activity) == null) {
                        QZonePublishVoiceMoodActivity.setListenPanel(this.activity, (QZoneListenChangeVoicePanel) this.activity.findViewById(R.id.listen_change_voice_panel));
                        QZonePublishVoiceMoodActivity.getListenPanel(this.activity).initWithActivity(this.activity.mContext, this.activity);
                    }
                    QZonePublishVoiceMoodActivity.getListenPanel(this.activity).reset();
                    QZonePublishVoiceMoodActivity.getListenPanel(this.activity).setVisibility(View.VISIBLE);
                    QZonePublishVoiceMoodActivity.getBottomLayout(this.activity).setVisibility(View.GONE);
                    QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setTextColor(Color.WHITE);
                    QZonePublishVoiceMoodActivity.getLeftButton(this.activity).setText("\u91cd\u5f55");
                    QZonePublishVoiceMoodActivity.getSendText(this.activity).setTextColor(Color.WHITE);
                    QZonePublishVoiceMoodActivity.getTitleText(this.activity).setTextColor(Color.WHITE);
                    QZonePublishVoiceMoodActivity.getSendText(this.activity).setVisibility(View.VISIBLE);
                    // The flags switch to the preview state before refreshUi, so the refresh sees
                    // the new state.
                    this.activity.mInPreview = true;
                    this.activity.mInRecord = false;
                    this.activity.mIsFirstStage = false;
                    QZonePublishVoiceMoodActivity.refreshUi(this.activity);
                    // The recorder params are reused with output type set equal to input type
                    // before they go to the panel with the path and duration.
                    param5.outputType = param5.inputType;
                    QZonePublishVoiceMoodActivity.getListenPanel(this.activity).setAudioPath(path5, duration5.longValue(), param5, QZonePublishVoiceMoodActivity.getCallbackData(this.activity));
                    // The recorder's listener is removed before release so no later callbacks
                    // reach the activity; the field is then set to null.
                    if (QZonePublishVoiceMoodActivity.getRecorder(this.activity) != null) {
                        QZonePublishVoiceMoodActivity.getRecorder(this.activity).setListener((QQRecorder.OnQQRecorderListener) null);
                        QZonePublishVoiceMoodActivity.getRecorder(this.activity).release();
                        QZonePublishVoiceMoodActivity.setRecorder(this.activity, null);
                    }
                    QZonePublishVoiceMoodActivity.releaseRecordAnim(this.activity);
                    return;
                case 1006:
                    this.activity.resetRecordUi();
                    return;
                case 1007:
                    // arg1 holds the raw value that AudioPanel turns into a volume level; obj must
                    // be a Double elapsed time for formatTime.
                    int level2 = AudioPanel.getVolumeLevel(msg.arg1);
                    QZonePublishVoiceMoodActivity.updateVolumeLevel(this.activity, level2);
                    QZonePublishVoiceMoodActivity.getTimeText(this.activity).setText(this.activity.formatTime(((Double) msg.obj).doubleValue()));
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            // A payload of the wrong type, e.g. a missing map entry or a non-Double obj, also ends
            // up here.
            QZLog.error(QZonePublishVoiceMoodActivity.TAG, "uiHandler Error:", e);
        }
    }
}
