/*
 * Holds the string "18" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode18
{
  public static final String value = "18";
}
