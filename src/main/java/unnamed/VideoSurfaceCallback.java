/*
 * Surface holder callback that keeps the video view's surface-available flag in step with the
 * surface and opens the video once a surface is created, if video info is already set.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import mqq.app.MobileQQ;

/**
 * 视频窗口回调
 *
 */
public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final QZoneVideoView videoView;

    //视频窗口回调
    public VideoSurfaceCallback(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A size or format change also marks the surface available.
        QZoneVideoView.setSurfaceAvailable(this.videoView, true);
        PlayerUtils.log(3, "QZoneVideoView", "surfaceChanged");
    }

    public void surfaceCreated(SurfaceHolder holder) {
        PlayerUtils.log(3, "QZoneVideoView", "surfaceCreated");
        // The flag is set before openVideo, so it is already true while the video opens with this
        // holder.
        QZoneVideoView.setSurfaceAvailable(this.videoView, true);
        if (QZoneVideoView.getVideoInfo(this.videoView) != null) {
            PlayerUtils.log(3, "QZoneVideoView", "surfaceCreated: videoInfo != null");
            QZoneVideoView.openVideo(this.videoView, holder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        PlayerUtils.log(3, "QZoneVideoView", "surfaceDestroyed");
        // Only the flag is cleared; the player is not touched here.
        QZoneVideoView.setSurfaceAvailable(this.videoView, false);
    }
}
