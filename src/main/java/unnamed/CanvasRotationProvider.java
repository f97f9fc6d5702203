/*
 * Reports the video container's rotation in whole degrees, or 0 when the canvas has no container.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.video.FeedAutoVideoFullCanvas;

public class CanvasRotationProvider implements RotationProvider {


    final FeedAutoVideoFullCanvas canvas;

    public CanvasRotationProvider(FeedAutoVideoFullCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public int getRotation()
    {
       int rotation = 0;

        if (canvas.videoContainer != null) {
            rotation = (int) canvas.videoContainer.getRotation();

            // One wrap into range: -90 becomes 270 and 450 becomes 90, while 360 itself is kept as
            // is.
            if (rotation < 0) {
                rotation = 360 + rotation;
            }
            if (rotation > 360) {
                rotation = rotation - 360;
            }
        }

        return rotation;
    }
}
