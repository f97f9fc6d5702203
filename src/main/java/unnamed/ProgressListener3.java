/*
 * Callback notified with a long value each time progress changes.
 */
package unnamed;

public abstract interface ProgressListener3
{
    public abstract void onProgressChanged(long paramLong);
}
