/*
 * Click handler for the face friend select pop window: it logs the window's touched face list
 * index, hands the selected face and that index to the window's face select listener when one is
 * set, and dismisses the window either way.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.QzoneFaceFriendSelectPopWindow;

import cooperation.qzone.util.QZLog;

public class FaceSelectClickListener
  implements View.OnClickListener
{
  final QzoneFaceFriendSelectPopWindow window;
  
  public FaceSelectClickListener(QzoneFaceFriendSelectPopWindow window)
  {
    this.window = window;
  }
  
  public void onClick(View paramView)
  {
    QZLog.d("[PhotoAlbum]FaceFuntion", 2, new Object[] { "touchFaceListIndex:", Integer.valueOf(QzoneFaceFriendSelectPopWindow.getTouchFaceListIndex(this.window)) });
    if (this.window.faceSelectListener != null) {
      this.window.faceSelectListener.onFaceSelected(this.window.selectedFace.getFaceData(), QzoneFaceFriendSelectPopWindow.getTouchFaceListIndex(this.window));
    }
    this.window.dismiss();
  }
}
