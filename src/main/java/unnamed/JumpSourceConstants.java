/*
 * Holds one integer code and three source-name strings, plus a reference to the ConstantsHolder
 * passed in at construction.
 */
package unnamed;

public class JumpSourceConstants
{
  final ConstantsHolder owner;
  public static final int CODE_2 = 2;
  public static final String SPECIAL_PUSH_SOURCE = "specialpush";
  public static final String LOCAL_CITY_SOURCE = "local_city";
  public static final String PICTURE_VIEWER_SOURCE = "picture_viewer";

  public JumpSourceConstants(ConstantsHolder owner)
  {
    this.owner = owner;
  }
}
