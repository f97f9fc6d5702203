/*
 * Reacts when the mood text field reports a typed URL. If the activity does not ignore the URL
 * span and no images are selected, it asks the write-operation service for the URL's info. An
 * ignored span instead resets the field's URL state to 0, which requires the field to be a
 * UrlExtendEditText.
 */
package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.widget.UrlExtendEditText;
import com.syteria.widget.UrlExtendEditText.InputUrlListener;

import mqq.app.MobileQQ;

public class UrlInputListener implements InputUrlListener {
   final QZonePublishMoodActivity activity;

   public UrlInputListener(QZonePublishMoodActivity activity) {
      this.activity = activity;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void onInputUrl(String url, int start, int end) {
      if(!QZonePublishMoodActivity.isUrlIgnored(this.activity, this.activity.moodEditText.getText(), start, end)) {
         // When images are already selected, a typed URL triggers no lookup.
         if(this.activity.getSelectedImages().isEmpty()) {
            QZoneWriteOperationService.getInstance().requestUrlInfo(null, url);
         }
      } else {
         ((UrlExtendEditText)this.activity.moodEditText).setUrlState(0);
      }

   }
}
