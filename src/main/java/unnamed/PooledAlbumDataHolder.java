/*
 * Pools AreaDataHolder objects that pair a drawable with its FeedThemeAlbumArea. obtain takes a
 * holder from the shared static list, or builds one when the list is empty, and then sets both
 * fields. recycle clears the fields and puts the holder back on the list. Both methods synchronize
 * on the list.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaDataHolder;
import com.syteria.module.feedcomponent.ui.FeedThemeAlbumArea;
import com.syteria.module.feedcomponent.ui.SubArea;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class PooledAlbumDataHolder extends AreaDataHolder
{
  static final LinkedList<PooledAlbumDataHolder> pool = new LinkedList();
  FeedThemeAlbumArea area;
  public Drawable drawable;

  static
  {
    int i = 0;
    while (true)
    {
      // The loop runs for i from 0 through 20, so it prefills 21 holders, one more than recycle
      // will keep.
      if (i > 20)
        break;
      pool.add(new PooledAlbumDataHolder());
      i++;
    }
  }

  PooledAlbumDataHolder()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static PooledAlbumDataHolder obtain(SubArea paramSubArea, Drawable paramDrawable)
  {
    PooledAlbumDataHolder localPooledAlbumDataHolder;
    synchronized (pool)
    {
      localPooledAlbumDataHolder = pool.poll();
    }
    if (localPooledAlbumDataHolder == null)
      localPooledAlbumDataHolder = new PooledAlbumDataHolder();
    localPooledAlbumDataHolder.drawable = paramDrawable;
    // The cast throws ClassCastException if the SubArea is not a FeedThemeAlbumArea.
    localPooledAlbumDataHolder.area = ((FeedThemeAlbumArea)paramSubArea);
    return localPooledAlbumDataHolder;
  }

  public static void recycle(PooledAlbumDataHolder paramPooledAlbumDataHolder)
  {
    if (paramPooledAlbumDataHolder == null)
      return;
    paramPooledAlbumDataHolder.area = null;
    paramPooledAlbumDataHolder.drawable = null;
    synchronized (pool)
    {
      // A holder recycled while 20 or more are already pooled is dropped and left for garbage
      // collection, which caps the pool at 20.
      if (pool.size() < 20)
        pool.add(paramPooledAlbumDataHolder);
      return;
    }
  }

  @Override
  public SubArea getSubArea()
  {
    return this.area;
  }
}
