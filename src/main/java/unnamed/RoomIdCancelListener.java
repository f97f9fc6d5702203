/*
 * Cancel button of the room id dialog built by RoomIdLongClickListener; it only dismisses the
 * dialog and saves nothing.
 */
package unnamed;

import android.content.DialogInterface;

class RoomIdCancelListener implements DialogInterface.OnClickListener {
  final RoomIdLongClickListener listener;

  RoomIdCancelListener(RoomIdLongClickListener paramRoomIdLongClickListener) {
    listener = paramRoomIdLongClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
