/*
 * Async step that applies a loaded drawable as the panel's background on the looper it was built
 * with, then returns the result of doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.graphics.drawable.Drawable;
import android.os.Looper;

class DrawableApplyTask extends HdAsyncAction {
    final NaviImageCallback imageListener;
    final Drawable drawable;

    DrawableApplyTask(NaviImageCallback imageListener, Looper looper, Drawable drawable) {
        super(looper);
        this.imageListener = imageListener;
        this.drawable = drawable;
    }

    public HdAsyncResult call(Object params) {
        SummaryInfoPanel.applyPanelBackground(this.imageListener.panel, this.drawable);
        return doNext(false);
    }
}
