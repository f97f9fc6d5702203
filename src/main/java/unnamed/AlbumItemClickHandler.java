package unnamed;

/**
 * Told which row of an album list was clicked.
 */
public interface AlbumItemClickHandler {
    void onAlbumClick(int position);
}
