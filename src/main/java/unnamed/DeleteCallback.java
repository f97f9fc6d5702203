package unnamed;

/**
 * Told by LocalPhotoAdapter after the user has closed (deleted) one of its groups.
 */
public interface DeleteCallback {
    void onItemDelete();
}
