package unnamed;

/**
 * The reply action of a comment or reply menu: opens the reply to the selected comment or reply.
 */
public interface CommentActionCallback {
    void onCommentAction();
}
