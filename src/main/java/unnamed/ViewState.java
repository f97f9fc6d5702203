/*
 * Plain mutable holder of an index, a size and an enabled flag, read and written through accessors
 * with no checks or side effects.
 */
package unnamed;

class ViewState
{
  private int index;
  private int size;
  private boolean enabled;

  public int getSize()
  {
    return this.size;
  }

  public boolean isEnabled()
  {
    return this.enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public void setIndex(int index)
  {
    this.index = index;
  }

  public void setSize(int size)
  {
    this.size = size;
  }

  public int getIndex()
  {
    return this.index;
  }
}
