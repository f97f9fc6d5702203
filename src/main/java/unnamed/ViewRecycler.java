/*
 * Caches detached child views of an ExtendAbsSpinner, keyed by int position. putScrapView stores
 * or replaces a view, getScrapView hands each stored view out at most once, and clear removes
 * every stored view from the spinner before emptying the cache.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.widget.ExtendAbsSpinner;

import mqq.app.MobileQQ;

public class ViewRecycler
{
  final ExtendAbsSpinner spinner;
  private final SparseArray<View> scrapViews;

  public ViewRecycler(ExtendAbsSpinner spinner)
  {
    this.spinner = spinner;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    this.scrapViews = new SparseArray();
  }

  public void clear()
  {
    SparseArray views = this.scrapViews;
    int size = views.size();
    for (int i = 0; i < size; i++)
    {
      View view = (View)views.valueAt(i);
      if (view != null)
        ExtendAbsSpinner.removeDetachedChild(this.spinner, view, true);
    }
    views.clear();
  }

  public View getScrapView(int position)
  {
    View view = this.scrapViews.get(position);
    // Because a hit deletes the entry, asking again for the same position returns null until a
    // view is put there again.
    if (view != null)
      this.scrapViews.delete(position);
    return view;
  }

  public void putScrapView(int position, View view)
  {
    this.scrapViews.put(position, view);
  }
}
