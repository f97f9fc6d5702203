package unnamed;

import android.os.ConditionVariable;

import com.tencent.mobileqq.qzoneplayer.cache.SimpleCache;

/**
 * Loads the cache index off the caller's thread and opens the condition variable once done, so the
 * SimpleCache constructor can return.
 */
public class CacheIndexLoader
  extends Thread
{
  final SimpleCache cache;
  final ConditionVariable condition;

  public CacheIndexLoader(SimpleCache cache, ConditionVariable condition)
  {
    this.cache = cache;
    this.condition = condition;
  }

  public void run()
  {
    synchronized (this.cache)
    {
      this.condition.open();
      SimpleCache.loadIndexOf(this.cache);
    }
  }
}
