/*
 * Implements IThreadPool on the default PriorityThreadPool. Each submitted Runnable is wrapped in
 * a RunnableJob.
 */
package unnamed;

import com.syteria.common.event.IThreadPool;
import com.syteria.preview.QZonePictureAppInterface;
import com.tencent.component.network.utils.thread.PriorityThreadPool;

public class PictureThreadPoolAdapter
  implements IThreadPool
{
  final QZonePictureAppInterface appInterface;

  public PictureThreadPoolAdapter(QZonePictureAppInterface paramQZonePictureAppInterface)
  {
    this.appInterface = paramQZonePictureAppInterface;
  }

  public void submit(Runnable paramRunnable)
  {
    // The call returns once the job is queued, and the Runnable runs later on a pool thread.
    PriorityThreadPool.getDefault().submit(new RunnableJob(this, paramRunnable));
  }
}
