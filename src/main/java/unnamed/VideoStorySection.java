/*
 * Value holder for one month header built by rebuildSections. It stores the year, the month, the
 * number of items in that month, and whether the header opens a new year in the list.
 */
package unnamed;

public class VideoStorySection {
    private boolean firstFlag = false; // 是否是第一节
    private int year;
    private int month;
    private int itemCount;

    final VideoStoryAggregateAdapter adapter;

    public VideoStorySection(VideoStoryAggregateAdapter _scope, int _y, int _m, int count) {
        adapter = _scope;
        // Every section starts unmarked, and only markFirstInGroup sets the flag.
        firstFlag = false;
        year = _y;
        month = _m;
        itemCount = count;
    }

    public void markFirstInGroup() {
        firstFlag = true;
    }

    public boolean isFirstInGroup() {
        return firstFlag;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getItemCount() {
        return itemCount;
    }
}
