/*
 * Holds the string "19" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode19
{
  public static final String value = "19";
}
