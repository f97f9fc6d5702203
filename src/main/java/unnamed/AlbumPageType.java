/*
 * Page type codes 0, 1 and 2.
 */
package unnamed;

public class AlbumPageType
{
  public static final int PAGE_TYPE_0 = 0;
  public static final int PAGE_TYPE_1 = 1;
  public static final int PAGE_TYPE_2 = 2;
}
