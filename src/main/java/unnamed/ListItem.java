/*
 * Callbacks that mirror an adapter's removal or replacement at an index.
 */
package unnamed;

public interface ListItem {
    Object doRemove(final int index);
    Object doSet(final int index, Object item);
}
