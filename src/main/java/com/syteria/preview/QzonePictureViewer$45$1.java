package com.syteria.preview;

import java.io.File;

import unnamed.ImageLoadFileListener;

/**
 * Runnable that passes a loaded file to the viewer's onFileLoaded helper, carrying the file from
 * the loading callback to the thread that runs it.
 */
public class QzonePictureViewer$45$1
  implements Runnable
{
  final ImageLoadFileListener parentTask;
  final File file;
  
  public QzonePictureViewer$45$1(ImageLoadFileListener paramImageLoadFileListener, File paramFile)
  {
    this.parentTask = paramImageLoadFileListener;
    this.file = paramFile;
  }
  
  public void run()
  {
    QzonePictureViewer.onFileLoaded(parentTask.viewer, file);
  }
}
