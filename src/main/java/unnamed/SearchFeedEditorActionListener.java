/*
 * An editor action listener for the search box. When the search action or search key arrives with
 * non-empty text, it runs a search and reports it under one of two event codes, chosen by whether
 * the page came from the feed tab. In every search case it moves the cursor to the end of the
 * text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneSearchFeedActivity;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class SearchFeedEditorActionListener implements TextView.OnEditorActionListener {
	
	final QzoneSearchFeedActivity activity;

	public SearchFeedEditorActionListener(QzoneSearchFeedActivity activity)
	{
		this.activity=activity;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}
	
	 @Override
	 public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
	  {
	    boolean bool1 = true;
	    // 3 is the search IME action, 84 the search key
	    if ((paramInt != 3) && ((paramKeyEvent == null) || (paramKeyEvent.getKeyCode() != 84)))
	    {
	      // Returning false for any other action tells the platform the event was not handled
	      // here, so default handling applies.
	      bool1 = false;
	    }
	    else
	    {
	      if (!TextUtils.isEmpty(QzoneSearchFeedActivity.getSearchEditText(activity).getText())) {
	        QzoneSearchFeedActivity.doSearch(activity);
	        if (this.activity.fromFeedTab)
	        {
	          ClickReport.reportEventStrArgs(QzoneSearchFeedActivity.getReferId(activity), "", "", "", true, new String[]{"308", "69"});
	        }
	        else
	        {
	          ClickReport.reportEventStrArgs(QzoneSearchFeedActivity.getReferId(activity), "", "", "", true, new String[]{"616", "1"});
	        }
	      }
	      // The cursor is moved to the end, and true is returned, even when the text was empty and
	      // no search ran.
	      String str = QzoneSearchFeedActivity.getSearchEditText(activity).getText().toString();
	      QzoneSearchFeedActivity.getSearchEditText(activity).setSelection(str.length());
	    }
	    return bool1;

	  }
}
