/*
 * A Handler on a caller-given Looper that turns message code 1 into a call to the presenter's
 * handleVideoEnded, routed through runOnMainHandler; any other code is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.commoncode.module.videolayer.presenter.VideoLayerFragmentPresenter;

//消息处理类
public class VideoLayerMessageHandler extends Handler {
    //VideoLayerFragmentPresenter 的实例
    public final VideoLayerFragmentPresenter presenter;

    //构造函数，传入 presenter 实例和关联的 Looper
    public VideoLayerMessageHandler(VideoLayerFragmentPresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    //处理视频播放完成的消息
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1://视频播放完成
                // Code 1 is the value VideoPlayProgressListener passes to scheduleEmptyMessage
                // when playback completes.
                VideoLayerFragmentPresenter.runOnMainHandler(presenter, () -> {
                    presenter.handleVideoEnded();
                });
                break;
            default:
                break;
        }
    }
}
