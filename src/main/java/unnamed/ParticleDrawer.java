package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.syteria.proxy.feedcomponent.ui.Particle;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Random;

import mqq.app.MobileQQ;

/**
 * The flying flowers of a custom praise: each loaded frame becomes one particle that starts at the
 * bottom centre of an offsetX by offsetY area (its bottom centre on the touch point), rises to a
 * random point near the top while growing, and fades out over its second half.
 */
public class ParticleDrawer {
    public static final int offsetX = ViewUtils.dpToPx(150f);
    public static final int offsetY = ViewUtils.dpToPx(200f);
    static final long PARTICLE_DURATION = 1000L;

    final CustomPraiseView view;
    final ArrayList<Particle> particles = new ArrayList<Particle>();
    final Random random = new Random();
    long baseTime = -1;

    public ParticleDrawer(CustomPraiseView view) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.view = view;
    }

    /** Drops all particles; the next frame added starts a new run. */
    public synchronized void reset() {
        for (Particle particle : this.particles) {
            Particle.recycle(particle);
        }
        this.particles.clear();
        this.baseTime = -1;
    }

    /** Which of the zip's frames the next particle shows, picked at random. */
    public int getFrame(int frameCount) {
        return frameCount > 0 ? this.random.nextInt(frameCount) : 0;
    }

    /** Adds a particle showing drawable, starting startOffset ms after the run began. */
    public synchronized void addFrame(Drawable drawable, long startOffset) {
        if (drawable == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (this.baseTime < 0) {
            this.baseTime = now;
        }
        Particle particle = Particle.obtain();
        particle.drawable = drawable;
        particle.startTime = this.baseTime + startOffset;
        particle.duration = PARTICLE_DURATION;
        particle.endTime = particle.startTime + PARTICLE_DURATION;
        particle.currentTime = now;
        particle.currentProgress = 0f;
        particle.centerX = offsetX / 2 + (int) ((this.random.nextFloat() - 0.5f) * offsetX * 0.8f);
        particle.centerY = (int) (offsetY * 0.2f * this.random.nextFloat());
        particle.rotate = (this.random.nextFloat() - 0.5f) * 60;
        particle.alpha = 255;
        particle.scale = 0.5f;
        this.particles.add(particle);
    }

    /** Moves every particle to the current time and drops those that are done. */
    public synchronized void nextFrame() {
        long now = SystemClock.uptimeMillis();
        for (int i = this.particles.size() - 1; i >= 0; i--) {
            Particle particle = this.particles.get(i);
            particle.currentTime = now;
            if (now >= particle.endTime) {
                this.particles.remove(i);
                Particle.recycle(particle);
                continue;
            }
            float progress = now <= particle.startTime ? 0f : (float) (now - particle.startTime) / particle.duration;
            particle.currentProgress = progress;
            particle.scale = 0.5f + 0.5f * progress;
            particle.alpha = progress < 0.5f ? 255 : (int) (255 * (1f - progress) * 2);
        }
    }

    /** True once every particle added has run its course. */
    public synchronized boolean isFinished() {
        return this.particles.isEmpty();
    }

    public synchronized void draw(Canvas canvas) {
        for (Particle particle : this.particles) {
            if (particle.currentTime < particle.startTime || particle.drawable == null) {
                continue;
            }
            float progress = particle.currentProgress;
            int x = (int) (offsetX / 2 + (particle.centerX - offsetX / 2) * progress);
            int y = (int) (offsetY + (particle.centerY - offsetY) * progress);
            int halfWidth = (int) (particle.drawable.getIntrinsicWidth() * particle.scale / 2);
            int halfHeight = (int) (particle.drawable.getIntrinsicHeight() * particle.scale / 2);
            canvas.save();
            canvas.rotate((float) (particle.rotate * progress), x, y);
            particle.drawable.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
            particle.drawable.setAlpha(particle.alpha);
            particle.drawable.draw(canvas);
            canvas.restore();
        }
    }
}
