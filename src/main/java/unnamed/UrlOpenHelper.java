package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.open.base.http.HttpBaseUtil;

import org.apache.http.HttpResponse;

import java.io.IOException;

/**
 * Opens a URL with a blocking HTTP GET through the host's HTTP helper.
 */
public class UrlOpenHelper {

    public static HttpResponse openUrl(Context context, String url) throws IOException {
        return HttpBaseUtil.openRequest(url, "GET", new Bundle(), null).response;
    }
}
