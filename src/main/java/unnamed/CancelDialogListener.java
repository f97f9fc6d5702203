/*
 * Closes the prompt dialog that AlbumItemClickListener opens and does nothing more.
 * ConfirmDialogListener also messages the controller.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  final AlbumItemClickListener itemClickListener;

  CancelDialogListener(AlbumItemClickListener itemClickListener)
  {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
