/*
 * Measures text as plain character counts, taking the distance between two bounds and ignoring the
 * text itself.
 */
package unnamed;

public final class SimpleLengthCounter
        implements LengthCounter
{
    @Override
    public int lengthOf(CharSequence charSequence, int start,
                        int end) {
        if (end >= start) {
            end -= start;
        } else {
            end = start - end;
        }
        return end;
    }

    @Override
    public int offsetForLength(CharSequence charSequence, int start,
                               int length) {
        // LengthLimitFilter calls this with start + remain, so the result is remain. With start 5
        // and length 8 it returns 3.
        if (length >= start) {
            length -= start;
        } else {
            length = start - length;
        }
        return length;
    }
}
