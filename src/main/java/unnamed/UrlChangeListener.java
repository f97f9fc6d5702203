/*
 * Declares a single callback taking a string and two int values.
 */
package unnamed;

public interface UrlChangeListener {
    void onUrlChanged(String str, int i, int i2);
}
