/*
 * Lets callers ask whether a list view's scrolling has stopped.
 */
package unnamed;

public interface ListViewScrollChecker {
    boolean isListViewScrollIdle();
}
