/*
 * Album-ready callback that shows a toast and refreshes the buttons when the network is
 * unsupported or the adapter lacks the album. Otherwise it loads album data, fetches the album by
 * id without a listener, refreshes the buttons and sends a click report.
 */
package unnamed;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.util.NetworkState;

/**
 * Verifies network connectivity and album availability before loading album data.
 */
public class NetworkCheckCallback implements AlbumLoadListener {

    final QzonePictureViewer viewer;
    final String albumId;

    public NetworkCheckCallback(QzonePictureViewer viewer, String albumId) {
        this.viewer = viewer;
        this.albumId = albumId;
    }

    @Override
    public void onAlbumReady(String requestId, boolean isConnected) {
        if (!NetworkState.isNetSupport()) {
            // The isConnected argument picks which of the two toasts is shown.
            if (!isConnected) {
                QzoneToastManager.show(2131495003);
            } else {
                QzoneToastManager.show(2131495004, 4);
            }
            viewer.updateButtons();
            return;
        }

        if (!viewer.photoAdapter.hasAlbum(this.albumId)) {
            QzoneToastManager.show(2131495005, 4);
            viewer.updateButtons();
            return;
        }

        // Album data is loaded with the inverse of isConnected, so a connected result passes
        // false.
        boolean isLoading = !isConnected;
        viewer.photoAdapter.loadAlbumData(isLoading, viewer.getHandler());
        viewer.photoAdapter.fetchAlbum((AlbumLoadListener) null, this.albumId, true);
        viewer.updateButtons();

        ClickReport.reportTripleFlag("301", "5", "3", true);
    }
}
