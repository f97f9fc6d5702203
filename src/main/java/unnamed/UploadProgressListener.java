/*
 * Follows one upload through state reads and changes, total and uploaded size updates, a success
 * or error result, and a settable time.
 */
package unnamed;

public abstract interface UploadProgressListener
{
  public abstract int getState();

  public abstract void onStateChanged(int state);

  public abstract void onUpdateDataSize(long totalSize, long uploadedSize);

  public abstract void onUploadError(Object result, int errorCode, String errorMessage);

  public abstract void onUploadSucceed(Object result);

  public abstract void resetTime();

  public abstract void setTime(long time);
}
