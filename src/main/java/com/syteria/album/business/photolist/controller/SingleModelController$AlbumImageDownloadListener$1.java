/*
 * Dismisses the controller's progress dialog when the activity is not finishing and the dialog
 * exists and is showing.
 */
package com.syteria.album.business.photolist.controller;

import unnamed.ImageDownloadListener2;
import unnamed.SingleModelController;

public class SingleModelController$AlbumImageDownloadListener$1 implements Runnable
{
  final ImageDownloadListener2 listener;

  public SingleModelController$AlbumImageDownloadListener$1(ImageDownloadListener2 listener)
  {
    this.listener = listener;
  }

  @Override
  public void run()
  {
    // If the activity is finishing, nothing is done. The null and isShowing checks make the call a
    // no-op when no dialog is up.
    if (!this.listener.controller.activity.isFinishing())
      if ((this.listener.controller.progressDialog != null) && (this.listener.controller.progressDialog.isShowing()))
        this.listener.controller.progressDialog.dismiss();
  }
}
