/*
 * Confirm button of the room id dialog: when the typed text is all digits, it is saved as
 * live_video_room_id and that live room is entered from the fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import cooperation.qzone.video.QZoneLiveVideoPluginProxyService;

import java.util.regex.Pattern;

class RoomIdConfirmListener implements DialogInterface.OnClickListener {
  /**
   * The edit field created by RoomIdLongClickListener, read only when the button is pressed.
   */
  final EditText roomText;
  final RoomIdLongClickListener listener;

  RoomIdConfirmListener(RoomIdLongClickListener paramRoomIdLongClickListener, EditText paramEditText) {
    listener = paramRoomIdLongClickListener;
    roomText = paramEditText;
  }

  @Override
  public void onClick(DialogInterface dialog, int paramInt) {
    // Input such as 12a or a leading space fails the match below, so the dialog closes without
    // saving or entering a room.
    String str = roomText.getText().toString();
    // Accepts digits only. An empty string does not match and is neither saved nor used.
    if (Pattern.compile("^[\\d]+$").matcher(str).matches()) {
      PreferenceHelper.putString("live_video_room_id", str);
      QZoneLiveVideoPluginProxyService.enterLiveRoom(listener.fragment.getActivity(), str);
    }
  }
}
