/*
 * Mutable holder for one untyped value; it is the type of SessionEntry.extra.
 */
package unnamed;

public class ExtraHolder {
    public Object value;

    public ExtraHolder() {
    }
}
