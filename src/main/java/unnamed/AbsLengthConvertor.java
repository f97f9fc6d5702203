/*
 * Measures text for the edit widget's length limit by plain character distance, so each char
 * counts as one unit and the text itself is never read.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendEditText.LengthConvertor;

import mqq.app.MobileQQ;

public final class AbsLengthConvertor implements LengthConvertor {
   public AbsLengthConvertor() {
      // class reference for the dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public int getLength(CharSequence text, int start, int end) {
      // The order of the bounds does not matter: start 5 and end 2 give 3, the same as start 2 and
      // end 5.
      int length = end - start;
      if(length < 0) {
         length = -length;
      }

      return length;
   }

   @Override
   public int getCharCount(CharSequence text, int start, int end) {
      // This is the same rule as getLength, so length units and char counts are equal here.
      int length = end - start;
      if(length < 0) {
         length = -length;
      }

      return length;
   }
}
