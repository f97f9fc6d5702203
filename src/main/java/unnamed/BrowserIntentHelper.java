package unnamed;

/**
 * Modes an ActionRequest gives for how its link opens.
 */
public class BrowserIntentHelper
{
  /**
   * Leaves the choice to the launcher.
   */
  public static final int DEFAULT = 0;
}
