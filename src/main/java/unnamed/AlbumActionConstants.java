/*
 * Two string action names, plus the AlbumConfig passed to the constructor, which is kept in a
 * package-private final field.
 */
package unnamed;

public class AlbumActionConstants
{
  public static final String ACTION_SKIN_JS_TO_QZONE = "action_album_skin_js_to_qzone";
  public static final String ACTION_UPDATE_COMMENT_LIST = "broadcastActionUpdateAlbumCommentList";
  final AlbumConfig config;

  public AlbumActionConstants(AlbumConfig config)
  {
    this.config = config;
  }
}
