/*
 * Finds recommended local photo groups and either reports one back to a remote caller or opens
 * one. requestRecommendPhoto asks LocalPhotoGuideManager to check photos; when that finishes,
 * RecommendPhotoCallback calls handleGetRecommendPhoto, which takes the first usable group and
 * sends up to three media types and paths to the handler as a Bundle keyed by the request id.
 * tryOpenRecommendPhoto looks a group up by the key in the given Bundle and, if any of its files
 * exists, reports it as a GIF or starts the group detail activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.QzonePhotoGroupDetailActivity;
import com.syteria.misc.localphoto.util.RecommendPhotoUtils$2;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.remote.SendMsg;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;

public class RecommendPhotoUtils
{
  private static final String TAG = "RecommendPhotoUtils";
  /**
   * These values match what getMediaType returns and what is sent in dataType.
   */
  private static final int TYPE_GIF = 3;
  private static final int TYPE_IMAGE = 1;
  private static final int TYPE_VIDEO = 2;

  public static boolean tryOpenRecommendPhoto(Activity paramActivity, ArrayList paramArrayList, Bundle paramBundle)
  {
    return openGroupByKey(paramActivity, paramArrayList, paramBundle);
  }

  public static void requestRecommendPhoto(SendMsg paramSendMsg, Handler paramHandler)
  {
    LocalPhotoGuideManager.getInstance().checkPhotos(new RecommendPhotoCallback(paramSendMsg, paramHandler));
  }

  static void handleGetRecommendPhoto(SendMsg paramSendMsg, Handler paramHandler)
  {
    try
    {
      LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = findFirstPhotoGroup(LocalPhotoGuideManager.getInstance().getGroups());
      // No usable group still gets a reply: a message whose what is the request id and whose obj
      // is null, the same shape sent on any exception below.
      if ((localLocalPhotoEventGroupCacheData == null) || (localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas == null))
      {
        paramHandler.sendMessage(paramHandler.obtainMessage(paramSendMsg.getRequestId()));
        return;
      }
      // at most three items are sent back
      int j;
      // For example, a group of 5 photos sends entries 0 to 2, and one of 2 sends both.
      if (localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() > 3)
        j = 3;
      else
        j = localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size();
      Bundle localBundle = new Bundle();
      localBundle.putString("photoEventID", localLocalPhotoEventGroupCacheData.mUniKey);
      localBundle.putString("title", localLocalPhotoEventGroupCacheData.mSubTitle);
      localBundle.putString("time", String.valueOf(localLocalPhotoEventGroupCacheData.mStartDate));
      localBundle.putInt("mediaCount", localLocalPhotoEventGroupCacheData.mPhotoCnt);
      ArrayList<Integer> localArrayList1 = new ArrayList<Integer>();
      ArrayList<String> localArrayList2 = new ArrayList<String>();
      for (int i = 0; i < j; i++)
      {
        LocalPhotoData localLocalPhotoData = (LocalPhotoData)localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.get(i);
        int k = getMediaType(localLocalPhotoData);
        String str;
        // Videos send their thumbnail path, GIFs the path from GifPathResolver, and other types
        // (image or unknown 0) the file path itself.
        if (k == 2)
          str = localLocalPhotoData.mThumbFilePath;
        else if (k == 3)
          str = GifPathResolver.getInstance().getRealPath(localLocalPhotoData.mFilePath);
        else
          str = localLocalPhotoData.mFilePath;
        localArrayList1.add(Integer.valueOf(k));
        localArrayList2.add(str);
      }
      // dataType and dataPath are parallel: index i of each describes the same photo.
      localBundle.putIntegerArrayList("dataType", localArrayList1);
      localBundle.putStringArrayList("dataPath", localArrayList2);
      Message localMessage = paramHandler.obtainMessage(paramSendMsg.getRequestId());
      localMessage.obj = localBundle;
      paramHandler.sendMessage(localMessage);
    }
    catch (Exception localException)
    {
      QLog.w("RecommendPhotoUtils", 1, "handleGetRecommendphoto error", localException);
      paramHandler.sendMessage(paramHandler.obtainMessage(paramSendMsg.getRequestId()));
    }
  }

  /**
   * Returns the first group, in list order, that has at least one photo and mGroupType 1; null
   * when none qualifies or the list is null or empty.
   */
  private static LocalPhotoEventGroupCacheData findFirstPhotoGroup(ArrayList paramArrayList)
  {
    if ((paramArrayList == null) || (paramArrayList.size() <= 0))
      return null;
    Iterator localIterator = paramArrayList.iterator();
    LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData;
    do
    {
      if (!localIterator.hasNext())
        return null;
      localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localIterator.next();
    }
    while ((localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas == null) || (localLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() <= 0) || (localLocalPhotoEventGroupCacheData.mGroupType != 1));
    return localLocalPhotoEventGroupCacheData;
  }

  private static int getMediaType(LocalPhotoData paramLocalPhotoData)
  {
    // Video is checked first, so a video file is 2 whatever its MIME type; image/gif is tested
    // before the image prefix because it also starts with "image"; null data or another MIME type
    // gives 0.
    if (paramLocalPhotoData != null)
      if (paramLocalPhotoData.mIsVideoFile)
        return 2;
      else if ((paramLocalPhotoData.mMimeType != null) && (paramLocalPhotoData.mMimeType.equals("image/gif")))
        return 3;
      else if ((paramLocalPhotoData.mMimeType != null) && (paramLocalPhotoData.mMimeType.startsWith("image")))
        return 1;
    return 0;
  }

  public static void postPhotoTask(Activity paramActivity, Bundle paramBundle)
  {
    // The task is built from the activity and bundle and runs on the shared
    // "RealTime_HandlerThread" thread, not the caller's.
    QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").post(new RecommendPhotoUtils$2(paramActivity, paramBundle));
  }

  private static boolean openGroupByKey(Activity paramActivity, ArrayList paramArrayList, Bundle paramBundle)
  {
    if ((paramArrayList == null) || (paramArrayList.size() == 0))
      return false;
    String str = paramBundle.getString("param.photoUnikey");
    if (TextUtils.isEmpty(str))
      return false;
    // Only the first group whose mUniKey equals the bundle's param.photoUnikey counts; if it has
    // no existing file the search stops with false instead of trying later matches.
    for (int i = 0; i < paramArrayList.size(); i++)
      if ((paramArrayList.get(i) != null) && (str.equals(((LocalPhotoEventGroupCacheData)paramArrayList.get(i)).mUniKey)))
      {
        LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)paramArrayList.get(i);
        if (hasValidPhoto(localLocalPhotoEventGroupCacheData))
        {
          // A GIF group only reports its extracted paths with their frame time and opens nothing,
          // yet still returns true; an empty path list skips the report.
          if (localLocalPhotoEventGroupCacheData.mIsGif)
          {
            ArrayList localArrayList = LocalPhotoGifUtil.extractFilePaths(localLocalPhotoEventGroupCacheData);
            if ((localArrayList != null) && (localArrayList.size() > 0))
              StatReporter.getInstance().report(BaseApplication.getContext(), localArrayList, LocalPhotoGifUtil.getFrameTime(localArrayList), false);
          }
          else
          {
            startDetailActivity(paramActivity, localLocalPhotoEventGroupCacheData, i);
          }
          return true;
        }
        return false;
      }
    return false;
  }

  public static boolean hasValidPhoto(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    // True once any non-null photo's mFilePath exists on disk; a group whose files are all gone
    // counts as invalid.
    if ((paramLocalPhotoEventGroupCacheData == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas == null) || (paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.size() == 0))
      return false;
    Iterator localIterator = paramLocalPhotoEventGroupCacheData.mListLocalPhotoDatas.iterator();
    LocalPhotoData localLocalPhotoData;
    do
    {
      if (!localIterator.hasNext())
        return false;
      localLocalPhotoData = (LocalPhotoData)localIterator.next();
    }
    while ((localLocalPhotoData == null) || (!LocalPhotoRecommendUtil.isFileExists(localLocalPhotoData.mFilePath)));
    return true;
  }

  private static void startDetailActivity(Activity paramActivity, LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData, int paramInt)
  {
    // The detail screen gets the group's key as mUinkey and its index in the caller's list as
    // groupIndex.
    Intent localIntent = new Intent(paramActivity, QzonePhotoGroupDetailActivity.class);
    localIntent.putExtra("mUinkey", paramLocalPhotoEventGroupCacheData.mUniKey);
    localIntent.putExtra("groupIndex", paramInt);
    localIntent.putExtra("reserves5", "2");
    paramActivity.startActivity(localIntent);
  }
}
