/*
 * Mirrors network connectivity into PictureManager: each connect notification writes its flag to
 * hasNet, overwriting the previous value.
 */
package unnamed;

import com.syteria.preview.service.PictureManager;

import cooperation.qzone.util.NetworkState;

public class PictureNetworkListener
  implements NetworkState.NetworkStateListener
{
  final PictureManager pictureManager;

  public PictureNetworkListener(PictureManager paramPictureManager)
  {
    this.pictureManager = paramPictureManager;
  }

  public void onNetworkConnect(boolean paramBoolean)
  {
    this.pictureManager.hasNet = paramBoolean;
  }
}
