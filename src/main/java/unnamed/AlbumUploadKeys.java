/*
 * One key, whose value carries the same UploadPhoto. prefix as AlbumExtraKeys.KEY_ALBUM_COVER.
 */
package unnamed;

public class AlbumUploadKeys
{
  public static final String KEY_ALBUM_ID = "UploadPhoto.key_album_id";
}
