/*
 * Turns the video-flow notify preference off, closes the dialog, then calls onConfirm on the
 * supplied callback.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 流量提醒对话框 - 确定按钮点击监听器
 * 关闭流量提醒并回调
 */
class VideoFlowConfirmListener implements DialogInterface.OnClickListener {
    final StatReporter2 host;
    /**
     * Typed as Object but cast to FlowConfirmCallback on click, so any other type throws
     * ClassCastException there, after the preference is written and the dialog is dismissed.
     */
    final Object callback;

    VideoFlowConfirmListener(StatReporter2 host, Object callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceHelper.putBoolean("qzone_video_flow_notify", false);
        dialog.dismiss();
        ((FlowConfirmCallback) callback).onConfirm();
    }
}
