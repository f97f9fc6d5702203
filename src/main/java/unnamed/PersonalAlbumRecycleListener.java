/*
 * When the list moves a row view to its scrap heap, stops the pending cover image load of each
 * album cell in that row, so the reused row does not keep loading covers for its old albums. A row
 * is recognized by a PersonalAlbumRowHolder stored as the view's tag; any other view is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumListAdapter;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class PersonalAlbumRecycleListener implements AbsListView.RecyclerListener {
    final QZonePersonalAlbumListAdapter adapter;

    public PersonalAlbumRecycleListener(QZonePersonalAlbumListAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void onMovedToScrapHeap(View view) {
        Object obj = view.getTag();
        if (obj != null && (obj instanceof PersonalAlbumRowHolder)) {
            PersonalAlbumRowHolder holder = (PersonalAlbumRowHolder) obj;
            if (holder != null) {
                PersonalAlbumCell[] items = holder.items;
                for (int i = 0; i < items.length; i++) {
                    // Cells or covers that were never set are skipped, so a partly filled row
                    // still recycles.
                    if (!(items[i] == null || items[i].coverView == null)) {
                        items[i].coverView.cancelAsyncLoadImageWithoutListener();
                    }
                }
            }
        }
    }
}
