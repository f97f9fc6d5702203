package unnamed;

/**
 * What the server answers to a create-album request: the new album's id.
 */
public class AddAlbumResult {
    public String albumId;

    public AddAlbumResult(String albumId) {
        this.albumId = albumId;
    }
}
