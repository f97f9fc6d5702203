/*
 * Declares the click and dismiss notifications that the pop view sends to its listener.
 */
package unnamed;

public abstract interface PopViewActionListener
{
  public abstract void onExposureClick();

  public abstract void onDismiss();
}
