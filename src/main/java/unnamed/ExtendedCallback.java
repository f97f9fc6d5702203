package unnamed;

/**
 * Declares nothing of its own, so the FeedItemView contract applies unchanged.
 */
public interface ExtendedCallback extends FeedItemView {
}
