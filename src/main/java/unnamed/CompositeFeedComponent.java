/*
 * Feed component that keeps child ShareCardItems in insertion order and passes refresh and
 * notifyItemOther to each of them. Subclasses supply the view and the visibility and may set
 * container. clearChildren empties the container's views along with the children.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class CompositeFeedComponent extends BaseFeedComponent
{
    protected ArrayList children;
    protected LinearLayout container;

    public CompositeFeedComponent(Context context)
    {
        this(context, -1);
    }

    public CompositeFeedComponent(Context context, int i)
    {
        super(context, i);
        children = new ArrayList();
    }

    /**
     * Null items and items already present (by equals) are ignored, so a child appears at most
     * once.
     */
    public void addChild(ShareCardItem item)
    {
        if (item != null && !children.contains(item))
            children.add(item);
    }

    /**
     * Nested composites are cleared first, so the whole subtree is emptied before this list is.
     */
    public void clearChildren()
    {
        if (children != null)
        {
        	Iterator localIterator = children.iterator();
        	while (localIterator.hasNext())
            {
              Object localObject = localIterator.next();
              if ((localObject instanceof CompositeFeedComponent))
                  ((CompositeFeedComponent)localObject).clearChildren();
            }  
        	
            children.clear();
            if (container != null)
                container.removeAllViews();
        }
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public ShareCardItem getChild(int i)
    {
        ShareCardItem shareCardItem = null;
        if (i < children.size() && i >= 0)
            shareCardItem = (ShareCardItem)children.get(i);
        return shareCardItem;
    }

    @Override
    public abstract View getItemView();

    @Override
    public abstract boolean isVisible();

    @Override
    public void notifyItemOther(ShareCardItem item, int what, Object... data)
    {
        if (children != null)
        {
        	Iterator localIterator = children.iterator();
            while (localIterator.hasNext())
              ((ShareCardItem)localIterator.next()).notifyItemOther(item, what, data);
        }
    }

    @Override
    public void refresh()
    {
        if (children != null)
        {
        	Iterator localIterator = children.iterator();
            while (localIterator.hasNext())
              ((ShareCardItem)localIterator.next()).refresh();
        }
    }

    /**
     * Removes the first equal child; null is ignored.
     */
    public void removeChild(ShareCardItem item)
    {
        if (item != null)
            children.remove(item);
    }
}
