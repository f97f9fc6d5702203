/*
 * Sorts Integer indices by looking them up in two parallel arrays, keys and scores, which must
 * cover every index passed in. Higher keys come first. Equal nonzero keys fall back to the higher
 * score first, while equal zero keys count as equal.
 */
package unnamed;

import java.util.Comparator;

final class IndexScoreComparator implements Comparator {
    final int[] keys;
    final float[] scores;

    IndexScoreComparator(int[] keys, float[] scores) {
        this.keys = keys;
        this.scores = scores;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return this.compareIndex((Integer) object1, (Integer) object2);
    }

    public int compareIndex(Integer index1, Integer index2) {
        int ret = -1;
        int key1 = this.keys[index1];
        int key2 = this.keys[index2];
        // Example: with keys {3, 5}, comparing index 0 with 1 gives 1, so index 1 sorts ahead;
        // when key1 is greater, the initial -1 is returned.
        if (key1 <= key2) {
            if (key1 < key2) {
                ret = 1;
            } else if (key1 == key2) {
                if (key1 == 0) {
                    ret = 0;
                } else {
                    ret = this.scores[index1] > this.scores[index2] ? -1 : (this.scores[index1] < this.scores[index2] ? 1 : 0);
                }
            } else {
                ret = 0;
            }
        }

        return ret;
    }
}
