/*
 * Holds the string "1" as a shared constant for comparisons.
 */
package unnamed;

public abstract interface AlbumCode1
{
  public static final String value = "1";
}
