/*
 * Single-method callback that callers invoke to trigger a refresh.
 */
package unnamed;

public abstract interface ReloadAction
{
    public abstract void refresh();
}
