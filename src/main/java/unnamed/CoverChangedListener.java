/*
 * Answers a cover change by posting an AlbumCoverRefreshTask, built with this listener, to the
 * handler, so the refresh runs on the handler's thread. Both covers passed in are ignored, and
 * with a null handler the change is dropped.
 */
package unnamed;

import android.os.Handler;

import com.syteria.proxy.covercomponent.ui.IOnCoverChangedListener;

import cooperation.qzone.model.CoverCacheData;

public class CoverChangedListener implements IOnCoverChangedListener {
    public final AlbumHeaderPanel headerPanel;
    final Handler handler;

    CoverChangedListener(AlbumHeaderPanel albumHeaderPanel, Handler handler) {
        this.headerPanel = albumHeaderPanel;
        this.handler = handler;
    }

    @Override
    public void onCoverChanged(CoverCacheData oldCover, CoverCacheData newCover) {
        if (this.handler != null) {
            this.handler.post(new AlbumCoverRefreshTask(this));
        }
    }
}
