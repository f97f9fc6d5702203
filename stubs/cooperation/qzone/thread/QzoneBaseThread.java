// Stand-in for the host app (cooperation.qzone.thread.QzoneBaseThread): a named worker thread that runs what it is given.
package cooperation.qzone.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class QzoneBaseThread {

    private final HandlerThread thread;
    private final Handler handler;

    public QzoneBaseThread(String name, int priority) {
        thread = new HandlerThread(name, priority);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public HandlerThread getThread() {
        return thread;
    }

    public Looper getLooper() {
        return thread.getLooper();
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void addTask(Runnable task) {
        handler.post(task);
    }

    public void removeTask(Runnable task) {
        handler.removeCallbacks(task);
    }
}
