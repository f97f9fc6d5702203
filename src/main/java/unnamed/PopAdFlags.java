package unnamed;

/**
 * Popup ad flags
 */
public class PopAdFlags
{
    /**
     * Flag values stored as longs: 1 means set, 0 means unset.
     */
    public static final long FLAG_TRUE = 1L;
    public static final long FLAG_FALSE = 0L;
}
