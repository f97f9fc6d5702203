// Stand-in for the host app (com.tencent.bitapp.module.IDownloadAction): fetches a bundle module's details.
package com.tencent.bitapp.module;

public interface IDownloadAction {

    void downloadDetail(int moduleId, IDownloadListener listener);
}
