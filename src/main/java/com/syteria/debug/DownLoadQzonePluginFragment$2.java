/*
 * Runnable that captures one progress report (the file path, length and progress value). When run,
 * it passes all of them with the fragment to PluginDownloadFragment.updateProgress.
 */
package com.syteria.debug;

import unnamed.PluginDownloadFragment;

public class DownLoadQzonePluginFragment$2
  implements Runnable
{
  final PluginDownloadFragment fragment;
  final String filePath;
  final long length;
  final float progress;

  public DownLoadQzonePluginFragment$2(PluginDownloadFragment paramFragment, String paramString, long paramLong, float paramFloat)
  {
    this.fragment = paramFragment;
    this.filePath = paramString;
    this.length = paramLong;
    this.progress = paramFloat;
  }

  @Override
  public void run()
  {
    PluginDownloadFragment.updateProgress(this.fragment, this.filePath, this.length, this.progress);
  }
}
