/*
 * Builds a vertical LinearLayout card from the inherited child items, adding each child's view in
 * item-type order. getItemView creates the inherited container on first use and sorts the
 * inherited children list in place with ViewOrderComparator. It then attaches only views that have
 * no parent yet, so repeated calls add new views without duplicating earlier ones. isVisible gates
 * this on feedData holding any user, title, summary or detail content.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collections;
import com.syteria.util.ViewUtils;

public class FeedCardLayout extends CompositeFeedComponent
{
    private Object tag;
    
    public Object getTag()
    {
        return tag;
    }

    
    public void setTag(Object value)
    {
        tag = value;
    }

    
    public FeedCardLayout(Context context)
    {
        // Uses -1 as the type when none is given.
        this(context, -1);
    }

    
    public FeedCardLayout(Context context, int type)
    {
        super(context, type);
    }

    @Override
    public View getItemView()
    {
        if (container == null)
            container = new LinearLayout(context);
        // A hidden card gets the container back unchanged: its visibility and any views attached
        // earlier stay as they were.
        if (!isVisible())
            return container;
        if (container.getVisibility() != View.VISIBLE)
            container.setVisibility(View.VISIBLE);
        container.setOrientation(LinearLayout.VERTICAL);
        // Sorts the shared children list itself, ascending by getItemType, so the order persists
        // beyond this call.
        Collections.sort(children, new ViewOrderComparator(this));
        int i = 0;
        int j = children.size();
        while (true)
        {
            if (i >= j)
                break;
            Object current = (ShareCardItem)children.get(i);
            View itemView = ((ShareCardItem)current).getItemView();
            // Null views are skipped, and a view that already has a parent, for example from an
            // earlier call, is not added again.
            if (itemView != null && itemView.getParent() == null)
            {
                current = (ViewGroup.MarginLayoutParams)((ShareCardItem)current).getLayoutParams();
                if (current == null)
                    current = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Integer.MAX_VALUE marks an unset margin, which falls back to 10dp
                ((ViewGroup.MarginLayoutParams)current).leftMargin = ((ViewGroup.MarginLayoutParams)current).leftMargin == Integer.MAX_VALUE ? ViewUtils.dipToPx(10.0F) : ((ViewGroup.MarginLayoutParams)current).leftMargin;
                ((ViewGroup.MarginLayoutParams)current).rightMargin = ((ViewGroup.MarginLayoutParams)current).rightMargin == Integer.MAX_VALUE ? ViewUtils.dipToPx(10.0F) : ((ViewGroup.MarginLayoutParams)current).rightMargin;
                // Gravity 3 is Android's Gravity.LEFT; other params types keep their own gravity.
                if ((current instanceof LinearLayout.LayoutParams))
                    ((LinearLayout.LayoutParams)current).gravity = 3;
                // Clamping keeps the index within the child count when earlier children were
                // skipped: with the first view null and an empty container, the child at i=1 goes
                // in at min(1, 0) = 0.
                container.addView(itemView, Math.min(i, container.getChildCount()), (ViewGroup.LayoutParams)current);
            }
            i++;
        }
        return container;
    }

    @Override
    public boolean isVisible() {
        // One non-empty field is enough; a null feedData makes the card invisible.
        if (feedData != null && (feedData.getUser().uin != 0 || !TextUtils.isEmpty(feedData.getUser().nickName) || !TextUtils.isEmpty(feedData.getTitleInfo().title) || !TextUtils.isEmpty(feedData.getCellSummary().summary) || (feedData.getDetailContent() != null && feedData.getDetailContent().size() > 0))) {
            return true;
        }
        return false;
    }
}
