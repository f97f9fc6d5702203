/*
 * Display mode codes 1, 2 and 10; the values are not contiguous.
 */
package unnamed;

public class AlbumDisplayMode
{
  public static final int DISPLAY_MODE_2 = 2;
  public static final int DISPLAY_MODE_1 = 1;
  public static final int DISPLAY_MODE_10 = 10;
}
