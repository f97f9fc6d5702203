/*
 * Error codes 1 and 3 to 7, plus -10000; 2 is not declared.
 */
package unnamed;

public class AlbumErrorCode
{
  public static final int ERROR_1 = 1;
  public static final int ERROR_4 = 4;
  public static final int ERROR_5 = 5;
  public static final int ERROR_7 = 7;
  public static final int ERROR_6 = 6;
  public static final int ERROR_NEGATIVE_10000 = -10000;
  public static final int ERROR_3 = 3;
}
