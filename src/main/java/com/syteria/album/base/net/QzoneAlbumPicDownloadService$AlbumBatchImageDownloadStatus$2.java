/*
 * Runnable that reports one URL together with the batch status's status value to its listener.
 * Both listener and status are read when run executes, not when the runnable is built.
 */
package com.syteria.album.base.net;

import unnamed.BatchImageDownloadStatus;

public class QzoneAlbumPicDownloadService$AlbumBatchImageDownloadStatus$2
  implements Runnable
{
  final BatchImageDownloadStatus downloadStatus;
  final String url;
  
  public QzoneAlbumPicDownloadService$AlbumBatchImageDownloadStatus$2(BatchImageDownloadStatus paramBatchImageDownloadStatus, String paramString)
  {
    this.downloadStatus = paramBatchImageDownloadStatus;
    this.url = paramString;
  }
  
  public void run()
  {
    if (this.downloadStatus.listener != null) {
      // A status changed after construction but before run is the one delivered.
      this.downloadStatus.listener.onStatusChanged(this.url, this.downloadStatus.status);
    }
  }
}
