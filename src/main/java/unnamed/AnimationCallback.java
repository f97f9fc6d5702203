package unnamed;

import android.view.View;

/**
 * Drives one title item while the list scrolls: whether the scroll offset concerns it, the
 * progress at that offset, and how the item shows a progress.
 */
public interface AnimationCallback
{
  /**
   * offset is the scroll offset, top and height those of the view the effect is bound to.
   */
  public abstract boolean isEnabled(int offset, int top, int height);

  public abstract float computeProgress(int offset, int top, int height);

  /**
   * height is that of the bound view, startY the item's translation when the effect was set up.
   */
  public abstract void applyProgress(View view, float progress, int height, float startY);
}
