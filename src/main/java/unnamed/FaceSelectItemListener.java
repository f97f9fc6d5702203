/*
 * Item click handler for the face friend select pop window: it logs the clicked position, reports
 * the selected face with that position and the window's touched face list index through
 * onFaceSelectedAt when a listener is set, and dismisses the window either way.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.QzoneFaceFriendSelectPopWindow;
import com.tencent.widget.AdapterView;

import cooperation.qzone.util.QZLog;

public class FaceSelectItemListener
  implements AdapterView.OnItemClickListener
{
  final QzoneFaceFriendSelectPopWindow window;
  
  public FaceSelectItemListener(QzoneFaceFriendSelectPopWindow window)
  {
    this.window = window;
  }
  
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
    QZLog.d("[PhotoAlbum]FaceFuntion", 2, new Object[] { "position:", Integer.valueOf(position) });
    if (this.window.faceSelectListener != null) {
      this.window.faceSelectListener.onFaceSelectedAt(this.window.selectedFace.getFaceData(), position, QzoneFaceFriendSelectPopWindow.getTouchFaceListIndex(this.window));
    }
    this.window.dismiss();
  }
}
