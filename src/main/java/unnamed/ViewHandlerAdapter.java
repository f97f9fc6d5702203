/*
 * Forwards double-click and click-blocking callbacks to the wrapped ViewTouchHandler2, returning
 * its shouldBlockClick answer unchanged.
 */
package unnamed;

import android.view.View;

class ViewHandlerAdapter implements DoubleClickCallback {
    final ViewTouchHandler2 handler;

    ViewHandlerAdapter(ViewTouchHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public void onDoubleClick(View view) {
        this.handler.handleDoubleClick(view);
    }

    @Override
    public boolean shouldBlockClick(View view) {
        return this.handler.shouldBlockClick(view);
    }
}
