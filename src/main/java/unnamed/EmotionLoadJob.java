/*
 * A thread-pool job that loads the emotion drawables in the background and returns null, since it
 * produces no value.
 */
package unnamed;

import com.tencent.component.network.utils.thread.ThreadPool;

import cooperation.qzone.widget.QzoneEmotionUtils;

public class EmotionLoadJob
  implements ThreadPool.Job
{
  public Object run(ThreadPool.JobContext context)
  {
    QzoneEmotionUtils.loadEmoDrawable();
    return null;
  }
}
