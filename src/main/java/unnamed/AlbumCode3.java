/*
 * Holds the string "3" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode3
{
  public static final String value = "3";
}
