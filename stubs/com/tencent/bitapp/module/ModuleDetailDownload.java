// Stand-in for the host app (com.tencent.bitapp.module.ModuleDetailDownload): holds the action that fetches bundle module details.
package com.tencent.bitapp.module;

public class ModuleDetailDownload {

    private static final ModuleDetailDownload INSTANCE = new ModuleDetailDownload();
    private IDownloadAction mAction;

    public static ModuleDetailDownload getInstance() {
        return INSTANCE;
    }

    public void setDownloadAction(IDownloadAction action) {
        mAction = action;
    }
}
