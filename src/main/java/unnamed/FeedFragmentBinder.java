/*
 * Contract for objects that are handed the FeedListFragment they work with through bindFragment.
 */
package unnamed;

public interface FeedFragmentBinder {
    void bindFragment(FeedListFragment feedListFragment);
}
