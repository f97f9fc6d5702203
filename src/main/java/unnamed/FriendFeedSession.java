package unnamed;

/**
 * Whether a friend feed page is alive: set when its fragment's activity is created, cleared when
 * it is destroyed.
 */
public class FriendFeedSession {
    private static final FriendFeedSession instance = new FriendFeedSession();

    private volatile boolean active;

    public static FriendFeedSession getInstance() {
        return instance;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void reset() {
        this.active = false;
    }
}
