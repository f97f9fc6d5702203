/*
 * Runnable that logs, then adds a given view as a header of the fragment's listView; the fragment
 * and view are captured at construction and used only when run is called.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.HistoryPhotoCardView;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class AddHeaderViewRunnable implements Runnable {
    final AlbumListTabFragment fragment;
    final View view;

    public AddHeaderViewRunnable(AlbumListTabFragment fragment, View view){
        this.fragment = fragment;
        this.view = view;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        QZLog.info(AlbumListTabFragment.getLogTag(this.fragment), "showLocalEventPhotoGuideBanner: addHeaderView");
        this.fragment.listView.addHeaderView(this.view);
        // Only a HistoryPhotoCardView is also told which list hosts it, which is the same listView
        // it was just added to.
        if (this.view instanceof HistoryPhotoCardView) {
            ((HistoryPhotoCardView) this.view).setHostListView(this.fragment.listView);
        }
    }
}
