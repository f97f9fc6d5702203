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
        // The shrink button reuses the full-screen button's own click path, which leaves full
        // screen. With no full-screen button, nothing happens.
        if (QzoneVideoRecommendVideoView.getFullScreenButton(this.view) != null) {
            QzoneVideoRecommendVideoView.getFullScreenButton(this.view).performClick();
        }
    }
}
