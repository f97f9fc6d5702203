package unnamed;

import android.view.View;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;

/**
 * The feed element listener as the feed click processor names its two calls: a click on an
 * element, and a touch (long click) on an element that returns whether it was handled. Where a
 * part asks for an OnFeedElementClickListener the same calls are made.
 */
public interface FeedElementClickListener extends OnFeedElementClickListener {

    void onFeedElementClick(View view, FeedElement element, int position, Object data);

    boolean onFeedElementClick(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater);

    default void onElementClick(View view, FeedElement element, int position, Object data) {
        onFeedElementClick(view, element, position, data);
    }

    default boolean onElementTouch(FeedElement element, Object data, View view, CellTextView.OnTextOperater operater) {
        return onFeedElementClick(element, data, view, operater);
    }
}
