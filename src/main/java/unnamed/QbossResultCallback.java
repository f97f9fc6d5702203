/*
 * Callback contract that reports an outcome as a success flag and a message string.
 */
package unnamed;

public abstract interface QbossResultCallback
{
  public abstract void onResult(boolean success, String message);
}
