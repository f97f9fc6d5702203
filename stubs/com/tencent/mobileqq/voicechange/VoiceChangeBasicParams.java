// Stand-in for the host app (com.tencent.mobileqq.voicechange.VoiceChangeBasicParams): what a voice-change playback is for.
package com.tencent.mobileqq.voicechange;

public class VoiceChangeBasicParams {

    public String filePath;
    public int sampleRate;
    public int bitRate;
    public int audioType;
    public int voiceType;

    public VoiceChangeBasicParams(String filePath, int sampleRate, int bitRate, int audioType, int voiceType) {
        this.filePath = filePath;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        this.audioType = audioType;
        this.voiceType = voiceType;
    }
}
