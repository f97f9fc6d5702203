package unnamed;

/**
 * A comment or reply menu entry that opens its options.
 */
public interface MenuAction {
    void open();
}
