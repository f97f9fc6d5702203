/*
 * Object pool of picture-item holders, shared across threads through one LinkedList guarded by
 * synchronizing on that list. obtain takes a pooled holder, or makes a new one when the pool is
 * empty. recycle clears a holder's three references and returns it to the pool only if the pool
 * holds fewer than 20.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedMultiPicArea;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class FeedMultiPicItemPool
{
  static final LinkedList<FeedMultiPicItemPool> POOL = new LinkedList<>();
  public Drawable drawable;
  public AutoGifDrawable gifDrawable;
  public FeedMultiPicArea picArea;

  static
  {
    // Fills the pool with 21 holders, one more than recycle will keep.
    for (int i = 0; i <= 20; i++)
      POOL.add(new FeedMultiPicItemPool());
  }

  FeedMultiPicItemPool()
  {
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  public static FeedMultiPicItemPool obtain()
  {
    FeedMultiPicItemPool localFeedMultiPicItemPool;
    synchronized (POOL)
    {
      localFeedMultiPicItemPool = POOL.poll();
    }
    // poll returns null on an empty pool, so callers always get a holder.
    return localFeedMultiPicItemPool == null ? new FeedMultiPicItemPool() : localFeedMultiPicItemPool;
  }

  static void recycle(FeedMultiPicItemPool paramFeedMultiPicItemPool)
  {
    if (paramFeedMultiPicItemPool == null)
      return;
    // References are cleared even when the holder is then dropped because the pool is full.
    paramFeedMultiPicItemPool.gifDrawable = null;
    paramFeedMultiPicItemPool.drawable = null;
    paramFeedMultiPicItemPool.picArea = null;
    synchronized (POOL)
    {
      if (POOL.size() < 20)
        POOL.add(paramFeedMultiPicItemPool);
    }
  }
}
