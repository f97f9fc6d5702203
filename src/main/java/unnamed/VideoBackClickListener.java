/*
 * Closes an activity when the video view's back control is clicked, preferring the one returned by
 * QZoneVideoView.a_3.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

public class VideoBackClickListener
        implements View.OnClickListener {
    final QZoneVideoView videoView;

    public VideoBackClickListener(QZoneVideoView __videoView) {
        videoView = __videoView;
    }

    @Override
    public void onClick(View paramView) {
        // Falls back to a_4 only when a_3 returns null, and does nothing if a_4 is not an
        // Activity.
        if (QZoneVideoView.a_3(videoView) != null) {
            QZoneVideoView.a_3(videoView).finish();
        } else if ((QZoneVideoView.a_4(videoView) instanceof Activity)) {
            ((Activity) QZoneVideoView.a_4(videoView)).finish();
        }
    }
}
