/*
 * Receives the raw focus change code that FocusChangeForwarder passes on.
 */
package unnamed;

public abstract interface AudioFocusCallback
{
  public abstract void onFocusChanged(int focusChange);
}
