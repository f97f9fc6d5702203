/*
 * Adapts a plain Runnable to ThreadPool.Job so the priority pool can run it. The job context is
 * ignored and the result is always null.
 */
package unnamed;

import com.tencent.component.network.utils.thread.ThreadPool;

public class RunnableJob
  implements ThreadPool.Job
{
  final PictureThreadPoolAdapter adapter;
  final Runnable runnable;

  public RunnableJob(PictureThreadPoolAdapter paramPictureThreadPoolAdapter, Runnable paramRunnable)
  {
    this.adapter = paramPictureThreadPoolAdapter;
    this.runnable = paramRunnable;
  }

  public Object run(ThreadPool.JobContext paramJobContext)
  {
    // An exception thrown by the Runnable propagates out of run.
    this.runnable.run();
    return null;
  }
}
