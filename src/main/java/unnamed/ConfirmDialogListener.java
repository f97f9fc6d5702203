/*
 * Confirms the prompt dialog: dismisses it, then sends empty message 10103 to the controller's
 * handler. It reaches the controller through the AlbumItemClickListener that created it, so the
 * follow-up work runs when that handler processes the message.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmDialogListener
  implements DialogInterface.OnClickListener
{
  final AlbumItemClickListener itemClickListener;

  ConfirmDialogListener(AlbumItemClickListener itemClickListener)
  {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.itemClickListener.controller.getHandler().sendEmptyMessage(10103);
  }
}
