/*
 * Media controller listener that refreshes the play/pause button of a FaceRelativeLayout's video
 * control view. It posts one of two runnables through PlayerLogUtil, depending on whether the
 * video is playing.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.preview.FaceRelativeLayout;
import com.syteria.preview.FaceRelativeLayout$2$1;
import com.syteria.preview.FaceRelativeLayout$2$2;
import com.syteria.preview.QzoneAlbumVideoControlView;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

public class VideoControllerListener implements MediaControllerListener {
    final FaceRelativeLayout layout;

    public VideoControllerListener(FaceRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onUpdatePlayPauseButton() {
        // The control view is cast to QzoneAlbumVideoControlView to reach its button, so the
        // layout's video view must use that control view type.
        ImageButton imageButton = ((QzoneAlbumVideoControlView) layout.videoView.getControlView()).getControlButton();
        if (layout.videoView.isVideoPlaying()) {
            PlayerLogUtil.post(new FaceRelativeLayout$2$1(this, imageButton));
        } else {
            PlayerLogUtil.post(new FaceRelativeLayout$2$2(this, imageButton));
        }
    }
}
