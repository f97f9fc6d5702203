/*
 * Forwards a click on its view to the canvas listener as a button click, and does nothing when the
 * canvas has no listener set.
 */
package unnamed;

import android.view.View;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class CanvasClickListener implements View.OnClickListener {
    final FeedAutoVideoFullCanvas canvas;

    public CanvasClickListener(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void onClick(View view) {
        if (canvas.canvasListener != null) canvas.canvasListener.onButtonClick();
    }
}
