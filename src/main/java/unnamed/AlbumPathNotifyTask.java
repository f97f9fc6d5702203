/*
 * Delivers a per-file result as a Runnable: run() calls the status object's callback with the
 * album id and a file path. Unlike the non-path notify task, the second argument is the path and
 * not the status's extra argument.
 */
package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumPathNotifyTask implements Runnable {

    final QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status;

    final String albumId;
    final String filePath;

    public AlbumPathNotifyTask(
            QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus paramAlbumBatchImageDownloadStatus, String paramString1, String paramString2)
    {
        // Arguments are stored in order: the status, then the album id, then the file path.
        this.status = paramAlbumBatchImageDownloadStatus;
        this.albumId = paramString1;
        this.filePath = paramString2;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        this.status.callback.onDownloadResult(this.albumId, this.filePath);
    }

}
