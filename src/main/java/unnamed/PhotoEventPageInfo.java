/*
 * Models one banner page. It holds the subset of a group's photos picked for display, a cycling
 * photo index, a selected flag the adapter treats as a redraw marker, and exposure reporting that
 * runs once. setData fills displayDatas, and the file paths, media info map and POI assignment all
 * read that list. Titles and button text come from the shared AlbumBannerInfo.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.component.banner.ExposureRunnable;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.network.report.ClickReport;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PhotoEventPageInfo
{
  /**
   * Index into displayDatas, moved forward and wrapped by advanceIndex.
   */
  public int currentIndex = 0;
  public ArrayList displayDatas;
  public AlbumBannerInfo eventGroup;
  public LocalPhotoEventGroupCacheData group;
  public boolean hasVideo = false;
  private int maxCount;
  public boolean selected = false;
  
  public PhotoEventPageInfo(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData, int paramInt, AlbumBannerInfo paramAlbumBannerInfo)
  {
    // maxCount and eventGroup must be set before setData, which reads both. Calling setData first
    // would use a limit of 0 and pick no photos for a non-video album.
    this.maxCount = 0;
    this.exploded = false;
    this.hasVideo = false;
    this.displayDatas = new ArrayList();
    this.maxCount = paramInt;
    this.eventGroup = paramAlbumBannerInfo;
    setData(paramLocalPhotoEventGroupCacheData);
  }
  
  public void setSelected(boolean paramBoolean)
  {
    this.selected = paramBoolean;
  }
  
  public boolean isSelected()
  {
    return this.selected;
  }
  
  /**
   * True only for a video album, and false when there is no album info.
   */
  public boolean isValid()
  {
    if (this.eventGroup == null) {
      return false;
    }
    return this.eventGroup.isVideoAlbum();
  }
  
  public String getMainTitle()
  {
    if (this.eventGroup == null) {
      return null;
    }
    String str;
    if (TextUtils.isEmpty(this.eventGroup.getBannerMainTitle()))
    {
      // Without a configured title, build one from the item count of the first tag
      try
      {
        str = "你有" + ((VideoAlbumEventGroup)this.eventGroup.tags.get(0)).items.size() + "张新的影像待制作";
      }
      catch (NullPointerException | IndexOutOfBoundsException localNullPointerException)
      {
        // A null or empty tag list or null item list lands here, and the empty configured title is returned
        // in place of the built one.
        QZLog.e("LocalPhotoEventGuideBanner", "[getBannerMainTitle] ", localNullPointerException);
        str = this.eventGroup.getBannerMainTitle();
      }
    }
    else
    {
      str = this.eventGroup.getBannerMainTitle();
    }
    return str;
  }
  
  public String getSubTitle()
  {
    if (this.eventGroup == null) {
      return null;
    }
    return this.eventGroup.getBannerSubTitle();
  }
  
  public String getButtonText()
  {
    if (this.eventGroup == null) {
      return null;
    }
    return this.eventGroup.getBannerBtnTitle();
  }
  
  public void setData(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    this.group = paramLocalPhotoEventGroupCacheData;
    // The list is cleared before the null check, so a null group or photo list leaves the page
    // empty and bindData drops it.
    this.displayDatas.clear();
    if ((this.group == null) || (this.group.mListLocalPhotoDatas == null)) {
      return;
    }
    this.hasVideo = this.group.mHasVideo;
    int i;
    if ((this.eventGroup != null) && (this.eventGroup.isVideoAlbum()))
    {
      // Video albums show only the first photo
      i = 0;
      while (i < Math.min(1, this.group.mListLocalPhotoDatas.size()))
      {
        this.displayDatas.add(this.group.mListLocalPhotoDatas.get(i));
        i += 1;
      }
    }
    else
    {
      // Otherwise take up to maxCount non-null photos, starting from the end of the list
      i = this.group.mListLocalPhotoDatas.size() - 1;
      int j = 0;
      // For example, 5 photos with index 3 null and maxCount 3 take indexes 4, 2 and 1, so
      // displayDatas ends up in reverse order.
      while ((i >= 0) && (j < this.maxCount))
      {
        LocalPhotoData localLocalPhotoData = this.group.mListLocalPhotoDatas.get(i);
        if (localLocalPhotoData != null)
        {
          this.displayDatas.add(localLocalPhotoData);
          j += 1;
        }
        i -= 1;
      }
    }
  }
  
  public ArrayList getFilePaths()
  {
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = this.displayDatas.iterator();
    while (localIterator.hasNext())
    {
      LocalPhotoData localLocalPhotoData = (LocalPhotoData)localIterator.next();
      // Skips null photos and paths that MentionTextUtils rejects.
      if ((localLocalPhotoData != null) && (!MentionTextUtils.isInvalidPath(localLocalPhotoData.mFilePath))) {
        localArrayList.add(localLocalPhotoData.mFilePath);
      }
    }
    return localArrayList;
  }
  
  public HashMap getMediaInfoMap()
  {
    HashMap localHashMap = new HashMap();
    Iterator localIterator = this.displayDatas.iterator();
    while (localIterator.hasNext())
    {
      LocalPhotoData localLocalPhotoData = (LocalPhotoData)localIterator.next();
      if ((localLocalPhotoData != null) && (!MentionTextUtils.isInvalidPath(localLocalPhotoData.mFilePath)))
      {
        LocalMediaInfo localLocalMediaInfo = new LocalMediaInfo();
        localLocalMediaInfo._id = localLocalPhotoData.mID;
        localLocalMediaInfo.path = localLocalPhotoData.mFilePath;
        localLocalMediaInfo.fileSize = localLocalPhotoData.mVideoSize;
        localLocalMediaInfo.mDuration = localLocalPhotoData.mVideoDuration;
        localLocalMediaInfo.mMimeType = localLocalPhotoData.mMimeType;
        // The map is keyed by path, so a duplicate path keeps only its last entry.
        localHashMap.put(localLocalMediaInfo.path, localLocalMediaInfo);
      }
    }
    return localHashMap;
  }
  
  public void setCurrentIndex(int paramInt)
  {
    this.currentIndex = paramInt;
  }
  
  /**
   * Wraps around the display list: with 3 photos the index goes 0, 1, 2, 0. With a null group it
   * returns 0 and leaves currentIndex unchanged.
   */
  public int advanceIndex()
  {
    int i = 0;
    if (this.group != null)
    {
      this.currentIndex += 1;
      i = this.currentIndex;
      if (this.currentIndex >= this.displayDatas.size())
      {
        this.currentIndex = 0;
        i = this.currentIndex;
      }
    }
    return i;
  }
  
  /**
   * Makes onExpose report only once per instance. bindData creates new instances, so pages report
   * again after each rebind.
   */
  public boolean exploded = false;
  
  public void onExpose(int paramInt)
  {
    if ((this.group == null) || (this.exploded)) {
      return;
    }
    this.exploded = true;
    // The exposure work is posted with no delay to the local thread, and the reports below are
    // sent from the calling thread.
    LocalPhotoRecommendUtil.postToLocalThread(new ExposureRunnable(this), 0L);
    QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_banner_photo_explode");
    String[] arrayOfString = new String[1];
    arrayOfString[0] = String.valueOf(this.group.mPhotoCnt);
    String str;
    // Type 3 is reported as "1" and any other type as "2".
    if (paramInt == 3) {
      str = "1";
    } else {
      str = "2";
    }
    ClickReport.reportActionValues(80, 3, str, true, arrayOfString);
  }
  
  public boolean setPoiInfo(LbsDataV2.PoiInfo paramPoiInfo, int paramInt)
  {
    // Returns false for a null place or an out-of-range index, which leaves the caller's place
    // unconsumed.
    if ((paramPoiInfo == null) || (this.displayDatas == null) || (paramInt >= this.displayDatas.size())) {
      return false;
    }
    LocalPhotoData localLocalPhotoData = (LocalPhotoData)this.displayDatas.get(paramInt);
    // Only a photo that has GPS data accepts a place, which matches the photos getGpsInfos
    // collected.
    if ((localLocalPhotoData == null) || (localLocalPhotoData.mGpsInfoLocalImage == null)) {
      return false;
    }
    localLocalPhotoData.mPoiInfo = paramPoiInfo;
    return true;
  }
}
