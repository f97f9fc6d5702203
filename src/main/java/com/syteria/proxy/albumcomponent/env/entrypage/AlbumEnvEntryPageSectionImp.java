package com.syteria.proxy.albumcomponent.env.entrypage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.event.EventCenter;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.albumcomponent.widget.QZoneAlbumListFooterSateManager;
import com.syteria.util.ViewUtils;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.PerfTracer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import mqq.app.MobileQQ;

/**
 * The entry-page environment AlbumEnvInitializer installs. A page is loading from loadEntryPage
 * until initEntryPage; the footer is a text view that keeps its state (1 loading, 3 hidden,
 * 5 more, 6 and 7 no more) in its tag. A comment tips footer (the category details page's) is
 * also put in the state, which its own state numbers mean the same.
 */
public class AlbumEnvEntryPageSectionImp extends AlbumEnvEntryPageSection
{
  private final Set<Activity> loadingPages = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

  public AlbumEnvEntryPageSectionImp()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public Handler getHandler(Activity paramActivity)
  {
    if ((paramActivity instanceof BaseActivity))
      return ((BaseActivity)paramActivity).getHandler();
    return null;
  }

  @Override
  public boolean isReady(Activity paramActivity)
  {
    return NetworkState.isNetworkAvailable();
  }

  @Override
  public void handleNotReady(Activity paramActivity)
  {
    if ((paramActivity instanceof BaseActivity))
      ((BaseActivity)paramActivity).showNoNetworkTips();
  }

  @Override
  public boolean isLoading(Activity paramActivity1, Activity paramActivity2)
  {
    synchronized (this.loadingPages)
    {
      return this.loadingPages.contains(paramActivity1);
    }
  }

  @Override
  public void initEntryPage(Activity paramActivity1, Activity paramActivity2)
  {
    synchronized (this.loadingPages)
    {
      this.loadingPages.remove(paramActivity1);
    }
  }

  @Override
  public void loadEntryPage(Activity paramActivity1, Activity paramActivity2)
  {
    synchronized (this.loadingPages)
    {
      this.loadingPages.add(paramActivity1);
    }
  }

  @Override
  public View createFooterView(Activity paramActivity)
  {
    TextView localTextView = new TextView(paramActivity);
    localTextView.setGravity(Gravity.CENTER);
    int i = ViewUtils.dpToPx(12.0F);
    localTextView.setPadding(i, i, i, i);
    return localTextView;
  }

  @Override
  public void setFooterState(Activity paramActivity, View paramView, int paramInt)
  {
    paramView.setTag(Integer.valueOf(paramInt));
    if (paramView instanceof FeedDetailCommentTips)
      ((FeedDetailCommentTips)paramView).setState(paramInt);
    if (!(paramView instanceof TextView))
      return;
    switch (paramInt)
    {
    case 1:
      ((TextView)paramView).setText(com.syteria.R.string.album_env_footer_loading);
      break;
    case 5:
      ((TextView)paramView).setText(com.syteria.R.string.album_env_footer_more);
      break;
    case 6:
    case 7:
      ((TextView)paramView).setText(com.syteria.R.string.album_env_footer_no_more);
      break;
    default:
      ((TextView)paramView).setText(null);
    }
  }

  @Override
  public int getFooterState(Activity paramActivity, View paramView)
  {
    Object localObject = paramView == null ? null : paramView.getTag();
    return (localObject instanceof Integer) ? ((Integer)localObject).intValue() : 3;
  }

  /**
   * More can be asked for only while the footer offers it (state 5).
   */
  @Override
  public boolean canGetMore(Activity paramActivity, View paramView)
  {
    return getFooterState(paramActivity, paramView) == 5;
  }

  /**
   * A footer still showing loading (state 1) goes back to the state saved before the get-more.
   */
  @Override
  public boolean shouldRestoreFooter(Activity paramActivity, View paramView)
  {
    return getFooterState(paramActivity, paramView) == 1;
  }

  @Override
  public void setHasMore(String paramString, boolean paramBoolean)
  {
    QZoneAlbumListFooterSateManager.setState(paramString, paramBoolean);
  }

  @Override
  public boolean hasMoreData(String paramString)
  {
    return QZoneAlbumListFooterSateManager.getState(paramString);
  }

  @Override
  public void onCreateBegin()
  {
    PerfTracer.traceStart("QzoneAlbum_onCreate");
  }

  @Override
  public void beforeSetContentView()
  {
    PerfTracer.traceStart("QzoneAlbum_setContentView");
  }

  @Override
  public void afterInitViews()
  {
    PerfTracer.traceEnd("QzoneAlbum_setContentView");
  }

  @Override
  public void onCreateEnd()
  {
    PerfTracer.traceEnd("QzoneAlbum_onCreate");
  }

  @Override
  public void markPageStart()
  {
    PerfTracer.traceStart("QzoneAlbum_pageCreate");
  }

