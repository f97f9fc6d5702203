/*
 * Holds the state of one animated bitmap and draws it at its point with its scale and alpha; the
 * view and particle manager fill in the timing and motion fields. Instances are reused through a
 * static singly linked free list threaded through next and guarded by sPoolSync. obtain takes the
 * head of that list, addToRecyclePool pushes onto it and clearRecyclePool drops it.
 */
package com.syteria.module.feedcomponent.particlesystem;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.concurrent.atomic.AtomicBoolean;

import com.syteria.util.ViewUtils;

public class PraiseParticle {
    private static final int MAX_POOL_SIZE = 50;
    private static volatile PraiseParticle sPool;
    private static final Object sPoolSync = new Object();
    private static int sPoolSize = 0;
    int alpha;
    Bitmap bitmap;
    int centerX;
    int centerY;
    float currentProgress;
    long currentTime;
    long duration;
    long endTime;
    boolean isNetFile;
    private PraiseParticle next;
    Point point;
    long realStartTime;
    double rotate;
    float scale;
    long startTime;
    int type = -1;
    /**
     * Screen width over 720, so a 1080-pixel-wide screen gives 1.5; it applies only to particles
     * marked isNetFile.
     */
    float scaleRate = ViewUtils.getScreenWidth() / 720.0F;
    /**
     * True while draw runs. obtain will not hand out a pooled head that is mid-draw and allocates
     * a fresh particle instead.
     */
    private AtomicBoolean mDrawing = new AtomicBoolean(false);
    int mTmpBw = 0;
    int mTmpBh = 0;

    public PraiseParticle() {
    }

    public static PraiseParticle obtain() {
        PraiseParticle rst = null;
        synchronized (sPoolSync) {
            if (sPool != null) {
                if (sPool.isDrawing()) {
                    return new PraiseParticle();
                }

                rst = sPool;
                sPool = sPool.next;
                rst.next = null;
                // Only isNetFile is reset; the other fields keep their old values until the caller
                // overwrites them.
                rst.isNetFile = false;
                --sPoolSize;
            } else {
                rst = new PraiseParticle();
            }

            return rst;
        }
    }

    public static void addToRecyclePool(PraiseParticle particle) {
        // Pushes are accepted while the count is at most 50, so the list can reach 51 entries; any
        // extra particle is simply not kept.
        if (sPoolSize <= 50) {
            particle.next = null;
            synchronized (sPoolSync) {
                if (sPool == null) {
                    sPool = particle;
                } else {
                    particle.next = sPool;
                    sPool = particle;
                }

                ++sPoolSize;
            }

        }
    }

    public static void clearRecyclePool() {
        // Acts only when the list holds at least two entries; a lone pooled particle stays in
        // place.
        if (sPool != null && sPool.next != null) {
            synchronized (sPoolSync) {
                sPoolSize = 0;
                sPool = null;
            }
        }
    }

    public boolean isDrawing() {
        return this.mDrawing.get();
    }

    public void draw(Canvas canvas, Paint paint, Matrix matrix) {
        this.mDrawing.set(true);
        if (this.bitmap != null) {
            matrix.reset();
            paint.setAlpha(this.alpha);
            this.mTmpBw = this.bitmap.getWidth();
            this.mTmpBh = this.bitmap.getHeight();
            // Puts the bitmap's bottom centre on point: a 100x80 bitmap at (300,500) gets its
            // top-left at (250,420). Scaling then happens about point, so the image grows from
            // that anchor.
            matrix.postTranslate((float) (this.point.x - this.mTmpBw / 2), (float) (this.point.y - this.mTmpBh));
            if (this.isNetFile) {
                matrix.postScale(this.scale * this.scaleRate, this.scale * this.scaleRate, (float) this.point.x, (float) this.point.y);
            } else {
                matrix.postScale(this.scale, this.scale, (float) this.point.x, (float) this.point.y);
            }

            canvas.drawBitmap(this.bitmap, matrix, paint);
        }

        this.mDrawing.set(false);
    }

    public String toString() {
        return "Particle{startTime=" + this.startTime + ", duration=" + this.duration + ", endTime=" + this.endTime + ", currentTime=" + this.currentTime + ", currentProgress=" + this.currentProgress + ", rotate=" + this.rotate + ", scale=" + this.scale + ", alpha=" + this.alpha + ", point=" + this.point + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", bitmap=" + this.bitmap + ", type=" + this.type + ", isNetFile= " + this.isNetFile + '}';
    }
}
