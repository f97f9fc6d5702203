/*
 * Keeps a video's surface state in step with its TextureView. Availability and size go into
 * surfaceAvailable and surfaceSize. Destruction sends message 19 to the video's handler and clears
 * the flag. The next update after a pending hide-cover request sends message 17 with the cover.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Message;
import android.util.Pair;
import android.view.TextureView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    final BaseVideo video;

    public VideoSurfaceListener(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
        ((BaseVideo) video).surfaceAvailable = true;
        video.surfaceSize = new Pair<>(w, h);
        PlayerUtils.log(4, video.tag, "onSurfaceTextureAvailable width=" + w + ",height=" + h + " video = " + PlayerUtils.videoToString(video));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
        // Each size change stores a new Pair in surfaceSize.
        video.surfaceSize = new Pair<>(w, h);
        PlayerUtils.log(4, video.tag, "onSurfaceTextureSizeChanged width=" + w + ",height=" + h);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        video.handler.obtainMessage(19, video).sendToTarget();
        PlayerUtils.log(4, video.tag, "onSurfaceTextureDestroyed video = " + PlayerUtils.videoToString(video));
        PlayerUtils.log(4, video.tag, "onSurfaceTextureDestroyed video = " + PlayerUtils.videoToString(video));
        ((BaseVideo) video).surfaceAvailable = false;
        // Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
        // releasing it to the app.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
        if (BaseVideo.isHideCoverPending(video)) {
            PlayerUtils.log(4, video.tag, "onSurfaceTextureUpdated hideCover");
            video.handler.sendMessage(Message.obtain(video.handler, 17, video.cover));
            // The pending flag is cleared right after sending, so later updates send nothing until
            // it is set again.
            BaseVideo.setHideCoverPending(video, false);
        }
    }
}
