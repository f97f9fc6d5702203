// Stand-in for the host player's stream strategy (StreamStrategyManager): the host's player is not here, so there is no strategy to reset.
package unnamed;

public class StreamStrategyManager {

    private static final StreamStrategyManager INSTANCE = new StreamStrategyManager();

    public static StreamStrategyManager getInstance() {
        return INSTANCE;
    }

    /** The host's player is not here: nothing to reset. */
    public void reset() {
    }
}
