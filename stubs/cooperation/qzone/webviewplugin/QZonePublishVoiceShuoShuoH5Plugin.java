// Stand-in for the host app (cooperation.qzone.webviewplugin.QZonePublishVoiceShuoShuoH5Plugin): the host's web plug-in of the voice-post page. Its page events go to the host's web view engine, which is not here, so they go nowhere.
package cooperation.qzone.webviewplugin;

public class QZonePublishVoiceShuoShuoH5Plugin {

    public static void notifyVoiceChange(String voiceUrl, int type, String audioPath, long duration, boolean done) {
    }

    public static void notifyVoiceResult(String voiceUrl, int type, int voiceType, long duration, boolean done) {
    }

    public static void sendBackEvent() {
    }

    public static void sendVoicePath(String path) {
    }
}
