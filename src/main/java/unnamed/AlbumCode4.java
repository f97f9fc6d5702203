/*
 * Holds the string "4" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode4
{
  public static final String value = "4";
}
