/*
 * Handles broadcasts to the video search page that carry an "event" name and a JSON "data" string;
 * a null intent, event or data is ignored. "jumpSearchDetailPage" opens the data's url through
 * WebLauncher. "searchVideoKey" writes the data's keyWord into the search input with the cursor at
 * its end, shows the clear button and empties the recommend word list. Other events and empty
 * values do nothing, and bad JSON only logs an error.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoSearchRecommendActivity;

import cooperation.qzone.util.QZLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBroadcastReceiver extends BroadcastReceiver
{
    final QzoneVideoSearchRecommendActivity searchActivity;

    public SearchBroadcastReceiver(QzoneVideoSearchRecommendActivity searchActivity)
    {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent)
    {
        String event;
        if (paramIntent != null)
        {
            event = paramIntent.getStringExtra("event");
            if (event == null) {
                return;
            }
            String data = paramIntent.getStringExtra("data");
            if (data == null) {
                return;
            }
            if (event.equals("jumpSearchDetailPage")) {
                try
                {
                    // optString returns an empty string when the key is absent, so the isEmpty
                    // check also covers a missing url.
                    String url = new JSONObject(data).optString("url");
                    if (!TextUtils.isEmpty(url)) {
                        WebLauncher.openUrl(url, paramContext, null);
                    }
                }
                catch (JSONException e)
                {
                    QZLog.e(QzoneVideoSearchRecommendActivity.getLogTag(searchActivity), "Json err:" + e);
                }
            }
            else if (event.equals("searchVideoKey")) {
                try
                {
                    String keyWord = new JSONObject(data).optString("keyWord");
                    if (!TextUtils.isEmpty(keyWord))
                    {
                        // The ignore flag is set to false before the text is written, in the same
                        // order that the hint item click uses.
                        QzoneVideoSearchRecommendActivity.setIgnoreTextChange(searchActivity, false);
                        QzoneVideoSearchRecommendActivity.getSearchInput(searchActivity).setText(keyWord);
                        QzoneVideoSearchRecommendActivity.getSearchInput(searchActivity).setSelection(keyWord.length());
                        QzoneVideoSearchRecommendActivity.getClearButton(searchActivity).setVisibility(View.VISIBLE);
                        QzoneVideoSearchRecommendActivity.getRecommendWords(this.searchActivity).clear();
                    }
                }
                catch (JSONException e)
                {
                    QZLog.e(QzoneVideoSearchRecommendActivity.getActivityTag(searchActivity), "Json err:" + e);
                }
            }
        }
    }
}
