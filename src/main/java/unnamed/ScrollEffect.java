package unnamed;

import android.view.View;

/**
 * Ties one title item to the scroll of a bound view: the callback turns a scroll offset into a
 * progress and shows that progress on the item.
 */
public class ScrollEffect
{
  /**
   * Set by the title bar owner once the bound view has been matched with this effect.
   */
  public boolean attached;
  /**
   * Set by init once the bound view and the item are known.
   */
  public boolean initialized;
  private View boundView;
  private View target;
  private AnimationCallback callback;
  private int top;
  private int height;
  private float startY;

  public ScrollEffect(View boundView, View target)
  {
    this.boundView = boundView;
    this.target = target;
  }

  public void setCallback(AnimationCallback callback)
  {
    this.callback = callback;
  }

  public boolean isValid()
  {
    return (this.target != null) && (this.callback != null);
  }

  public boolean isTarget(View view)
  {
    return (view != null) && (view == this.target);
  }

  public boolean isBoundTo(View view)
  {
    return (view != null) && (view == this.boundView);
  }

  public void bindView(View view)
  {
    this.boundView = view;
    this.initialized = false;
  }

  public void init()
  {
    if ((this.boundView == null) || (this.target == null)) {
      return;
    }
    this.top = this.boundView.getTop();
    this.height = this.boundView.getHeight();
    this.startY = this.target.getTranslationY();
    this.initialized = true;
  }

  public boolean isInRange(int offset)
  {
    return (this.callback != null) && (this.callback.isEnabled(offset, this.top, this.height));
  }

  public float getProgress(int offset)
  {
    if (this.callback == null) {
      return 0.0F;
    }
    return this.callback.computeProgress(offset, this.top, this.height);
  }

  public void applyProgress(float progress)
  {
    if (this.callback != null) {
      this.callback.applyProgress(this.target, progress, this.height, this.startY);
    }
  }
}
