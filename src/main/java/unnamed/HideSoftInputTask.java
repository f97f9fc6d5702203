/*
 * Hides the soft keyboard from the mood text field's window. It skips the hide when the activity
 * has no input panel, when the caller asked to keep the keyboard, or when the text field is
 * absent.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class HideSoftInputTask implements Runnable {
   final QZonePublishMoodActivity activity;
   final boolean keepKeyboard;

   public HideSoftInputTask(QZonePublishMoodActivity activity, boolean keepKeyboard) {
      this.activity = activity;
      this.keepKeyboard = keepKeyboard;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      if(QZonePublishMoodActivity.getInputPanel(this.activity) != null && !this.keepKeyboard && this.activity.moodEditText != null) {
         QZonePublishMoodActivity.getInputMethodManager(this.activity).hideSoftInputFromWindow(this.activity.moodEditText.getWindowToken(), 0);
      }

   }
}
