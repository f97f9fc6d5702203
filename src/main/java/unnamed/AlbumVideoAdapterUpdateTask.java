/*
 * Posted to the UI thread by AlbumVideoLoadTask. It puts a loaded photo list into the video tab's
 * adapter, cast to QZonePersonalAlbumRecentAdapter, then refreshes it and updates the empty view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class AlbumVideoAdapterUpdateTask
        implements Runnable {
    final AlbumVideoLoadTask owner;
    final ArrayList list;

    AlbumVideoAdapterUpdateTask(AlbumVideoLoadTask owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ((QZonePersonalAlbumRecentAdapter) owner.fragment.adapter).setAdapterData(list, 0);
        owner.fragment.adapter.notifyDataSetChanged();
        owner.fragment.updateEmptyView();
        // The footer is shown only when the list has items; an empty list leaves it as it was.
        if (list.size() > 0) {
            owner.fragment.showFooter();
        }
    }
}
