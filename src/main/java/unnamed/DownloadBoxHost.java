/*
 * Lists what a download box needs from the screen hosting it: activity, container, width, handler,
 * resources, online and busy flags, and a setShowing call receiving each visibility decision.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.ViewGroup;

public abstract interface DownloadBoxHost
{
  public abstract Activity getHostActivity();

  public abstract int getBoxWidth();

  public abstract ViewGroup getContainer();

  public abstract Handler getHandler();

  public abstract Resources getResources();

  public abstract boolean isBusy();

  public abstract boolean isOnline();

  public abstract void setShowing(boolean paramBoolean);
}
