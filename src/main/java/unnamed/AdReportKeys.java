/*
 * Holds string keys and a scene code value shared by ad reporting code.
 */
package unnamed;

public class AdReportKeys
{
  public static final String ACTTYPE = "acttype";
  public static final String FEEDS_ATTACHMENT = "feeds_attachment";
  public static final String SCENE_CODE = "55";
}
