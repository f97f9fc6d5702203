/*
 * Sorts spans by ascending start offset in EmoticonTextUtils.spannableBuffer. When that buffer is
 * null, every pair compares equal, leaving order unchanged.
 */
package unnamed;

import java.util.Comparator;

class SpanStartComparator implements Comparator {
	SpanStartComparator() {
	}

	@Override
	public int compare(Object paramObject1, Object paramObject2) {
		int i = 0;
		if (EmoticonTextUtils.spannableBuffer != null) {
			int j = EmoticonTextUtils.spannableBuffer.getSpanStart(paramObject1);
			int k = EmoticonTextUtils.spannableBuffer.getSpanStart(paramObject2);
			if (j == k)
				return i;
			if (j > k) {
				i = 1;
			} else {
				i = -1;
			}
		}

		return i;
	}
}
