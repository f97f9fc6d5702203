/*
 * Fixed pool of up to six reusable request holders, each with a task, a response, a result and
 * success and pending flags. obtain takes a stored holder or makes a new one, and recycle clears a
 * holder and stores it. Both lock the shared array, so they can be called from different threads.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.BaseResponseWrapper;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.TaskWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedRequestHolder
{
  static FeedRequestHolder[] pool = new FeedRequestHolder[6];
  public BaseResponseWrapper baseResponse;
  public boolean pending;
  public ResultWrapper result;
  public boolean success;
  public TaskWrapper task;

  private FeedRequestHolder()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static FeedRequestHolder obtain()
  {
    FeedRequestHolder[] arrayOfFeedRequestHolder = pool;
    synchronized (arrayOfFeedRequestHolder)
    {
      // Takes the first filled slot and empties it, so the same stored holder is not handed out
      // twice.
      for (int i = 0; i < 6; i++)
      {
        FeedRequestHolder localFeedRequestHolder = arrayOfFeedRequestHolder[i];
        if (localFeedRequestHolder != null)
        {
          arrayOfFeedRequestHolder[i] = null;
          return localFeedRequestHolder;
        }
      }
    }
    return new FeedRequestHolder();
  }

  public static void recycle(FeedRequestHolder paramFeedRequestHolder)
  {
    FeedRequestHolder[] arrayOfFeedRequestHolder = pool;
    synchronized (arrayOfFeedRequestHolder)
    {
      // Fields are cleared only when a free slot is found; with all six slots full, the holder is
      // not kept and its fields stay as they were.
      for (int i = 0; i < 6; i++)
      {
        if (arrayOfFeedRequestHolder[i] != null)
          continue;
        arrayOfFeedRequestHolder[i] = paramFeedRequestHolder;
        paramFeedRequestHolder.task = null;
        paramFeedRequestHolder.baseResponse = null;
        paramFeedRequestHolder.result = null;
        paramFeedRequestHolder.success = false;
        paramFeedRequestHolder.pending = false;
        break;
      }
    }
  }
}
