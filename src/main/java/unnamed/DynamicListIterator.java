/*
 * Wraps an iterator over a DynamicArrayList so that removals made through it are also reported, by
 * index, to the list's mListener. The index of the last returned element is derived from a
 * countdown of the elements not yet returned.
 */
package unnamed;

import com.syteria.widget.dynamicgridview.DynamicArrayList;

import java.util.Iterator;

public class DynamicListIterator
  implements Iterator
{
  private Iterator iterator;
  final DynamicArrayList list;
  private int countdown;
  private int lastPosition;
  
  private DynamicListIterator(DynamicArrayList dynamicarraylist, Iterator iterator1)
  {
    list = dynamicarraylist;
    countdown = list.size();
    lastPosition = -1;
    iterator = iterator1;
  }
  
  public boolean hasNext()
  {
    return iterator.hasNext();
  }
  
  public Object next()
  {
    Object object = iterator.next();
    int i = countdown--;
    // For a list of 5, the first next gives 5 - 5 = 0. After a removal, size and countdown both
    // drop by one, so the index stays correct.
    lastPosition = (list.size() - i);
    return object;
  }
  
  public void remove()
  {
    iterator.remove();
    if (list.mListener != null) {
      list.mListener.removeItemAt(lastPosition);
    }
    // Reset so the removed index is not reused.
    lastPosition = -1;
  }
  
  public DynamicListIterator(DynamicArrayList dynamicarraylist, Iterator iterator1, IteratorAccessTag accessTag)
  {
    this(dynamicarraylist, iterator1);
  }
}
