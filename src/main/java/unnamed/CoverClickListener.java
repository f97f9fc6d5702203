package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

public class CoverClickListener implements View.OnClickListener {
    final QzoneVideoRecommendVideoView view;

    public CoverClickListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Cover taps reuse the play button's own click path. With no play button, nothing happens.
        if (QzoneVideoRecommendVideoView.getPlayButton(this.view) != null) {
            QzoneVideoRecommendVideoView.getPlayButton(this.view).performClick();
        }
    }
}
