/*
 * Holds the string "6" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode6
{
  public static final String value = "6";
}
