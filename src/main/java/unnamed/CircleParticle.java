/*
 * Particle that waits until its countdown delay reaches zero, then draws a filled circle in its
 * colour; alpha and radius rise each frame while growing and fall otherwise.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A particle that draws a circle
 */
public class CircleParticle extends Particle {
    private int circleAlpha = 0;

    public CircleParticle(int color) {
        super(color);
    }

    @Override
    public void reset() {
        super.reset();

        // Starting radius is a whole number below half of maxSize, e.g. 0 to 2 with the default
        // maxSize of 6.
        size = (int) (Math.random() * (maxSize / 2));
        // Alpha starts between 155 and 254.
        circleAlpha = (int) (Math.random() * 100) + 155;
        delay = (int) (Math.random() * 15);
        growing = true;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Draw only after start time
        if (delay <= 0) {
            if (growing) {
                circleAlpha += 20;
                size += .1;
            } else {
                circleAlpha -= 20;
                size -= .1;
            }

            if (size > maxSize) {
                size = maxSize;
            }

            // Steps of 20 can overshoot, so alpha is pinned to the 0 to 255 range the Paint
            // accepts.
            circleAlpha = circleAlpha > 255 ? 255 : circleAlpha;
            circleAlpha = circleAlpha < 0 ? 0 : circleAlpha;

            paint.setAlpha(circleAlpha);
            paint.setColor(color);
            canvas.drawCircle((int) x, (int) y, size, paint);
        }
    }
}
