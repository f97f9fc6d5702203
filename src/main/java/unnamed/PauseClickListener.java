/*
 * Handles a click on the video view's pause control by toggling pause or resume on the object
 * QZoneVideoView.a_6 returns.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

public class PauseClickListener implements View.OnClickListener {
    final QZoneVideoView videoView;

    public PauseClickListener(QZoneVideoView __videoView) {
        videoView = __videoView;
    }

    @Override
    public void onClick(View view) {
        if (QZoneVideoView.a_6(videoView) != null) {
            QZoneVideoView.a_6(videoView).doPauseResume();
            // Runs only after the toggle, and only when both a_6 and a_10 return non-null.
            if (QZoneVideoView.a_10(videoView) != null)
                QZoneVideoView.a_10(videoView).a();
        }
    }
}
