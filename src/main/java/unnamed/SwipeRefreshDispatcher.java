/*
 * Passes a native pull-to-refresh gesture on to JavaScript. When the layout reports a refresh, a
 * refresh event is sent through the UI manager's event dispatcher, tagged with the layout's view
 * id and the current uptime.
 */
package unnamed;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.ui.swipe.ReactSwipeRefreshLayout;
import com.syteria.react.ui.swipe.RefreshEvent;
import com.syteria.react.ui.swipe.SwipeRefreshLayoutManager;

import mqq.app.MobileQQ;

public class SwipeRefreshDispatcher
  implements SwipeRefreshLayout.OnRefreshListener
{
  final SwipeRefreshLayoutManager manager;
  final ThemedReactContext context;
  final ReactSwipeRefreshLayout layout;
  
  public SwipeRefreshDispatcher(SwipeRefreshLayoutManager paramSwipeRefreshLayoutManager, ThemedReactContext paramThemedReactContext, ReactSwipeRefreshLayout paramReactSwipeRefreshLayout)
  {
    this.manager = paramSwipeRefreshLayoutManager;
    this.context = paramThemedReactContext;
    this.layout = paramReactSwipeRefreshLayout;
    // Keeps this class from being pre-verified by dalvik.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onRefresh()
  {
    // The view id sends the event to the matching JavaScript component. SystemClock.uptimeMillis
    // is the timestamp, and it leaves out deep-sleep time.
    this.context.getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(new RefreshEvent(this.layout.getId(), SystemClock.uptimeMillis()));
  }
}
