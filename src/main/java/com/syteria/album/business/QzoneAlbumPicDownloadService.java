package com.syteria.album.business;

import android.graphics.drawable.Drawable;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Fetches a batch of album pictures to local files through the image loader; the batch's listener
 * hears once: all local paths in the order asked, or the first url that could not be fetched.
 */
public class QzoneAlbumPicDownloadService
{
  /** The result of one batch, by the batch id it was started with. */
  public interface AlbumBatchImageDownloadListener
  {
    void onDownloadFailed(String paramString1, String paramString2);

    void onDownloadSucceeded(String paramString, ArrayList paramArrayList);
  }

  private static QzoneAlbumPicDownloadService instance;
  /** The batches still running, by batch id. */
  private final HashMap<String, Batch> batches = new HashMap<String, Batch>();

  public QzoneAlbumPicDownloadService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static synchronized QzoneAlbumPicDownloadService getInstance()
  {
    if (instance == null)
      instance = new QzoneAlbumPicDownloadService();
    return instance;
  }

  /** The local file a fetched url was saved to, or null while it has none. */
  public static String getTempPath(String paramString)
  {
    File localFile = ImageLoader.getInstance().getImageFile(paramString);
    if (localFile == null)
      return null;
    return localFile.getAbsolutePath();
  }

  /** Starts fetching the urls; an empty batch succeeds at once. */
  public void downloadImages(String paramString, List paramList, AlbumBatchImageDownloadListener paramAlbumBatchImageDownloadListener)
  {
    Batch localBatch = new Batch(paramString, paramList, paramAlbumBatchImageDownloadListener);
    synchronized (this.batches)
    {
      this.batches.put(paramString, localBatch);
    }
    if (localBatch.urls.isEmpty())
    {
      localBatch.check();
      return;
    }
    for (int i = 0; i < localBatch.urls.size(); i++)
    {
      String str = (String)localBatch.urls.get(i);
      ImageLoader.Options localOptions = new ImageLoader.Options();
      Drawable localDrawable = ImageLoader.getInstance().loadImage(str, localBatch, localOptions);
      if (localDrawable != null)
        localBatch.onImageLoaded(str, localDrawable, localOptions);
    }
  }

  /** Drops the running batches that fetch any of these photos; their listeners hear nothing. */
  public void cancel(List paramList)
  {
    synchronized (this.batches)
    {
      Iterator localIterator = this.batches.values().iterator();
      while (localIterator.hasNext())
      {
        Batch localBatch = (Batch)localIterator.next();
        for (Object localObject : paramList)
        {
          String str = localObject instanceof PhotoCacheData ? ((PhotoCacheData)localObject).getBigUrl() : String.valueOf(localObject);
          if (localBatch.urls.contains(str))
          {
            localBatch.listener = null;
            localIterator.remove();
            break;
          }
        }
      }
    }
  }

  private class Batch implements ImageLoader.ImageLoadListener
  {
    final String batchId;
    final ArrayList urls;
    /** How many different urls the batch waits for; a url asked twice is fetched once. */
    final int distinctUrls;
    final HashMap<String, String> paths = new HashMap<String, String>();
    AlbumBatchImageDownloadListener listener;

    Batch(String paramString, List paramList, AlbumBatchImageDownloadListener paramAlbumBatchImageDownloadListener)
    {
      this.batchId = paramString;
      this.urls = paramList == null ? new ArrayList() : new ArrayList(paramList);
      this.distinctUrls = new java.util.HashSet(this.urls).size();
      this.listener = paramAlbumBatchImageDownloadListener;
    }

    public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
    {
      String str = getTempPath(paramString);
      if (str == null)
      {
        fail(paramString);
        return;
      }
      this.paths.put(paramString, str);
      check();
    }

    public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
    {
      fail(paramString);
    }

    public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
    {
      fail(paramString);
    }

    public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {}

    void check()
    {
      if (this.paths.size() < this.distinctUrls)
        return;
      AlbumBatchImageDownloadListener localListener = finish();
      if (localListener == null)
        return;
      ArrayList localArrayList = new ArrayList();
      for (Object localObject : this.urls)
        localArrayList.add(this.paths.get(localObject));
      localListener.onDownloadSucceeded(this.batchId, localArrayList);
    }

    void fail(String paramString)
    {
      AlbumBatchImageDownloadListener localListener = finish();
      if (localListener != null)
        localListener.onDownloadFailed(this.batchId, paramString);
    }

    /** The listener to tell, once; null when the batch already ended or was dropped. */
    AlbumBatchImageDownloadListener finish()
    {
      synchronized (QzoneAlbumPicDownloadService.this.batches)
      {
        if (QzoneAlbumPicDownloadService.this.batches.get(this.batchId) == this)
          QzoneAlbumPicDownloadService.this.batches.remove(this.batchId);
        AlbumBatchImageDownloadListener localListener = this.listener;
        this.listener = null;
        return localListener;
      }
    }
  }
}
