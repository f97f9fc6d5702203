/*
 * Sends every click on the attached view to the canvas's handleControlsClick, whichever view it
 * was.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class ControlsClickListener implements View.OnClickListener {

    final FeedAutoVideoFullCanvas canvas;

    public ControlsClickListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View view) {
        canvas.handleControlsClick();
    }
}
