/*
 * Mirrors network connectivity into the PictureManager: each connect callback overwrites its
 * hasNet flag with the reported value, so the flag tracks the latest value delivered through this
 * listener.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.service.PictureManager;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class PictureNetStateListener
  implements NetworkState.NetworkStateListener
{
  public PictureNetStateListener(PictureManager paramPictureManager) {
    this.manager = paramPictureManager;
    // Dalvik class pre-verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onNetworkConnect(boolean paramBoolean) {
    this.manager.hasNet = paramBoolean;
  }
  
  final PictureManager manager;
}
