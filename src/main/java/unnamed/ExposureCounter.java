package unnamed;

/**
 * Inner class holding counters of the list.
 */
public class ExposureCounter {

    /**
     * Outer class's instance.
     */
    final VideoRecommendListAdapter outer;

    public int exposeCount;

    public int playCount;

    public int clickCount;

    /**
     * Default constructor.
     */
    public ExposureCounter(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
        // All three counters start at zero for each new instance.
        this.exposeCount = 0;
        this.playCount = 0;
        this.clickCount = 0;
    }
}
