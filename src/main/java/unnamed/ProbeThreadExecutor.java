/*
 * Runs each submitted command on a newly created and started ThreadManager free thread named
 * "decprobe", so every probe task gets its own thread.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.mobileqq.app.ThreadManager;

public class ProbeThreadExecutor extends TaskExecutor
{
    final QZoneVideoLoader loader;

    public ProbeThreadExecutor(QZoneVideoLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public void execute(Runnable command)
    {
        ThreadManager.newFreeThread(command, "decprobe", 5).start();
    }
}
