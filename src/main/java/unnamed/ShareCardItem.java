package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * One card in the share view, bound to a BusinessFeedData and a position index; cards exchange
 * events through notifyItem and notifyItemOther.
 */
public abstract interface ShareCardItem {
    public abstract View getItemView();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract BusinessFeedData getFeedData();

    public abstract void refresh();

    public abstract void setPosition(int paramInt);

    public abstract void setFeedData(BusinessFeedData paramBusinessFeedData);

    public abstract void notifyItem(ShareCardItem paramShareCardItem, int paramInt, Object... paramArrayOfObject);

    public abstract boolean isVisible();

    public abstract int getItemType();

    public abstract void notifyItemOther(ShareCardItem paramShareCardItem, int paramInt, Object... paramArrayOfObject);
}
