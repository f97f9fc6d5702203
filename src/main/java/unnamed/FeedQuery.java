package unnamed;

/**
 * The query a feed data manager serves (FeedEngine.createFeedManager) and that a feed logger is
 * registered with (FeedGlobalEnv.registerLogger); its callers read no members of it.
 */
public interface FeedQuery
{
}
