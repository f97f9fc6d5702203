/*
 * Fetches a JSON document from a URL with a GET request. When the document reports success, its
 * data.dstlink value becomes the download URL of a RecommActionButton. run does blocking network
 * I/O on whatever thread executes it. A non-200 status, malformed JSON or a missing key all leave
 * the button untouched.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.tencent.open.base.http.HttpBaseUtil;

import mqq.app.MobileQQ;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

public final class DownloadLinkFetchRunnable implements Runnable {
    final String url;
    final RecommActionButton button;

    public DownloadLinkFetchRunnable(String url, RecommActionButton button) {
        this.url = url;
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        try {
            HttpResponse response = HttpBaseUtil.openRequest(url, "GET", new Bundle(), null).response;
            if (response.getStatusLine().getStatusCode() == 200) {
                String responseString = HttpBaseUtil.readResponseBody(response);
                JSONObject jsonObject = new JSONObject(responseString);
                // ret must be present and equal to 0; any other value, or a missing ret, skips the
                // update.
                if (jsonObject.has("ret") && jsonObject.getInt("ret") == 0) {
                    String downloadLink = jsonObject.getJSONObject("data").getString("dstlink");
                    // A null or empty link is skipped, so a URL already on the button is not
                    // overwritten with nothing.
                    if (!TextUtils.isEmpty(downloadLink)) {
                        button.setAppDownloadUrl(downloadLink);
                    }
                }
            }
        } catch (Exception e) {
            // JSON, I/O and missing-key exceptions all end here and are only printed.
            e.printStackTrace();
        }
    }
}
