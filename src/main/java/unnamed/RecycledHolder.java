/*
 * Keeps a shared pool of reusable holders for a drawable, a comment picture area and a GIF
 * drawable. obtain takes a holder from the list, or creates one when the list is empty. recycle
 * clears all three references and returns the holder to the list. Both lock the list.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.CommentPicArea;
import com.tencent.component.media.image.drawable.AutoGifDrawable;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class RecycledHolder
{
  static final LinkedList pool;
  public Drawable drawable;
  public CommentPicArea picArea;
  public AutoGifDrawable gifDrawable;

  static
  {
    pool = new LinkedList();
    // Preloads 21 holders, since i runs from 0 to 20 inclusive.
    for (int i = 0; i <= 20; i++)
      pool.add(new RecycledHolder());
  }

  RecycledHolder()
  {
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  public static RecycledHolder obtain()
  {
    synchronized (pool)
    {
      RecycledHolder holder = (RecycledHolder)pool.poll();
      if (holder == null)
        holder = new RecycledHolder();
      return holder;
    }
  }

  static void recycle(RecycledHolder holder)
  {
    if (holder == null)
      return;
    holder.drawable = null;
    holder.picArea = null;
    holder.gifDrawable = null;
    synchronized (pool)
    {
      // Holders are kept only while the pool is below 20: at size 19 the holder is added, at size
      // 20 it is dropped.
      if (pool.size() < 20)
        pool.add(holder);
      return;
    }
  }
}
