package unnamed;

import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.detail.AbsFeedDetailUiContainer;

import mqq.app.MobileQQ;

/**
 * A detail-page row (link banner, operation bar, praise list) that owns one inflated view and is
 * bound to a feed. Visibility is that of the owned view.
 */
public abstract class DetailBaseView extends AbsFeedDetailUiContainer {

    public DetailBaseView(Context context) {
        super(context);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public abstract void setData(BusinessFeedData feedData);

    /**
     * Called when the row is recycled; rows that hold no loading state keep nothing to release.
     */
    public void onRecycled() {
    }

    public void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    public int getVisibility() {
        return getView().getVisibility();
    }
}
