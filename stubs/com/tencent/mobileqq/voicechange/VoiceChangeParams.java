// Stand-in for the host app (com.tencent.mobileqq.voicechange.VoiceChangeParams): voice-change settings and the compression callback type.
package com.tencent.mobileqq.voicechange;

public class VoiceChangeParams extends VoiceChangeBasicParams {

    public VoiceChangeParams(String filePath, int sampleRate, int bitRate, int audioType, int voiceType) {
        super(filePath, sampleRate, bitRate, audioType, voiceType);
    }

    /** Told when a voice file has been compressed; the host's voice engine is not here, so nothing tells it. */
    public interface IOnCompressFinish {
    }
}
