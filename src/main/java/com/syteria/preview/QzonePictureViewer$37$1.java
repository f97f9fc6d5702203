/*
 * Hands the current item to the DLNA manager and starts playback. It picks a video source with
 * play type 1 or a photo source with type 0. The media type is reported only when a device is
 * connected. The viewer's DLNA callback is then notified and registered, or, without a callback, a
 * connected device is connected directly. Finally the report listener is installed and the next
 * item plays.
 */
package com.syteria.preview;

import cooperation.qzone.model.PhotoInfo;

import unnamed.DlnaManager;
import unnamed.PagingLoadListener;
import unnamed.PhotoMediaSource;
import unnamed.PhotoSizeCalculator;
import unnamed.VideoMediaSource;

public class QzonePictureViewer$37$1
  implements Runnable
{
  final PagingLoadListener parentTask;
  
  public QzonePictureViewer$37$1(PagingLoadListener paramPagingLoadListener)
  {
    this.parentTask = paramPagingLoadListener;
  }
  
  public void run()
  {
    PhotoInfo localPhotoInfo = parentTask.viewer.controller.getCurrentPhoto();
    String str;
    if (PhotoSizeCalculator.isVideo(localPhotoInfo))
    {
      str = "video";
      DlnaManager.getInstance().setMediaPlay(new VideoMediaSource(localPhotoInfo.videodata), 1);
    }
    else
    {
      str = "photo";
      DlnaManager.getInstance().setMediaPlay(new PhotoMediaSource(localPhotoInfo), 0);
    }
    // Without a connected device no media-type event is sent, though the media source is still
    // set.
    if (DlnaManager.getInstance().getCurrentConnectDevice() != null) {
      DlnaManager.getInstance().reportEvent("qzone_album_dlna", "dlna_album_media_type", str, 0);
    }
    if (parentTask.viewer.dlnaCallback != null)
    {
      parentTask.viewer.dlnaCallback.onConnect();
      DlnaManager.getInstance().setConnectCallback(parentTask.viewer.dlnaCallback);
    }
    else if (DlnaManager.getInstance().getCurrentConnectDevice() != null)
    {
      QzonePictureViewer.connectDlna(parentTask.viewer);
    }
    // onVideoReady gets true only when videoflag is 1 and video data exists; a plain photo gives
    // false.
    if (parentTask.viewer.dlnaCallback != null)
    {
      DlnaManager.getInstance().setConnectCallback(parentTask.viewer.dlnaCallback);
      parentTask.viewer.dlnaCallback.onVideoReady((localPhotoInfo.videoflag == 1) && (localPhotoInfo.videodata != null));
    }
    DlnaManager.getInstance().setOnReportCallbackListener(parentTask.viewer.reportListener);
    DlnaManager.getInstance().playNextVideo();
  }
}
