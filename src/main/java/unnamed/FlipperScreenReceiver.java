package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.homepage.ui.component.newpanel.ExtendViewFlipper;

/**
 * Stops the flipper while the screen is off and lets it flip again once the user is back.
 */
public class FlipperScreenReceiver extends BroadcastReceiver
{
  final ExtendViewFlipper flipper;

  public FlipperScreenReceiver(ExtendViewFlipper flipper)
  {
    this.flipper = flipper;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    String action = paramIntent.getAction();
    if (Intent.ACTION_SCREEN_OFF.equals(action))
    {
      ExtendViewFlipper.setVisible(this.flipper, false);
      ExtendViewFlipper.refreshFrom(this.flipper);
    }
    else if (Intent.ACTION_USER_PRESENT.equals(action))
    {
      ExtendViewFlipper.setVisible(this.flipper, true);
      ExtendViewFlipper.applyFlipping(this.flipper, false);
    }
  }
}
