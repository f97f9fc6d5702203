package unnamed;

/**
 * The comment-panel action of a comment or reply menu: opens the feed's comment panel on the
 * selected comment or reply.
 */
public interface CommentPanelCallback {
    void onOpenPanel();
}
