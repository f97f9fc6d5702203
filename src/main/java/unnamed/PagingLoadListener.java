/*
 * On each index change, maps the position from the visible index and asks for more photo data when
 * it lies past the known total (direction 2) or before the loaded start (direction 1). Right after
 * each request it widens the tracked range by one page. Whenever an adapter exists and DLNA is
 * connected, it also reports a manual play operation and posts a QzonePictureViewer$37$1 task to
 * the DLNA manager.
 */
package unnamed;

import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewer$37$1;
import com.syteria.preview.service.PictureManager;

import cooperation.qzone.util.QZLog;

/**
 * Requests more photo data when the selected index moves past the loaded range.
 */
public class PagingLoadListener implements IndexListener {

    public final QzonePictureViewer viewer;

    public PagingLoadListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onIndexChanged(int position) {
        QZLog.i("QzonePictureViewer", 4, "QzonePictureViewer load getMore count = " + viewer.totalCount);

        if (QzonePictureViewer.canLoadMore(viewer) && viewer.totalCount != 0) {
            // For example, baseIndex 40, position 12 and first visible index 10 give 42; with
            // totalCount 42, 43 > 42 requests the next page and raises totalCount to 42 plus
            // pageSize.
            int scaledPosition = viewer.baseIndex + (position - QzonePictureViewer.getFirstVisibleIndex(viewer));
            int totalSize = viewer.totalCount;
            if (scaledPosition + 1 > totalSize) {
                PictureManager.getInstance().getSender().getMorePhotoDataList(2, viewer.getHandler());
                totalSize = viewer.totalCount;
                viewer.totalCount = totalSize + viewer.pageSize;
            } else {
                int loadedStart = QzonePictureViewer.getLoadedStart(viewer);
                if (scaledPosition < loadedStart) {
                    PictureManager.getInstance().getSender().getMorePhotoDataList(1, viewer.getHandler());
                    loadedStart = QzonePictureViewer.getLoadedStart(viewer);
                    int totalSize2 = loadedStart - viewer.pageSize;
                    QzonePictureViewer.setLoadedStart(viewer, totalSize2);
                }
            }
        }

        if (viewer.photoAdapter != null && DlnaManager.getInstance().isDlnaConnected()) {
            DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_play_operation", "hand", 0);
            QzonePictureViewer$37$1 task = new QzonePictureViewer$37$1(this);
            DlnaManager.getInstance().postTask(task);
        }
    }
}
