/*
 * Callback for a reset and for the selection of a page index.
 */
package unnamed;

public interface IndexCallback2
{
    void onReset();

    void onPageSelected(int i);
}
