package unnamed;

/**
 * The open action of a comment or reply menu: opens the feed the comment or reply belongs to.
 */
public interface NavigateCallback {
    void onNavigate();
}
