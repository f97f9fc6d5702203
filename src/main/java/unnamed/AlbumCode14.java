/*
 * Holds the string "14" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode14
{
  public static final String value = "14";
}