  @Override
  public void markPageEnd()
  {
    PerfTracer.traceEnd("QzoneAlbum_pageCreate");
  }

  /**
   * The page hears what its tab applies: the list tab album updates (2) and cover replacements
   * (10); the recent tab photos added to an album (4), reloads (8) and photo descriptions (9), and
   * the write operations on its photos (praise 7, closed feed 8, album covers 18 and 47, comments
   * 40 and 48); the friend video page the viewer's photo list refreshes (17).
   */
  @Override
  public void bindPage(Activity paramActivity)
  {
    EventCenter.getInstance().addListener(paramActivity, "QzoneAlbum", new int[] { 2, 4, 8, 9, 10, 17 });
    EventCenter.getInstance().addListener(paramActivity, "WriteOperation", new int[] { 7, 8, 18, 40, 47, 48 });
  }

  @Override
  public void unbindPage(Activity paramActivity)
  {
    EventCenter.getInstance().removeListener(paramActivity);
  }

  @Override
  public void onDestroy(Activity paramActivity)
  {
    unbindPage(paramActivity);
    initEntryPage(paramActivity, paramActivity);
  }

  /**
   * An entry (another list to show in place of the owner's) is handed in by the host, which is not
   * here, so there is none.
   */
  @Override
  public Object getEntryData(Activity paramActivity, Intent paramIntent)
  {
    return null;
  }

  /**
   * With no entry handed in there is no entry key, so the owner's own list is loaded.
   */
  @Override
  public String getEntryKey(Object paramObject)
  {
    return null;
  }

  @Override
  public String getEntryUrl(Object paramObject)
  {
    return null;
  }

  @Override
  public Object getAlbumEntry(Activity paramActivity)
  {
    return getEntryData(paramActivity, paramActivity.getIntent());
  }

  @Override
  public void syncAdapter(Activity paramActivity, BaseAdapter paramBaseAdapter)
  {
    if (paramBaseAdapter != null)
      paramBaseAdapter.notifyDataSetChanged();
  }

  /**
   * Opens the album's photo list (enter model 0) for its owner.
   */
  @Override
  public void openAlbumEntry(Activity paramActivity, AlbumCacheData paramAlbumCacheData, Long paramLong)
  {
    if (paramAlbumCacheData == null)
      return;
    Intent localIntent = new Intent().setClassName(paramActivity, "com.syteria.album.ui.activity.QZonePersonalPhotoListActivity");
    localIntent.putExtra("key_personal_album_enter_model", 0);
    localIntent.putExtra("key_album_owner_uin", paramLong == null ? paramAlbumCacheData.ownerUin : paramLong.longValue());
    localIntent.putExtra("key_album_id", paramAlbumCacheData.albumid);
    paramActivity.startActivity(localIntent);
  }

  /**
   * An album the viewer may not open yet goes to its answer page: content flag 0 asks the album's
   * question, any other shows the no-permission card. The album event carries the result type.
   */
  @Override
  public int[] prepareAlbumEvent(Activity paramActivity, AlbumCacheData paramAlbumCacheData, int paramInt, String paramString, long paramLong)
  {
    Intent localIntent = new Intent().setClassName(paramActivity, "com.syteria.album.ui.activity.QZonePersonalAlbumAnswerActivity");
    localIntent.putExtra("key_album_id", paramAlbumCacheData.albumid);
    localIntent.putExtra("key_album_owner_uin", paramLong);
    localIntent.putExtra("key_album_name", paramAlbumCacheData.albumname);
    localIntent.putExtra("key_album_qustion", paramAlbumCacheData.albumquestion);
    localIntent.putExtra("key_answer_page_content_flag", paramInt);
    localIntent.putExtra("key_answer_page_error_msg", paramString);
    paramActivity.startActivity(localIntent);
    return new int[] { paramInt };
  }

  /**
   * A result the album list got back is handed on to the page that opened the list.
   */
  @Override
  public void onShellResult(Activity paramActivity, Intent paramIntent)
  {
    paramActivity.setResult(Activity.RESULT_OK, paramIntent);
    paramActivity.finish();
  }

  @Override
  public void saveSelectedAlbums(Activity paramActivity, ArrayList paramArrayList)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("key_selected_albums", paramArrayList);
    onShellResult(paramActivity, localIntent);
  }

  /**
   * The tab host reads the tab to show from key_selected_tab.
   */
  @Override
  public void setPageTab(Activity paramActivity, int paramInt)
  {
    if (paramActivity.getIntent() != null)
      paramActivity.getIntent().putExtra("key_selected_tab", paramInt);
  }

  /**
   * Opens the picture viewer on a category's photos at the given index; no result is awaited.
   */
  @Override
  public void openPhotoViewer(Activity paramActivity, long paramLong, ArrayList paramArrayList, int paramInt, boolean paramBoolean)
  {
    PictureViewerFactory.openCategoryPictures(paramActivity, paramLong, paramArrayList, paramInt, paramBoolean, -1);
  }
}
