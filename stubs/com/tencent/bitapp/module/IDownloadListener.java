// Stand-in for the host app (com.tencent.bitapp.module.IDownloadListener): told when a bundle module's details are in.
package com.tencent.bitapp.module;

import com.tencent.bitapp.bundle.BundleStruct;

public interface IDownloadListener {

    void downloadSuccessful(BundleStruct struct);
}
