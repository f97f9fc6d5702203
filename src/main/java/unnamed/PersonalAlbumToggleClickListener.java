/*
 * Shows the settings panel on a click only when isSettingsVisible is true; otherwise the click
 * does nothing, and this listener never hides the panel.
 */
package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumToggleClickListener
  implements View.OnClickListener
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumToggleClickListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onClick(View view)
  {
    if (QzonePersonalAlbumViewController.isSettingsVisible(this.controller))
      QzonePersonalAlbumViewController.getSettingsPanel(this.controller).show();
  }
}
