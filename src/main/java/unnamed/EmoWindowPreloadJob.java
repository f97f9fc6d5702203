/*
 * ThreadPool job that calls EmoWindow.preload and then returns null, since the job yields no value
 * to the pool.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoWindow;
import com.tencent.component.network.utils.thread.ThreadPool;

import mqq.app.MobileQQ;

public class EmoWindowPreloadJob implements ThreadPool.Job {
    public EmoWindowPreloadJob() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public Object run(ThreadPool.JobContext context) {
        EmoWindow.preload();
        return null;
    }
}
