/*
 * Runnable that shows a finished download on the given fragment. It sets the progress bar's
 * maximum and value both to 100, then sets the label to the download-complete text.
 */
package com.syteria.debug;

import unnamed.PluginDownloadFragment;

public class DownLoadQzonePluginFragment$1
  implements Runnable
{
  final PluginDownloadFragment fragment;

  public DownLoadQzonePluginFragment$1(PluginDownloadFragment paramFragment)
  {
    this.fragment = paramFragment;
  }

  @Override
  public void run()
  {
    PluginDownloadFragment.getProgressBar(this.fragment).setMax(100);
    PluginDownloadFragment.getProgressBar(this.fragment).setProgress(100);
    this.fragment.progressText.setText("下载完成");
  }
}
