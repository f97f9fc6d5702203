/*
 * Declares merging two raw lists and refreshing a list with three flags and a count.
 */
package unnamed;

import java.util.List;

public interface FeedListMerger {
    void mergeFeedLists(List list, List otherList);

    void refreshFeedList(List list, boolean first, boolean second, boolean third, int count);
}
