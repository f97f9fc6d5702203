// Stand-in for the host app (cooperation.qzone.zipanimate.ZipDrawableLoader): the image frames of an unpacked zip folder, listed and decoded on a worker thread, delivered on the main thread.
package cooperation.qzone.zipanimate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ZipDrawableLoader {

    /** One frame: its file. */
    public static class AnimationFrame {
        public final String path;

        public AnimationFrame(String path) {
            this.path = path;
        }
    }

    public interface DrawableLoadedListener {
        void onLoaded(Drawable drawable);
    }

    /** Told when a frame animation is built, or that it could not be. */
    public static class AnimationDrawableLoadedListener {
        public void onLoadedSuccess(AnimationDrawable drawable) {
        }

        public void onLoadedFailed() {
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AnimationFrame> frames = new ArrayList<AnimationFrame>();
    private ZipLoadedListener zipLoadedListener;
    private boolean recycle = true;

    public ZipDrawableLoader(Context context) {
        this.context = context;
    }

    public void setZipLoadedListener(ZipLoadedListener listener) {
        zipLoadedListener = listener;
    }

    public void setRecycleFlag(boolean recycle) {
        this.recycle = recycle;
    }

    /** Lists the image files of the folder (at most maxFrames when positive), then tells the listener. */
    public void setDrawableData(final String folder, final int maxFrames, boolean preload) {
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                File[] files = folder == null ? null : new File(folder).listFiles();
                final List<AnimationFrame> found = new ArrayList<AnimationFrame>();
                if (files != null) {
                    Arrays.sort(files);
                    for (File f : files) {
                        String n = f.getName().toLowerCase();
                        if (f.isFile() && (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".webp"))) {
                            found.add(new AnimationFrame(f.getAbsolutePath()));
                            if (maxFrames > 0 && found.size() >= maxFrames) {
                                break;
                            }
                        }
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (frames) {
                            frames.clear();
                            frames.addAll(found);
                        }
                        if (zipLoadedListener != null) {
                            zipLoadedListener.onZipLoaded(!found.isEmpty());
                        }
                    }
                });
            }
        });
    }

    public List<AnimationFrame> getFrames() {
        synchronized (frames) {
            return new ArrayList<AnimationFrame>(frames);
        }
    }

    public int getFrameCount() {
        synchronized (frames) {
            return frames.size();
        }
    }

    /** Decodes the frame (index taken modulo the frame count) and hands it to the listener; null when there are no frames. */
    public void loadFrame(final int index, final ZipFrameLoadedListener listener) {
        final String path;
        synchronized (frames) {
            path = frames.isEmpty() ? null : frames.get(Math.abs(index) % frames.size()).path;
        }
        QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                Bitmap b = path == null ? null : BitmapFactory.decodeFile(path);
                final Drawable d = b == null ? null : new BitmapDrawable(context.getResources(), b);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLoaded(index, d);
                        }
                    }
                });
            }
        });
    }

    public void release() {
        synchronized (frames) {
            frames.clear();
        }
    }
}
