package unnamed;

public abstract interface ResultCallback4
{
  public abstract void onResult(boolean success, String message);
}
