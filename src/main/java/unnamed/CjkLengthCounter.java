/*
 * Measures text by a weighted length in which characters from the CJK, general-punctuation and
 * halfwidth/fullwidth Unicode blocks weigh 2 and all others weigh 1. lengthOf gives the weight of
 * a range, and offsetForLength turns a weight budget back into a character count. Both use isCjk
 * and accept their two bounds in either order.
 */
package unnamed;

public final class CjkLengthCounter
        implements LengthCounter
    {
        /**
         * Counts the CJK-block characters in the range and adds them to the range width, so each
         * such character ends up counted twice.
         */
        @Override
        public int lengthOf(CharSequence paramCharSequence, int paramInt1, int paramInt2)
        {
            int i;
            if (paramInt1 <= paramInt2)
                i = paramInt1;
            else
                i = paramInt2;
            int j;
            if (paramInt1 > paramInt2)
                j = paramInt1;
            else
                j = paramInt2;
            // k counts only the CJK-block characters; the loop also stops at the end of the text.
            int k = 0;
            int m = i;
            while ((m < j) && (m < paramCharSequence.length()))
            {
                if (isCjk(paramCharSequence.charAt(m)))
                    k++;
                m++;
            }
            // For example, "a中b" from 0 to 3 finds k = 1 and returns 1 + 3 = 4.
            return k + (j - i);
        }

        /**
         * The bound called paramInt2 is a weight limit given as an absolute position (start plus
         * budget), so j minus i is the weight budget.
         */
        @Override
        public int offsetForLength(CharSequence paramCharSequence, int paramInt1, int paramInt2)
        {
            int i;
            if (paramInt1 <= paramInt2)
                i = paramInt1;
            else
                i = paramInt2;
            int j;
            if (paramInt1 > paramInt2)
                j = paramInt1;
            else
                j = paramInt2;
            int k = 0;
            for (int m = i; m < paramCharSequence.length(); m++)
            {
                if (isCjk(paramCharSequence.charAt(m)))
                    k++;
                // The test is true once the weight of the characters i..m exceeds j - i, and the
                // method then returns the count of characters before m. With "a中b", start 0 and
                // budget 2, it stops at '中' (0 + 1 + 1 = 2 ≥ 2) and returns 1.
                if (m + k >= j)
                    return m - i;
            }
            // If the text ends before the limit is reached, the whole rest of the text from i fits.
            return Math.max(0, paramCharSequence.length() - i);
        }

        /**
         * Checks the block of one UTF-16 unit, so a surrogate half is tested on its own.
         */
        private boolean isCjk(char paramChar)
        {
            Character.UnicodeBlock localUnicodeBlock = Character.UnicodeBlock.of(paramChar);
            return (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || (localUnicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || (localUnicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION) || (localUnicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) || (localUnicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS);
        }
    }
