/*
 * Holds the string "301" as a shared constant for comparisons.
 */
package unnamed;

public interface AlbumCode301
{
  public static final String value = "301";
}
