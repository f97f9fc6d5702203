/*
 * Toggles the emoticon panel from its button. When the panel is not shown it is opened; otherwise
 * the soft keyboard is requested first and then the panel is hidden.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ToggleEmoticonClickListener
  implements View.OnClickListener
{
  final PhotoActivity photoActivity;

  public ToggleEmoticonClickListener(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (!this.photoActivity.isEmoticonPanelShown)
    {
      this.photoActivity.showEmoticonPanel();
      return;
    }
    this.photoActivity.showSoftInput();
    this.photoActivity.hideEmoticonPanel();
  }
}
