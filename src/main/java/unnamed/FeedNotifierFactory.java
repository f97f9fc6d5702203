/*
 * Builds a new FeedNotifier on demand; the Void argument is ignored.
 */
package unnamed;

final class FeedNotifierFactory extends LazyValue<FeedNotifier, Void> {
  @Override
  protected FeedNotifier createManager(Void paramVoid) {
    return new FeedNotifier();
  }
}
