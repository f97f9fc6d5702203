/*
 * Debug menu entry: the id becomes the row view's id, and the text becomes its label.
 */
package unnamed;

public class DebugItem {
    int id;
    String text;

    public DebugItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
