package unnamed;

import android.app.Activity;
import android.os.Bundle;

import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.video.QzoneVerticalVideoTopicInfo;

/**
 * Opens the host's video recording for a vertical video made with a topic and music, the way the
 * friend video banner opens it for the publish screen.
 */
public class NetworkConfig {
    public static void launch(Activity activity, QzoneVerticalVideoTopicInfo info) {
        Bundle bundle = new Bundle();
        bundle.putString("topicName", info.topicName);
        bundle.putString("topicId", info.topicId);
        bundle.putString("musicName", info.musicName);
        bundle.putString("musicUrl", info.musicUrl);
        bundle.putString("musicId", info.musicId);
        bundle.putString("thumbUrl", info.thumbUrl);
        QZoneVideoCommonUtils.launchVideoCapture(activity, "QZonePublishMoodTabActivity", bundle, true);
    }
}
