/*
 * Groups fourteen string constants in one interface. valueA and valueG both hold "5", so a check
 * against either matches the same input. Several values equal those of the single-code interfaces,
 * as valueB does AlbumCode1.
 */
package unnamed;

public abstract interface AlbumCodeTable
{
  public static final String valueA = "5";
  public static final String valueB = "1";
  public static final String valueC = "2";
  public static final String valueD = "24";
  public static final String valueE = "3";
  public static final String valueF = "4";
  public static final String valueG = "5";
  public static final String valueH = "6";
  public static final String valueI = "28";
  public static final String valueJ = "29";
  public static final String valueK = "30";
  public static final String valueL = "31";
  public static final String valueM = "33";
  public static final String valueN = "36";
}
