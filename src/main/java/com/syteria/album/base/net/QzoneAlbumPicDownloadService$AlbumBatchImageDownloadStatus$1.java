/*
 * Runnable that passes one URL to the batch status's download-event callback. The listener is read
 * when run executes, so a null listener at that moment makes it a no-op.
 */
package com.syteria.album.base.net;

import unnamed.BatchImageDownloadStatus;

public class QzoneAlbumPicDownloadService$AlbumBatchImageDownloadStatus$1
  implements Runnable
{
  /**
   * Shared status object whose listener receives the event.
   */
  final BatchImageDownloadStatus downloadStatus;
  final String url;
  
  public QzoneAlbumPicDownloadService$AlbumBatchImageDownloadStatus$1(BatchImageDownloadStatus paramBatchImageDownloadStatus, String paramString)
  {
    this.downloadStatus = paramBatchImageDownloadStatus;
    this.url = paramString;
  }
  
  public void run()
  {
    if (this.downloadStatus.listener != null) {
      this.downloadStatus.listener.onDownloadEvent(this.url);
    }
  }
}
