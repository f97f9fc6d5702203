/*
 * Handles taps on the personal album list. The tapped view's tag must be a NetImageInfo that the
 * activity accepts as valid, and only then does the activity handle the image click.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.NetImageInfo;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class PersonalAlbumItemClickListener
  implements AdapterView.OnItemClickListener
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public PersonalAlbumItemClickListener(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int paramInt, long paramLong)
  {
    // The position and id arguments are not used; the image comes only from the view's tag, so a
    // row without a NetImageInfo tag does nothing.
    Object localObject = view.getTag();
    if ((localObject != null) && ((localObject instanceof NetImageInfo)))
    {
      NetImageInfo localNetImageInfo = (NetImageInfo)localObject;
      if (this.activity.isValidImage(localNetImageInfo)) {
        QZonePersonalAlbumSelectActivity.handleImageClick(this.activity, localNetImageInfo);
      }
    }
  }
}
