/*
 * When a list row goes to the scrap heap, stops image loading in each photo view of a photo row,
 * one per column. Views whose tag is not a photo holder are passed to the adapter's onItemView
 * instead.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter.QZPhotoHolder;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class PhotoListRecycleListener implements AbsListView.RecyclerListener {
    final PhotoListAdapter adapter;

    public PhotoListRecycleListener(PhotoListAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void onMovedToScrapHeap(View view) {
        Object holder = view.getTag();
        if (holder instanceof QZPhotoHolder) {
            // The loop uses the adapter's current column count, so photoViews must have at least
            // that many entries.
            for (int i = 0; i < this.adapter.columnCount; i++) {
                FLog.debug("PhotoListAdapter", "onMovedToScrapHeap");
                ((QZPhotoHolder) holder).photoViews[i].cancelImageLoad();
            }
            return;
        }
        this.adapter.onItemView(view);
    }
}
