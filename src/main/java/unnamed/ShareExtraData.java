/*
 * A ShareData with extra count, flag, type, version and text fields.
 */
package unnamed;

public class ShareExtraData extends ShareData
{
  public int extraCount;
  public int extraFlag;
  public int extraType;
  public int extraVersion = 2;
  public String extraText;
  public int shareType;
  public String shareTitle;
}
