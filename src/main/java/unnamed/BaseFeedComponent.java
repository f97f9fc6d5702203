/*
 * Base for feed card items. It holds the context, the current BusinessFeedData and an integer
 * type, and gives default ShareCardItem behaviour. notifyItem hands events to the shared
 * ComponentEventDispatcher; notifyItemOther and refresh do nothing here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract class BaseFeedComponent implements ShareCardItem
{
    protected Context context;
    protected BusinessFeedData feedData;
    protected int type;
    public static final int MAX_MARGIN = 0x7fffffff;

    public BaseFeedComponent(Context context)
    {
        // -1 is the type when none is given.
        this(context, -1);
    }

    public BaseFeedComponent(Context context, int i)
    {
        this.context = context;
        type = i;
    }

    @Override
    public void setFeedData(BusinessFeedData bdata)
    {
        feedData = bdata;
    }

    @Override
    public BusinessFeedData getFeedData()
    {
        return feedData;
    }

    @Override
    public void notifyItem(ShareCardItem item, int what, Object... data)
    {
        ComponentEventDispatcher.getInstance().dispatch(item, what, data);
    }

    @Override
    public void notifyItemOther(ShareCardItem item, int what, Object... data)
    {
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams()
    {
        android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both horizontal margins are set to Integer.MAX_VALUE, the same value as MAX_MARGIN.
        layoutparams.leftMargin = 0x7fffffff;
        layoutparams.rightMargin = layoutparams.leftMargin;
        return layoutparams;
    }

    @Override
    public void refresh()
    {
    }

    @Override
    public int getItemType()
    {
        return type;
    }

    /**
     * Writes the same field getItemType reads, so the type becomes the last position set.
     */
    @Override
    public void setPosition(int i)
    {
        type = i;
    }

    @Override
    public abstract View getItemView();

    @Override
    public abstract boolean isVisible();
}
