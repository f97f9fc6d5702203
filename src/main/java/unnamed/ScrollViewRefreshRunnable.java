package unnamed;

import android.os.SystemClock;
import android.widget.ScrollView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactMainModule;
import com.syteria.react.ui.swipe.ReactSwipeRefreshLayout;
import com.syteria.react.ui.swipe.RefreshEvent;

import mqq.app.MobileQQ;

/**
 * Scrolls the list back to the top, shows the refresh spinner and tells JS to refresh, as a pull
 * on the layout would.
 */
public class ScrollViewRefreshRunnable implements Runnable {
    final QzoneReactMainModule module;
    final ScrollView scrollView;
    final ReactSwipeRefreshLayout swipeRefreshLayout;
    final int swipeRefreshLayoutId;

    public ScrollViewRefreshRunnable(QzoneReactMainModule module, ScrollView scrollView, ReactSwipeRefreshLayout swipeRefreshLayout, int swipeRefreshLayoutId) {
        this.module = module;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayoutId = swipeRefreshLayoutId;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.scrollView.scrollTo(0, 0);
        this.swipeRefreshLayout.setRefreshing(true);
        ((ReactContext) this.swipeRefreshLayout.getContext()).getNativeModule(UIManagerModule.class).getEventDispatcher()
                .dispatchEvent(new RefreshEvent(this.swipeRefreshLayoutId, SystemClock.uptimeMillis()));
    }
}
