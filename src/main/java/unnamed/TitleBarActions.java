package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * What a title bar host (QZoneTitleBarActivity, TitleBar, FadingTitleBar) does beside drawing the
 * bar: inflating the stub under the title, opening the publish queue, and the status bar style.
 */
public interface TitleBarActions
{
  /** Inflates the view stub under the title (the offline prompt area) and returns it. */
  public abstract ViewGroup inflateContentStub();

  /** Opens the publish queue screen with these extras. */
  public abstract void openPublishQueue(Bundle paramBundle);

  public abstract int getStatusBarStyle();

  public abstract void onImmersiveChanged(boolean paramBoolean);
}
