/*
 * Keeps per-key boolean flags in the ToastManager singleton, offering presence checks, setters and
 * one-shot tests.
 */
package unnamed;

public class RecommendFlagUtil
{
  public static boolean isClear(String paramString)
  {
    return !ToastManager.getInstance().contains(paramString);
  }

  public static void markForced(String paramString)
  {
    ToastManager.getInstance().setFlag(paramString, true);
  }

  public static void markSet(String paramString)
  {
    ToastManager.getInstance().setFlag(paramString, true);
  }

  /**
   * The first call for an absent key stores false and returns true; later calls return the stored
   * value, resetting true back to false.
   */
  public static boolean toggle(String paramString)
  {
    boolean bool;
    if (ToastManager.getInstance().contains(paramString))
    {
      bool = ToastManager.getInstance().getFlag(paramString, false);
      if (bool)
        ToastManager.getInstance().setFlag(paramString, false);
    }
    else
    {
      ToastManager.getInstance().setFlag(paramString, false);
      bool = true;
    }
    return bool;
  }

  /**
   * Returns true only when the key was absent, and stores true; every later call returns false
   * whatever value is stored.
   */
  public static boolean tryAcquire(String paramString)
  {
    boolean bool = true;
    if (ToastManager.getInstance().contains(paramString))
      bool = false;
    else
      ToastManager.getInstance().setFlag(paramString, true);
    return bool;
  }
}
