// Stand-in for the host app (com.tencent.mobileqq.utils.QQRecorder): the host's voice recorder; there is no microphone here, so every start reports an error.
package com.tencent.mobileqq.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QQRecorder {

    public static class RecorderParam {
        public int sampleRate;
        public int bitRate;
        public int audioType;
        public int inputType;
        public int outputType;

        public RecorderParam(int sampleRate, int bitRate, int audioType) {
            this.sampleRate = sampleRate;
            this.bitRate = bitRate;
            this.audioType = audioType;
        }
    }

    public interface OnQQRecorderListener {
        void onRecorderError(String path, RecorderParam param, String errorMsg);
    }

    private RecorderParam mParam = new RecorderParam(RecordParams.defaultSampleRate, 0, 0);
    private OnQQRecorderListener mListener;

    public QQRecorder(Context context) {
    }

    public void setRecorderParam(RecorderParam param) {
        mParam = param;
    }

    public void setListener(OnQQRecorderListener listener) {
        mListener = listener;
    }

    public void start(final String path, boolean append) {
        final OnQQRecorderListener l = mListener;
        final RecorderParam p = mParam;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onRecorderError(path, p, "no recorder");
                }
            });
        }
    }

    public void stop() {
    }

    public boolean isStopped() {
        return true;
    }

    public void release() {
        mListener = null;
    }
}
