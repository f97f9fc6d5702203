/*
 * Holds two int mode constants, 0 and 1, and nothing else.
 */
package unnamed;

public class DisplayModes
{
  public static final int MODE_DEFAULT = 0;
  public static final int MODE_ALTERNATE = 1;
}
