/*
 * Queries local media from a configured recent window and shows it through the guess-photo
 * controller, trimmed to the controller's display maximum. If nothing ends up showing, a second
 * query covers the older span between the user's entry time and that window. Hits from it set the
 * red-dot request, report a click flag and post RecentPhotoModule$2$1. With no hits, the red dot
 * is hidden. If photos are showing, the recent photo panel opens instead.
 */
package com.syteria.publish.ui.publishmodule;

import com.syteria.misc.network.report.ClickReport;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.GuessPhotoController;
import unnamed.LocalMediaQuery;

public class RecentPhotoModule$2
  implements Runnable
{
  final GuessPhotoController guessPhotoController;

  public RecentPhotoModule$2(GuessPhotoController paramGuessPhotoController)
  {
    this.guessPhotoController = paramGuessPhotoController;
  }
  
  @Override
  public void run()
  {
    long l1 = this.guessPhotoController.getEntryTime();
    ArrayList localArrayList = new ArrayList();
    // Multiplied by 60 * 1000, so with the fallback 10 the photo window is 600000 ms, or ten
    // minutes.
    long l2 = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentPhotoTime", 10) * 60 * 1000;
    long l3 = System.currentTimeMillis();
    long l4 = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentVideoTime", 10) * 60 * 1000;
    long l5 = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentVideoSize", 1610612736);
    long l6 = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentGifMaxSize", 20761804);
    // The first query spans from now minus the photo window up to now.
    this.guessPhotoController.recentPhotos = LocalMediaQuery.queryRecentMedia(BaseApplication.getContext(), this.guessPhotoController.localPhotoPaths, 3, 20480, l6, l5, l4, l3 - l2, l3, 2);
    // Results count only when the list is non-empty and the panel's photo source is enabled;
    // otherwise recent photos are cleared and the panel hides them.
    if ((this.guessPhotoController.recentPhotos != null) && (this.guessPhotoController.recentPhotos.size() > 0) && (this.guessPhotoController.getPhotoPanel().photoSource.isEnabled()))
    {
      if (this.guessPhotoController.recentPhotos.size() > GuessPhotoController.getMaxShown(this.guessPhotoController))
      {
        int i = 0;
        // Copies the first getMaxShown entries; for example, 12 results with a maximum of 9 keep
        // indexes 0 to 8.
        while ((i < this.guessPhotoController.recentPhotos.size()) && (i < GuessPhotoController.getMaxShown(this.guessPhotoController)))
        {
          localArrayList.add(this.guessPhotoController.recentPhotos.get(i));
          i += 1;
        }
        this.guessPhotoController.shouldAnimate = false;
        GuessPhotoController.showPhotos(this.guessPhotoController, localArrayList, this.guessPhotoController.shouldAnimate);
        GuessPhotoController.showPhotoList(this.guessPhotoController, localArrayList, false);
      }
      else
      {
        this.guessPhotoController.shouldAnimate = false;
        GuessPhotoController.showPhotos(this.guessPhotoController, this.guessPhotoController.recentPhotos, this.guessPhotoController.shouldAnimate);
        GuessPhotoController.showPhotoList(this.guessPhotoController, this.guessPhotoController.recentPhotos, false);
      }
      // Stores the full result list, not the trimmed copy.
      this.guessPhotoController.showingPhotos = this.guessPhotoController.recentPhotos;
    }
    else
    {
      this.guessPhotoController.clearRecentPhotos();
      this.guessPhotoController.getPhotoPanel().hideRecentPhotos();
    }
    if (this.guessPhotoController.showingPhotos.size() == 0)
    {
      // The L suffix keeps the product in long arithmetic. The fallback 43200 gives 2,592,000,000,
      // which is above the int maximum.
      long l7 = QzoneConfig.getInstance().getConfig("PhotoUpload", "MoodRecentNewPhotoTime", 43200) * 60 * 1000L;
      long l8 = Math.min(l3 - l1, l7);
      QZLog.d("RecentPhotoModule", 1, new Object[] { "entryTimeOffset : ", Long.valueOf(l8), " maxEntryTimeOffset : ", Long.valueOf(l7), " offsetTime : ", Long.valueOf(l2) });
      // The entry offset is capped by that maximum. If it does not exceed the recent window there
      // is no older span to query; for example, entry 5 minutes ago against a 10-minute window
      // hides the red dot.
      if ((l8 <= 0L) || (l8 <= l2))
      {
        QZLog.d("RecentPhotoModule", 1, "red dot time check error!");
        this.guessPhotoController.getPhotoPanel().hideRedDot();
        return;
      }
      // The second query spans from now minus the entry offset to now minus the recent window, so
      // it only reaches media older than the first query covered.
      localArrayList = LocalMediaQuery.queryRecentMedia(BaseApplication.getContext(), this.guessPhotoController.localPhotoPaths, 3, 20480, l6, l5, l4, l3 - l8, l3 - l2, 3);
      QZLog.d("RecentPhotoModule", 1, new Object[] { "infos size = ", localArrayList == null ? "null" : Integer.valueOf(localArrayList.size()) });
      if ((localArrayList != null) && (localArrayList.size() > 0))
      {
        this.guessPhotoController.getHostActivity().redDotRequested = true;
        ClickReport.reportTripleFlag("586", "33", "1", true);
        this.guessPhotoController.getHostActivity().runOnUiThread(new RecentPhotoModule$2$1(this, localArrayList), 100L);
        return;
      }
      this.guessPhotoController.getPhotoPanel().hideRedDot();
      return;
    }
    this.guessPhotoController.showRecentPhotoPanel();
  }
}
