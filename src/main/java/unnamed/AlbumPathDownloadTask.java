/*
 * Wraps a download result for one file as a Runnable: run() gives the status's callback the album
 * id and a file path. It passes the path in place of the status's extra argument.
 */
package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumPathDownloadTask implements Runnable {
    final String albumId;
    final String filePath;
    final QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status;

    public AlbumPathDownloadTask(QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status, String albumId, String filePath)
    {
        this.status = status;
        this.albumId = albumId;
        // The path is stored as given; a null path reaches the callback as null.
        this.filePath = filePath;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        // Only the callback is taken from the status here; extraArg is not passed.
        this.status.callback.onDownloadResult(this.albumId, this.filePath);
    }
}
