/*
 * Long-pressing a plus menu item opens a dialog for typing a live room id, prefilled with the last
 * saved one; its buttons go to RoomIdConfirmListener and RoomIdCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class RoomIdLongClickListener implements View.OnLongClickListener {
  final FriendFeedFragment fragment;

  RoomIdLongClickListener(FriendFeedFragment paramFragment) {
    fragment = paramFragment;
  }

  @Override
  public boolean onLongClick(View view) {
    if ((view.getTag() != null) && ((view.getTag() instanceof PlusMenuItem))) {
      EditText localEditText = new EditText(fragment.getActivity());
      // Empty when no id has been saved yet.
      localEditText.setText(PreferenceHelper.getString("live_video_room_id", ""));
      new AlertDialog.Builder(fragment.getActivity()).setTitle("请输入").setIcon(android.R.drawable.ic_dialog_info).setView(localEditText).setPositiveButton("确定", new RoomIdConfirmListener(this, localEditText)).setNegativeButton("取消", new RoomIdCancelListener(this)).show();
    }
    // Returns false even after showing the dialog, so the press is reported as not consumed.
    return false;
  }
}
