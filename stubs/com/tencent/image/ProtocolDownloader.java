// Stand-in for the URL drawable library's downloader hook (com.tencent.image.ProtocolDownloader).
package com.tencent.image;

public interface ProtocolDownloader {
}
