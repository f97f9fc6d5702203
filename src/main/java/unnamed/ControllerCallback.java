/*
 * Reacts to popup state changes for an album tab fragment. Only onOpen and onSelect act; onCancel,
 * onClose and onConfirm are empty.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;

class ControllerCallback
  implements PopupStateListener
{
  final AlbumBaseTabFragment fragment;

  ControllerCallback(AlbumBaseTabFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onCancel()
  {
  }

  @Override
  public void onClose()
  {
  }

  @Override
  public void onConfirm()
  {
  }

  @Override
  public void onOpen()
  {
    // The toast appears only when the fragment needs the network, has a helper, and the helper
    // finds no connection. loadData runs in every case, including offline.
    if ((this.fragment.needsNetwork()) && (this.fragment.networkHelper != null) && (!this.fragment.networkHelper.checkNetworkConnect()))
      ToastManager.getInstance().showToast(2131494839);
    this.fragment.loadData();
  }

  @Override
  public void onSelect()
  {
    this.fragment.refreshTabState();
  }
}
