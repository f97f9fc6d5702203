/*
 * Click handler that switches a FaceRelativeLayout's video between playing and paused by calling
 * togglePlay on the video view's control view.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.FaceRelativeLayout;

public class FaceControlClickListener implements View.OnClickListener {
    final FaceRelativeLayout layout;

    public FaceControlClickListener(FaceRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.videoView.getControlView().togglePlay();
    }
}
