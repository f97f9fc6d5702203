/*
 * Turns playback errors into toasts. onError acts only when the sender is the manager's own
 * callback object, compared by identity, and only for ERROR_PLAY and ERROR_TIMEOUT. Stream info
 * events are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.oskplayer.model.VideoInfo;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import java.util.Map;

import mqq.app.MobileQQ;

public class VideoErrorCallBack extends PlayerCallBack {
    final BaseVideoManager manager;

    public VideoErrorCallBack(BaseVideoManager manager) {
        super();
        this.manager = manager;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onError(PlayerCallBack sender, int reason, String msg, VideoInfo info) {
        if (sender == BaseVideoManager.getPlayerCallBack(manager)) {
            if (reason == PlayerCallBack.ERROR_PLAY) {
                // Network state is checked first, so with no network the same toast appears
                // whatever the message says.
                if (!PlayerUtils.isNetworkAvailable()) {
                    FeedVideoEnv.externalFunc.showToast("视频播放失败，网络无连接");
                } else if (msg.contains("MEDIA_ERROR_MALFORMED")) {
                    FeedVideoEnv.externalFunc.showToast("抱歉，视频播放时发生错误");
                }
            } else if (reason == PlayerCallBack.ERROR_TIMEOUT) {
                // A timeout always shows exactly one toast, chosen by network state.
                if (!PlayerUtils.isNetworkAvailable()) {
                    FeedVideoEnv.externalFunc.showToast("视频播放失败，网络无连接");
                } else {
                    FeedVideoEnv.externalFunc.showToast("加载视频超时");
                }
            }
        }
    }

    @Override
    public void onStreamInfo(PlayerCallBack sender, String streamCode, String format, int width,
                   String fakeUrl, Map urlList, int height, long totalSize, long downloadedSize) {
    }
}
