package unnamed;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
  final RoomIdLongClickListener listener;

  CancelDialogListener2(RoomIdLongClickListener paramRoomIdLongClickListener) {
    listener = paramRoomIdLongClickListener;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Cancel only dismisses the dialog, so the saved room id is unchanged.
    paramDialogInterface.dismiss();
  }
}
