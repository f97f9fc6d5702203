package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$VideoClickedListener;

import mqq.app.MobileQQ;

/**
 * A click on the window video goes to its clicked listener, if one is set.
 */
public class VideoClickHandler implements View.OnClickListener {
    final WindowPlayVideo video;

    public VideoClickHandler(WindowPlayVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        WindowPlayVideo$VideoClickedListener listener = WindowPlayVideo.getVideoClickedListener(video);
        if (listener != null) {
            listener.onVideoClicked();
        }
    }
}
