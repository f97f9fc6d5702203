/*
 * Click listener bound to a QZoneEncourageAdvVideo whose onClick does nothing, so clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.QZoneEncourageAdvVideo;

public class EncourageVideoClickListener
  implements View.OnClickListener
{
  final QZoneEncourageAdvVideo video;

  public EncourageVideoClickListener(QZoneEncourageAdvVideo video)
  {
    this.video = video;
  }

  public void onClick(View paramView)
  {
  }
}
