// Stand-in for the host app (com.tencent.open.downloadnew.DownloadListener): told of the host downloader's progress; that downloader is not here and never tells it.
package com.tencent.open.downloadnew;

public interface DownloadListener {
}
