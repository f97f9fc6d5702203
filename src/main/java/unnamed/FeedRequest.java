/*
 * Carries one feed request's parameters and paging state in public mutable fields, with no
 * methods. Defaults are pageSize 7, lastIndex -1, retryCount, offset, maxCount and flags 0, tag an
 * empty string, and most other references null.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Map;

public class FeedRequest {
    public String action;
    public String keyword;
    public int pageNo;
    public int pageSize = 7;
    public int lastIndex = -1;
    public long feedId;
    public String extra = null;
    public Handler handler;
    public String cookie = null;
    public String referer = null;
    public int flags = 0;
    public String subtitle = null;
    public String text = null;
    public boolean isRefreshing = false;
    public ArrayList list = null;
    public int retryCount = 0;
    public boolean hasMore = false;
    public int maxCount = 0;
    public String desc = null;
    public int offset = 0;
    public String tag = "";
    public ArrayList items;

    public Map params = null;
    public Map cache;
}
