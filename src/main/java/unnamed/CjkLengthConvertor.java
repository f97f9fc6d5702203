/*
 * Sets the length rules for the edit widget: chars from the CJK and related blocks weigh two units
 * and all other chars weigh one. getLength turns a char range into units, and getCharCount turns a
 * unit limit back into a count of chars.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendEditText.LengthConvertor;

import mqq.app.MobileQQ;

// CJK characters and full-width symbols count as two length units
public final class CjkLengthConvertor implements LengthConvertor {
   public CjkLengthConvertor() {
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   /**
    * Besides ideographs, chars in the general punctuation block and the halfwidth and fullwidth
    * forms block also count as wide.
    */
   private boolean isCjkChar(char c) {
      Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
      return Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == block || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == block || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == block || Character.UnicodeBlock.GENERAL_PUNCTUATION == block || Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION == block || Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS == block;
   }

   @Override
   public int getLength(CharSequence text, int start, int end) {
      int from;
      // The bounds may come in either order; from becomes the lower one and end the higher.
      if(start <= end) {
         from = start;
      } else {
         from = end;
      }

      if(start > end) {
         end = start;
      }

      int cjkCount = 0;

      for(int index = from; index < end && index < text.length(); ++index) {
         if(this.isCjkChar(text.charAt(index))) {
            ++cjkCount;
         }
      }

      // end - from gives one unit per char, and each wide char adds one more: for text "a中b" from
      // 0 to 3 the result is 3 + 1 = 4.
      return cjkCount + (end - from);
   }

   @Override
   public int getCharCount(CharSequence text, int start, int end) {
      int result = 0;
      int from;
      if(start <= end) {
         from = start;
      } else {
         from = end;
      }

      if(start > end) {
         end = start;
      }

      // If the limit is never passed, every char from from to the end of the text fits.
      result = Math.max(0, text.length() - from);
      int cjkCount = 0;

      for(int index = from; index < text.length(); ++index) {
         if(this.isCjkChar(text.charAt(index))) {
            ++cjkCount;
         }

         // index + cjkCount + 1 is where this char ends in units, so the loop stops at the first
         // char that would pass end and leaves it out. For text "中中a" with from 0 and end 3, the
         // first 中 ends at 2 and the second at 4, so the result is 1.
         if(index + cjkCount >= end) {
            result = index - from;
            break;
         }
      }

      return result;
   }
}
