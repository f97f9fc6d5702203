/*
 * Feeds drawables into a particle system that animates them inside a fixed area sized from dp
 * values, drawing through a shared matrix onto the canvas passed to draw. init builds the particle
 * system, reads its config and pushes the start values and area size into it. addItem then turns
 * each drawable into a timed particle with a path from that config, thinning items at random once
 * many are already in the system. pause, resume, isRunning and draw forward straight to the
 * particle system.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;

import java.util.Random;
import com.syteria.util.ViewUtils;

public class PraiseSurfaceRenderer
{
    public static final boolean DEBUG = true;
    public static final int DROP_THRESHOLD = 30;
    public static final int HEIGHT;
    public static final int ITEM_LIMIT = 200;
    public static final int MAX_ITEMS = 100;
    public static final int WIDTH;
    final int colorMask = 16000000;
    ParticleConfig config;
    Matrix matrix;
    ParticleSystem particleSystem;
    Random random;
    int startAlpha;
    int startScale;
    int startX;
    int startY;
    CustomPraiseView view;

    static
    {
        // Computed once when the class loads, in pixels for the display density.
        WIDTH = ViewUtils.dpToPx(110.0F);
        HEIGHT = ViewUtils.dpToPx(220.0F);
    }

    public PraiseSurfaceRenderer(CustomPraiseView paramCustomPraiseView)
    {
        this.view = paramCustomPraiseView;
        init();
    }

    /**
     * logDebug and logInfo both write through LogUtil.info under the same tag.
     */
    public static void logDebug(String paramString)
    {
        LogUtil.info("LiveLikeSurfaceView", paramString);
    }

    public static void logError(String paramString)
    {
        LogUtil.error("LiveLikeSurfaceView", paramString);
    }

    public static void logInfo(String paramString)
    {
        LogUtil.info("LiveLikeSurfaceView", paramString);
    }

    void init()
    {
        this.particleSystem = new ParticleSystem();
        this.config = this.particleSystem.getConfig();
        // Seeded with the current time, so drop decisions differ between runs.
        this.random = new Random(System.currentTimeMillis());
        this.matrix = new Matrix();
        this.startX = 0;
        this.startY = 0;
        this.startScale = 0;
        this.startAlpha = 0;
        updateState();
    }

    public void updateState()
    {
        int i = WIDTH;
        int j = HEIGHT;
        // If either dimension came out as 0, the config keeps its earlier values.
        if ((i == 0) || (j == 0))
            return;
        this.config.setStartX(this.startX);
        this.config.setStartY(this.startY);
        this.config.setStartScale(this.startScale);
        this.config.setStartAlpha(this.startAlpha);
        this.config.setSize(i, j);
    }

    // Above 30 items, items are dropped at random with a chance growing with the count; above 100 all are dropped.
    public boolean shouldDrop(int paramInt)
    {
        boolean bool = true;
        if (paramInt > 100)
        {
            logInfo(String.format("too much items to render, item size=%s", Integer.valueOf(paramInt)));
        }
        else if (paramInt > 30)
        {
            // The sum 30 + nextInt(70) spans 30 to 99, and the item is kept when that value is at
            // least the count. At 31 items, 69 of 70 draws keep it; at 65 items, exactly half do;
            // at 100 items, none do.
            if (30 + this.random.nextInt(70) >= paramInt)
                bool = false;
            logInfo(String.format("drop item mode:item size=%s, current item dropped=%s", Integer.valueOf(paramInt), Boolean.valueOf(bool)));
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    public int randomInt(int paramInt)
    {
        // Returns 0 for bounds of zero or below, because Random.nextInt throws for them.
        return paramInt <= 0 ? 0 : this.random.nextInt(paramInt);
    }

    public void draw(Canvas paramCanvas)
    {
        this.particleSystem.draw(paramCanvas, this.matrix);
    }

    public void pause()
    {
        this.particleSystem.pause();
    }

    public void resume()
    {
        this.particleSystem.resume();
    }

    public boolean isRunning()
    {
        return this.particleSystem.isRunning();
    }

    public void addItem(Drawable paramDrawable, long paramLong)
    {
        // A positive delay skips the drop check, so delayed items are added whatever the count;
        // null drawables never are.
        if ((paramDrawable != null) && ((paramLong > 0L) || (!shouldDrop(this.particleSystem.getItemCount()))))
        {
            int i = this.config.getDuration();
            Particle localParticle = Particle.obtain();
            localParticle.drawable = paramDrawable;
            // The particle starts after the delay on the uptime clock and ends one config duration
            // later.
            localParticle.startTime = (SystemClock.uptimeMillis() + paramLong);
            localParticle.duration = i;
            localParticle.position = new Point(-1, -1);
            localParticle.path = this.config.createPath();
            localParticle.endTime = (localParticle.startTime + i);
            localParticle.progress = 0;
            this.particleSystem.addParticle(localParticle);
        }
    }
}
