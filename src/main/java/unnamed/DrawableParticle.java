/*
 * Particle that draws a drawable chosen at random from a list of resource ids on each reset. After
 * its delay runs out, it scales the drawable and changes its alpha each frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

/**
 * A particle that draws an image
 */
public class DrawableParticle extends Particle {
    private Context context;
    private Drawable d;
    Paint paint;
    private List resourceIds = Arrays.asList(new Integer[0]);

    public DrawableParticle(Context c, int color) {
        super(color);

        context = c;

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(70);
    }

    @Override
    public void reset() {
        super.reset();

        // Size starts as a whole number from 0 to 3, and alpha from 0 to 199.
        size = (int) (Math.random() * 4);
        alpha = (int) (Math.random() * 200);
        delay = (int) (Math.random() * 10);
        growing = true;
        // Picks an index from 0 to size minus 1 of resourceIds and loads that drawable through the
        // context's resources.
        int id = ((Integer) resourceIds.get(
                (int) (Math.random() * resourceIds.size()))).intValue();
        d = context.getResources().getDrawable(id);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Draw only after start time
        if (delay <= 0) {
            if (growing) {
                alpha += 20;
                size += .2;
            } else {
                alpha -= 20;
                size -= .2;
            }

            // Bounds form a square with (x, y) as its top-left corner and a side of about size
            // times 10, e.g. size 2.4 gives a 24-pixel side.
            d.setBounds((int) x, (int) y, (int) (x + getSize() * 10),
                    (int) (y + getSize() * 10));
            d.setAlpha(alpha);

            d.draw(canvas);
        }
    }
}
