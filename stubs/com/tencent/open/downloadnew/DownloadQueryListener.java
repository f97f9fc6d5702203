// Stand-in for the host app (com.tencent.open.downloadnew.DownloadQueryListener): told the state of the downloads asked about.
package com.tencent.open.downloadnew;

import java.util.List;

public interface DownloadQueryListener {

    void onQueryCompleted(List list);

    void onQueryError(int code, String message);
}
