package unnamed;

/**
 * The message bubble a scrolling title bar can show beside its title.
 */
public interface TitleBarBubble
{
  public abstract void showBubble();

  public abstract void hideBubble();

  public abstract boolean isBubbleVisible();
}
