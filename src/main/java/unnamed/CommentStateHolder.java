package unnamed;

/**
 * Process-wide state of a comment that is still being sent: while one is pending, a closing
 * comment screen marks that the feeds it came from need a refresh.
 */
public class CommentStateHolder {
    private static final CommentStateHolder INSTANCE = new CommentStateHolder();

    private boolean pending;
    public boolean pendingRefresh;

    public static CommentStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isPending() {
        return pending;
    }
}
