/*
 * Confirm handler for the save-by-row dialog: parses the typed row number and, when the activity
 * hosts a FriendFeedFragment, saves that feed through FeedDataUtil.saveFeedToLocal. Keyboard
 * hiding and dismissal run afterwards whether or not saving succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.QZLog;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.List;

final class SaveFeedClickListener implements DialogInterface.OnClickListener 
{
	SaveFeedClickListener(EditText inputServer, Activity activity, InputMethodManager imm, View view)
	{
		textInput = inputServer;
		this.activity = activity;
		inputManager = imm;
		dialogView = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		try {
			// The row is one-based: entering 1 saves feeds.get(0). Non-numeric text, 0 or a number
			// past the list end throws, and the catch below turns that into a toast.
			int num = Integer.valueOf(textInput.getText().toString());
			if (FeedListFragment.hasFragment(activity, FriendFeedFragment.class)) {
				QZLog.log("save " + num + " feeds data to local");

				if (((FriendFeedFragment) FeedListFragment.getFragment(activity)).getFeedItems() != null) {
					List<BusinessFeedData> feeds = ((FriendFeedFragment) FeedListFragment.getFragment(activity)).getFeedItems();
					FeedDataUtil.saveFeedToLocal(feeds.get(num - 1));
				}
			}
		} catch (Exception e) {
			Toast.makeText(BaseApplication.getContext(), "保存失败，输入的行号不存在？", Toast.LENGTH_SHORT).show();
		}
		// Runs after the try block, so the dialog always closes, even after a failed save.
		inputManager.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
		dialog.dismiss();
	}

	final EditText textInput;
	final Activity activity;
	final InputMethodManager inputManager;
	final View dialogView;
}
