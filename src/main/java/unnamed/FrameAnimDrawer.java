package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.IOException;
import java.io.InputStream;

import mqq.app.MobileQQ;

/**
 * Plays a sprite sheet: the frames lie in a grid of framesPerRow by framesPerColumn cells, each
 * shown for frameDuration milliseconds. play runs on the main thread; draw paints the current cell
 * into the given rect.
 */
public class FrameAnimDrawer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect source = new Rect();
    private Bitmap bitmap;
    private final int framesPerRow;
    private final int framesPerColumn;
    private final int frameDuration;
    private FrameListener frameListener;
    private OnEndListener endListener;
    private int fromFrame;
    private int toFrame;
    private int currentFrame = -1;
    private int duration;
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            int elapsed = getCurrentOffset();
            if (elapsed >= duration) {
                currentFrame = toFrame;
                if (frameListener != null) {
                    frameListener.onFrame(duration);
                }
                running = false;
                if (endListener != null) {
                    endListener.onEnd();
                }
                return;
            }
            currentFrame = fromFrame + elapsed * (toFrame - fromFrame + 1) / duration;
            if (frameListener != null) {
                frameListener.onFrame(elapsed);
            }
            handler.postDelayed(this, frameDuration);
        }
    };

    public FrameAnimDrawer(Bitmap bitmap, int framesPerRow, int framesPerColumn, int frameDuration) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.bitmap = bitmap;
        this.framesPerRow = framesPerRow;
        this.framesPerColumn = framesPerColumn;
        this.frameDuration = frameDuration;
    }

    /**
     * Reads the sheet from the app's assets, decoded at 1/sampleSize of its size. A missing asset
     * leaves the drawer not ready.
     */
    public FrameAnimDrawer(Context context, String assetName, int sampleSize, int framesPerRow, int framesPerColumn, int frameDuration) {
        this(null, framesPerRow, framesPerColumn, frameDuration);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(sampleSize, 1);
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            this.bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            this.bitmap = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    public void setEndListener(OnEndListener listener) {
        this.endListener = listener;
    }

    public boolean isReady() {
        return bitmap != null;
    }

    public int getFrameCount() {
        return framesPerRow * framesPerColumn;
    }

    /**
     * The length of the current run; a run asked for with no length lasts one frame time per frame.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Milliseconds since the current run started.
     */
    public int getCurrentOffset() {
        return running ? (int) (SystemClock.uptimeMillis() - startTime) : 0;
    }

    public void play(int fromFrame, int toFrame, int duration) {
        handler.removeCallbacks(tick);
        this.fromFrame = Math.max(fromFrame, 0);
        this.toFrame = Math.max(toFrame, this.fromFrame);
        this.duration = duration > 0 ? duration : (this.toFrame - this.fromFrame + 1) * frameDuration;
        this.currentFrame = this.fromFrame;
        this.startTime = SystemClock.uptimeMillis();
        this.running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        currentFrame = -1;
        handler.removeCallbacks(tick);
    }

    public void draw(Canvas canvas, Rect bounds) {
        if (bitmap == null || currentFrame < 0) {
            return;
        }
        int cellWidth = bitmap.getWidth() / framesPerRow;
        int cellHeight = bitmap.getHeight() / framesPerColumn;
        int column = currentFrame % framesPerRow;
        int row = currentFrame / framesPerRow;
        source.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
        canvas.drawBitmap(bitmap, source, bounds, paint);
    }
}
