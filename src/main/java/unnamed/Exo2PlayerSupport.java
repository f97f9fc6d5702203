/*
 * Decides whether the Exo2 player may be used, first for this device and then for a given video.
 * getSupportStatus combines the shared PlayerSupportChecker result with remotely configured model
 * lists, which the private constructor loads once through getInstance into static fields.
 * checkSupport looks only at the video's stream count and suggested decoder.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mobileqq.qzoneplayer.player.PlayerSupportStatus;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.oskplayer.model.VideoDecoderType$DecoderType;

public class Exo2PlayerSupport
        implements PlayerSupportProvider {
    /**
     * Three config groups, each one string of model names; filled only by the constructor, so they
     * stay null until getInstance first runs.
     */
    public static String[] supportedModels = null;
    public static String[] unsupportedModels = null;
    public static String deviceModel = null;
    public static final String TAG = "Exo2PlayerSupportConfig";
    private static Exo2PlayerSupport instance = null;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing callers from both running the constructor.
     */
    public static Exo2PlayerSupport getInstance() {
        if (instance == null) {
            synchronized (Exo2PlayerSupport.class) {
                if (instance == null)
                    instance = new Exo2PlayerSupport();
            }
        }
        return instance;
    }

    private Exo2PlayerSupport() {
        supportedModels = new String[3];
        // Each supported group falls back to "all" when the config gives no value, so with no
        // remote config every device counts as supported.
        supportedModels[0] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2SupportedModelsGroup1", "all");
        supportedModels[1] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2SupportedModelsGroup2", "all");
        supportedModels[2] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2SupportedModelsGroup3", "all");
        unsupportedModels = new String[3];
        // Only the first group has a built-in list; names are separated by ';' but are never
        // split, as matching works on the whole string.
        unsupportedModels[0] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2UnsupportedModelsGroup1", "GT-N7108;Nexus 6;vivo Y51A;ALE-CL00;A31c;ZTE A2019 Pro");
        unsupportedModels[1] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2UnsupportedModelsGroup2", "");
        unsupportedModels[2] = FeedVideoEnv.externalFunc.getWnsConfig("VideoSDKSetting", "VideoExo2UnsupportedModelsGroup3", "");
        deviceModel = Build.MODEL;
    }

    @Override
    public PlayerSupportStatus getSupportStatus() {
        // A device-level result other than SUPPORTED is passed through unchanged, and the
        // unsupported list is checked before the supported one, so a model in both is unsupported.
        if (PlayerSupportChecker.getInstance().getDeviceSupportStatus() != PlayerSupportStatus.SUPPORTED) {
            return PlayerSupportChecker.getInstance().getDeviceSupportStatus();
        }
        if (isInUnsupportedModels())
            return PlayerSupportStatus.UNSUPPORT_HARDWARE_MODE;
        if (isInSupportedModels()) {
            return PlayerSupportStatus.SUPPORTED;
        }

        // Reached when the device is in no list and at least one supported group is not "all".
        return PlayerSupportStatus.NOTSURE;
    }

    private boolean isInUnsupportedModels() {
        // Any group equal to "all" marks every device unsupported, yet the loop keeps going so a
        // direct match can still return early.
        boolean matchesAll = false;
        if (unsupportedModels != null) {
            for (String model : unsupportedModels) {
                if (model.equals("all"))
                    matchesAll = true;
                if (matchesDeviceModel(model))
                    return true;
            }
        }
        return matchesAll;
    }

    // true when the device is listed, or when every group is "all"
    private boolean isInSupportedModels() {
        boolean allModels = true;
        if (supportedModels != null) {
            for (String model : supportedModels) {
                if (!model.equals("all"))
                    allModels = false;
                if (matchesDeviceModel(model))
                    return true;
            }
        }
        return allModels;
    }

    /**
     * Substring test on the whole group: with Build.MODEL "Nexus 6", the group "GT-N7108;Nexus
     * 6;vivo Y51A" matches, and a model "A31" also matches because it appears inside "A31c". An
     * empty or null value on either side gives false.
     */
    private boolean matchesDeviceModel(String model) {
        if ((!TextUtils.isEmpty(model)) && (!TextUtils.isEmpty(deviceModel))) {
            return model.contains(deviceModel);
        }
        return false;
    }

    /**
     * Independent of the device checks: one stream with H264 suggested gives SUPPORTED, one with
     * UNKNOWN gives NOTSURE, one with another decoder gives UNSUPPORT_DECODER, and null info or a
     * stream count other than one gives UNSUPPORT_STREAM.
     */
    @Override
    public PlayerSupportStatus checkSupport(VideoInfo3 videoInfo) {
        PlayerSupportStatus status;
        if (videoInfo != null) {
            PlayerLogUtil.log(4, "Exo2PlayerSupportConfig", new StringBuilder().append("isSupportStream size=").append(videoInfo.streams.size()).append(",DecoderTypeSuggest=").append(videoInfo.getDecoderTypeSuggest()).toString());
            if (videoInfo.streams.size() == 1) {
                if (videoInfo.getDecoderTypeSuggest() == VideoDecoderType$DecoderType.H264)
                    status = PlayerSupportStatus.SUPPORTED;
                else if (videoInfo.getDecoderTypeSuggest() == VideoDecoderType$DecoderType.UNKNOWN)
                    status = PlayerSupportStatus.NOTSURE;
                else
                    status = PlayerSupportStatus.UNSUPPORT_DECODER;
            } else
                status = PlayerSupportStatus.UNSUPPORT_STREAM;
        } else
            status = PlayerSupportStatus.UNSUPPORT_STREAM;
        return status;
    }
}
