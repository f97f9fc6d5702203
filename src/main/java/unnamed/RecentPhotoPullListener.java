/*
 * Maps popup-state callbacks onto the recent tab's refresh: selecting refreshes the page, opening
 * starts a refresh, cancelling marks a pull start, and confirm and close only log.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.R;

import cooperation.qzone.util.QZLog;

class RecentPhotoPullListener implements PopupStateListener {
    final AlbumRecentTabFragment fragment;

    RecentPhotoPullListener(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect() {
        fragment.refreshPage();
    }

    @Override
    public void onOpen() {
        // Without a network the toast shows only while the tab is showing and host is set, but the
        // refresh starts either way.
        if (fragment.isTabShowing() && fragment.host != null && !fragment.host.checkNetworkConnect()) {
            ToastManager.getInstance().showToast(R.string.no_network_connection);
        }
        fragment.startRefresh();
    }

    @Override
    public void onCancel() {
        QZLog.d("recentPhotoTimeLine", 1, "onPullStart");
        fragment.handlePullStart();
    }

    @Override
    public void onConfirm() {
        QZLog.d("recentPhotoTimeLine", 1, "onPullEnd");
    }

    @Override
    public void onClose() {
        QZLog.d("recentPhotoTimeLine", 1, "onGetMore");

    }
}
