/*
 * Plain holder of a label between start and end offsets; only same-package code can create or fill
 * it.
 */
package unnamed;

public class Segment {
    long startOffset;
    String label;
    long endOffset;

    Segment() {
    }
}
