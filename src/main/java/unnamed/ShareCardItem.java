package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

/**
 * One card in the share view, bound to a BusinessFeedData and a position index; cards exchange
 * events through notifyEvent and onEvent.
 */
public abstract interface ShareCardItem {
    public abstract View getView();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract BusinessFeedData getFeedData();

    public abstract void refresh();

    public abstract void setIndex(int paramInt);

    public abstract void setFeedData(BusinessFeedData paramBusinessFeedData);

    public abstract void notifyEvent(ShareCardItem paramShareCardItem, int paramInt, Object... paramArrayOfObject);

    public abstract boolean isReady();

    public abstract int getIndex();

    public abstract void onEvent(ShareCardItem paramShareCardItem, int paramInt, Object... paramArrayOfObject);
}
