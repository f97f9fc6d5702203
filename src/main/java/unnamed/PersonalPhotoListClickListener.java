/*
 * Forwards view clicks to the given activity's photoListHelper, reading that field at each click;
 * clicks are ignored while it is null.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;

public class PersonalPhotoListClickListener
  implements View.OnClickListener
{
  final QZonePersonalPhotoListActivity activity;

  public PersonalPhotoListClickListener(QZonePersonalPhotoListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    if (activity.photoListHelper != null)
      activity.photoListHelper.handleClick();
  }
}
