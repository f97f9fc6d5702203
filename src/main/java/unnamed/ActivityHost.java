/*
 * Gives banner code an activity, its handler and a way to start activities.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

public abstract interface ActivityHost
{
  public abstract Activity getActivity();
  
  public abstract Handler getHandler();
  
  public abstract void startActivity(Intent paramIntent);
}
