/*
 * Holds the string "10" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode10
{
  public static final String value = "10";
}
