/*
 * Names the album batch-image download listener type in this photo-page package, adding no
 * methods.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

import com.syteria.album.business.QzoneAlbumPicDownloadService;

public interface BatchImageDownloadListenerWrapper extends QzoneAlbumPicDownloadService.AlbumBatchImageDownloadListener {}
