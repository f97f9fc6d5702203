package unnamed;

/**
 * Marks the items that make up a local photo group (LocalPhotoData is one).
 */
public interface PhotoGroupItem {
}
