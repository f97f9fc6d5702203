/*
 * Measures text in weighted units and maps a weight limit back to a character offset.
 */
package unnamed;

public interface LengthCounter {
    public int lengthOf(CharSequence text, int start, int end);

    public int offsetForLength(CharSequence text, int start, int maxLength);
}
