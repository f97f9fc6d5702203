/*
 * Connects pull-to-refresh events to the fragment. A refresh reloads albums, and completion runs
 * the fragment's completion handler after an optional toast. Pull-down and pull-up events are
 * ignored.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

public class AlbumBaseTabRefreshListener implements QZonePullToRefreshListView.OnRefreshListener {
    final AlbumBaseTabFragment fragment;

    public AlbumBaseTabRefreshListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadAlbums();
    }

    @Override
    public void onRefreshComplete() {
        // The toast shows only when the network is available and a hostController exists without
        // an account; in other cases the code goes straight to onRefreshComplete.
        if ((this.fragment.isNetworkAvailable()) && (this.fragment.hostController != null) && (!this.fragment.hostController.hasAccount()))
            this.fragment.showToast(2131432548);
        this.fragment.onRefreshComplete();
    }

    @Override
    public void onPullDown() {
    }

    @Override
    public void onPullUp() {
    }
}
