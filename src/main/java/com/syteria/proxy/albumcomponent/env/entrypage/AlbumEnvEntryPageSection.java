package com.syteria.proxy.albumcomponent.env.entrypage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * What the album entry pages (the personal album tabs) ask of the app around them: the page's
 * handler, its footer, paging flags and the pages an album opens. AlbumEnvInitializer sets the one
 * instance.
 */
public abstract class AlbumEnvEntryPageSection
{
  private static AlbumEnvEntryPageSection instance;

  public AlbumEnvEntryPageSection()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static AlbumEnvEntryPageSection getInstance()
  {
    if (instance == null)
      throw new RuntimeException("AlbumEnvEntryPageSection not init");
    return instance;
  }

  public static void setInstance(AlbumEnvEntryPageSection paramAlbumEnvEntryPageSection)
  {
    instance = paramAlbumEnvEntryPageSection;
  }

  public abstract Handler getHandler(Activity paramActivity);

  public abstract boolean isReady(Activity paramActivity);

  public abstract void handleNotReady(Activity paramActivity);

  public abstract boolean isLoading(Activity paramActivity1, Activity paramActivity2);

  public abstract void initEntryPage(Activity paramActivity1, Activity paramActivity2);

  public abstract void loadEntryPage(Activity paramActivity1, Activity paramActivity2);

  public abstract View createFooterView(Activity paramActivity);

  public abstract void setFooterState(Activity paramActivity, View paramView, int paramInt);

  public abstract int getFooterState(Activity paramActivity, View paramView);

  public abstract boolean canGetMore(Activity paramActivity, View paramView);

  public abstract boolean shouldRestoreFooter(Activity paramActivity, View paramView);

  public abstract void setHasMore(String paramString, boolean paramBoolean);

  public abstract boolean hasMoreData(String paramString);

  public abstract void onCreateBegin();

  public abstract void beforeSetContentView();

  public abstract void afterInitViews();

  public abstract void onCreateEnd();

  public abstract void markPageStart();

  public abstract void markPageEnd();

  public abstract void bindPage(Activity paramActivity);

  public abstract void unbindPage(Activity paramActivity);

  public abstract void onDestroy(Activity paramActivity);

  public abstract Object getEntryData(Activity paramActivity, Intent paramIntent);

  public abstract String getEntryKey(Object paramObject);

  public abstract String getEntryUrl(Object paramObject);

  public abstract Object getAlbumEntry(Activity paramActivity);

  public abstract void syncAdapter(Activity paramActivity, BaseAdapter paramBaseAdapter);

  public abstract void openAlbumEntry(Activity paramActivity, AlbumCacheData paramAlbumCacheData, Long paramLong);

  public abstract int[] prepareAlbumEvent(Activity paramActivity, AlbumCacheData paramAlbumCacheData, int paramInt, String paramString, long paramLong);

  public abstract void onShellResult(Activity paramActivity, Intent paramIntent);

  public abstract void saveSelectedAlbums(Activity paramActivity, ArrayList paramArrayList);

  public abstract void setPageTab(Activity paramActivity, int paramInt);

  public abstract void openPhotoViewer(Activity paramActivity, long paramLong, ArrayList paramArrayList, int paramInt, boolean paramBoolean);
}
