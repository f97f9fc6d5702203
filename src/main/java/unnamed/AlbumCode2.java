/*
 * Holds the string "2" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode2
{
  public static final String value = "2";
}
