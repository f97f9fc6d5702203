// Stand-in for the host app (com.tencent.mobileqq.voicechange.VoiceChangeData): one voice-change effect as the host lists it.
package com.tencent.mobileqq.voicechange;

public class VoiceChangeData {

    /** The effect's icon: a drawable resource and the host's optional image urls. */
    public static class IconData {
        public int resId;
        public String normalUrl;
        public String pressedUrl;
        public String disabledUrl;

        public IconData(int resId, String normalUrl, String pressedUrl, String disabledUrl) {
            this.resId = resId;
            this.normalUrl = normalUrl;
            this.pressedUrl = pressedUrl;
            this.disabledUrl = disabledUrl;
        }
    }

    public int voiceId;
    public String name;
    public String effectName;
    public int vipLevel;
    /** 0 hides the effect; 2 means it can be played. */
    public int status;
    public int type;
    public IconData icon;

    public VoiceChangeData(int voiceId, String name, String effectName, int vipLevel, int status, int type, IconData icon) {
        this.voiceId = voiceId;
        this.name = name;
        this.effectName = effectName;
        this.vipLevel = vipLevel;
        this.status = status;
        this.type = type;
        this.icon = icon;
    }
}
