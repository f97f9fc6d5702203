/*
 * Adds the scroll-driven part to the title bar contract: turning a list or scroll position into an
 * alpha, applying that alpha, switching themes, and a transparent override.
 */
package unnamed;

import com.tencent.widget.AbsListView;

public abstract interface ScrollTitleBar
  extends TitleBar2, TitleBarBubble
{
  public abstract int computeAlphaFromList(int paramInt1, AbsListView paramAbsListView, int paramInt2);
  
  public abstract int computeAlphaFromScroll(int paramInt1, int paramInt2, int paramInt3);
  
  public abstract void setTitleAlpha(int paramInt);
  
  public abstract void applyNormalTheme();
  
  public abstract void applyTransparentTheme();
  
  public abstract int getScrollOffset();
  
  public abstract void enableTransparentOverride();
}
