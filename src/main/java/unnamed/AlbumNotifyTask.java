/*
 * Packages a notification as a Runnable: run() hands the saved album id and the status object's
 * extra argument to the status's callback. It passes exactly the same pair as the non-path
 * download task.
 */
package unnamed;

import com.syteria.album.business.QzoneAlbumPicDownloadService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumNotifyTask implements Runnable {

    /**
     * Only the reference is kept; callback and extraArg are looked up on each run.
     */
    final QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus status;

    final String albumId;

    public AlbumNotifyTask(
            QzoneAlbumPicDownloadService.AlbumBatchImageDownloadStatus paramAlbumBatchImageDownloadStatus, String paramString)
    {
        this.status = paramAlbumBatchImageDownloadStatus;
        this.albumId = paramString;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        this.status.callback.onDownloadResult(this.albumId, this.status.extraArg);
    }

}
