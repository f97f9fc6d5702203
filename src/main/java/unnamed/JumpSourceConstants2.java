/*
 * Shared constants for jump sources: an app ID, an extra key, target package names, numeric source
 * IDs and string source tags.
 */
package unnamed;

public class JumpSourceConstants2
{
  public static final int APP_ID = 22174;
  public static final String KEY_FROM = "from";
  public static final String PACKAGE_FLASH_PLAYER = "com.adobe.flashplayer";
  /**
   * Same value as the package name QZoneJumpHelper.isQzoneVersionSupported passes literally to
   * getPackageInfo, so changing this constant alone does not change that check.
   */
  public static final String PACKAGE_QZONE = "com.syteria";
  public static final String PACKAGE_ZEBRA = "com.tencent.zebra";
  /**
   * Each SOURCE_ID_n equals n; 10 to 16 come before 2 because the block is sorted by name, not by
   * value.
   */
  public static final int SOURCE_ID_0 = 0;
  public static final int SOURCE_ID_1 = 1;
  public static final int SOURCE_ID_10 = 10;
  public static final int SOURCE_ID_11 = 11;
  public static final int SOURCE_ID_12 = 12;
  public static final int SOURCE_ID_13 = 13;
  public static final int SOURCE_ID_14 = 14;
  public static final int SOURCE_ID_15 = 15;
  public static final int SOURCE_ID_16 = 16;
  public static final int SOURCE_ID_2 = 2;
  public static final int SOURCE_ID_3 = 3;
  public static final int SOURCE_ID_4 = 4;
  public static final int SOURCE_ID_5 = 5;
  public static final int SOURCE_ID_6 = 6;
  public static final int SOURCE_ID_7 = 7;
  public static final int SOURCE_ID_8 = 8;
  public static final int SOURCE_ID_9 = 9;
  /**
   * String tags that parallel the numeric IDs; nothing here maps a tag to an ID.
   */
  public static final String SOURCE_ADBANNER = "adbanner";
  public static final String SOURCE_COVER = "cover";
  public static final String SOURCE_FUNNYMOOD = "funnymood";
  public static final String SOURCE_GAMECENTER = "gamecenter";
  public static final String SOURCE_OPERATION = "operation";
  public static final String SOURCE_QQ = "qq";
  public static final String SOURCE_THEME = "theme";
  public static final String SOURCE_VISITORTAB = "visitortab";
}
