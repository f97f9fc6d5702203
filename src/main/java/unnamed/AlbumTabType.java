/*
 * Tab type codes 1, 2 and 3.
 */
package unnamed;

public class AlbumTabType
{
  public static final int TAB_TYPE_1 = 1;
  public static final int TAB_TYPE_2 = 2;
  public static final int TAB_TYPE_3 = 3;
}
