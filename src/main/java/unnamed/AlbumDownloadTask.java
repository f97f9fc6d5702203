/*
 * Wraps a download-result callback as a Runnable, so it can be handed to whatever executes the
 * task; run() passes the stored album id and the status object's extra argument to that status's
 * callback.
 */
package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumDownloadTask implements Runnable {

    final QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status;
    final String albumId;

    public AlbumDownloadTask(QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status, String albumId)
    {
        this.status = status;
        this.albumId = albumId;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        // The callback and extraArg are read when the task runs, not when it is built.
        this.status.callback.onDownloadResult(this.albumId, this.status.extraArg);
    }
}
