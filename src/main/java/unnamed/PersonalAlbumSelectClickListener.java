/*
 * Toggles the activity's select mode on click, leaving it when selectMode is set and entering it
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PersonalAlbumSelectClickListener
  implements View.OnClickListener
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public PersonalAlbumSelectClickListener(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // selectMode is read straight from the activity field; the return keeps enterSelectMode from
    // running right after exitSelectMode.
    if (this.activity.selectMode)
    {
      this.activity.exitSelectMode();
      return;
    }
    QZonePersonalAlbumSelectActivity.enterSelectMode(this.activity);
  }
}
