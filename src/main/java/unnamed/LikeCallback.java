package unnamed;

/**
 * The like action of a comment or reply menu: whether it is liked now, and the toggle.
 */
public interface LikeCallback {
    void toggleLike();

    boolean isLiked();
}
