package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

/**
 * Click listener for video view
 */
public class RecommendVideoClickListener implements View.OnClickListener {

    final QzoneVideoRecommendVideoView videoView;

    public RecommendVideoClickListener(QzoneVideoRecommendVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        // Every click goes to switchToHd on the bound view. The clicked View argument is not
        // used.
        videoView.switchToHd();
    }
}
