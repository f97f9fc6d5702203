/*
 * Forwards both DoubleClickCallback methods unchanged to a ViewTouchHandler, so the handler's
 * double-click handling and click blocking can be used wherever a DoubleClickCallback is expected.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

class ViewCallbackAdapter implements DoubleClickCallback {
    final ViewTouchHandler touchHandler;

    ViewCallbackAdapter(ViewTouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    @TargetApi(8)
    public void onDoubleClick(View view) {
        this.touchHandler.handleDoubleClick(view);
    }

    @Override
    public boolean shouldBlockClick(View view) {
        return this.touchHandler.shouldBlockClick(view);
    }
}
