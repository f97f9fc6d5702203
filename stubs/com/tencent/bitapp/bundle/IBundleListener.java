// Stand-in for the host app (com.tencent.bitapp.bundle.IBundleListener): told how loading a bundle goes.
package com.tencent.bitapp.bundle;

public interface IBundleListener {

    void onLoadingCache(String key);

    void onLoadingFile(String key);

    void onLoadingModules(String key);

    void onCombinBundle(String key);

    void onLoadSuccess(String key, Bundle bundle);

    void onLoadFail(String key, int errorCode);
}
