// Stand-in for the host app (com.tencent.mobileqq.voicechange.VoiceChangeManager): the host's native voice-change engine; it is not here, so nothing plays or is compressed.
package com.tencent.mobileqq.voicechange;

public class VoiceChangeManager {

    public static void stopPlay(VoiceChangeBasicParams params) {
    }

    public static void playVoice(android.content.Context context, VoiceChangeBasicParams params, String cachePath, IVoiceChangeListener listener) {
    }

    public static void sendVoice(android.content.Context context, VoiceChangeBasicParams params, String cachePath, IVoiceChangeListener listener) {
    }

    public static void release(VoiceChangeBasicParams params) {
    }

    public static void prepareVoice(android.content.Context context, VoiceChangeBasicParams params, String cachePath, IVoiceChangeListener listener) {
    }

    public static void compressVoice(String filePath, VoiceChangeParams.IOnCompressFinish listener) {
    }
}
