// Stand-in for the host app (cooperation.qzone.zipanimate.ZipAnimationDrawable): plays the image frames of an unpacked zip folder. The host downloads zips by address; nothing is downloaded here, so only a local folder plays.
package cooperation.qzone.zipanimate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.File;
import java.util.Arrays;

public class ZipAnimationDrawable extends Drawable implements Animatable {

    public interface OnAnimationListener {
        void onAnimationFinished();

        void onDrawableLoaded();
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private String animationRes;
    private File[] frames = new File[0];
    private long frameDuration = 100;
    private int index;
    private Bitmap current;
    private boolean running;
    private boolean repeat;
    private boolean showFirstFrame;
    private boolean showLastFrameWhenStop;
    private float scale = 1f;
    private OnAnimationListener listener;
    private ZipFrameLoadedListener drawableLoadedListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (index + 1 >= frames.length) {
                if (!repeat) {
                    stop();
                    if (listener != null) {
                        listener.onAnimationFinished();
                    }
                    return;
                }
                index = -1;
            }
            showFrame(index + 1);
            scheduleSelf(this, SystemClock.uptimeMillis() + frameDuration);
        }
    };

    /** The unpacked zip folder of the animation and its frames per second. */
    public void setAnimationRes(String res, int frameRate) {
        animationRes = res;
        if (frameRate > 0) {
            frameDuration = 1000L / frameRate;
        }
        File dir = res == null ? null : new File(res);
        File[] files = dir != null && dir.isDirectory() ? dir.listFiles() : null;
        frames = files == null ? new File[0] : files;
        Arrays.sort(frames);
        index = 0;
        if (frames.length > 0) {
            if (listener != null) {
                listener.onDrawableLoaded();
            }
            if (showFirstFrame) {
                showFirstFrame();
            }
            if (drawableLoadedListener != null) {
                drawableLoadedListener.onLoaded(0, this);
            }
        }
    }

    public String getAnimationResZipUrl() {
        return animationRes;
    }

    public void setAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    public void setDrawableLoadedListener(ZipFrameLoadedListener listener) {
        drawableLoadedListener = listener;
        // Frames load at once here, so a listener set afterwards still hears of the first one.
        if (listener != null && frames.length > 0) {
            listener.onLoaded(0, this);
        }
    }

    public void setRepeatAnimation(boolean repeat) {
        this.repeat = repeat;
    }

    public void setIsShowFirstFrame(boolean show) {
        showFirstFrame = show;
    }

    public void setShowLastFrameWhenStop(boolean show) {
        showLastFrameWhenStop = show;
    }

    public void setPreloadNum(int count) {
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidateSelf();
    }

    private void showFrame(int i) {
        if (i < 0 || i >= frames.length) {
            return;
        }
        index = i;
        current = BitmapFactory.decodeFile(frames[i].getAbsolutePath());
        invalidateSelf();
    }

    public void showFirstFrame() {
        showFrame(0);
    }

    public void clearFirstFrame() {
        if (!running) {
            current = null;
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (running || frames.length == 0) {
            return;
        }
        running = true;
        showFrame(0);
        scheduleSelf(tick, SystemClock.uptimeMillis() + frameDuration);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(tick);
        if (!showLastFrameWhenStop) {
            current = null;
        }
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void release() {
        stop();
        current = null;
        frames = new File[0];
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap b = current;
        if (b == null) {
            return;
        }
        Rect bounds = getBounds();
        int w = (int) (bounds.width() * scale);
        int h = (int) (bounds.height() * scale);
        int l = bounds.centerX() - w / 2;
        int t = bounds.centerY() - h / 2;
        canvas.drawBitmap(b, null, new Rect(l, t, l + w, t + h), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
