/*
 * Runs a photo page where the user picks a single picture, either to hand it to the album
 * environment or to return it as a cover image. initContentView sets the layout, hides the title
 * bar view, and adds a list whose adapter is wired to one shared click listener. Loading the
 * photos is posted as a background task. For a cover, loadCoverImageFile returns the image
 * loader's cached disk file when one exists. Otherwise it starts a disk-saving load and shows a
 * loading dialog that cannot be cancelled while a listener waits for the image. finishWithCover
 * ends the page with RESULT_OK, the file path and the album id.
 */
package com.syteria.proxy.albumcomponent.controller.photopage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QzoneVideoListAdapter;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

import java.io.File;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.SingleModelLoadRunnable;
import unnamed.SingleModelPhotoClickListener;
import unnamed.DialogKeyListener;
import unnamed.SingleModelCoverListener;
import android.view.View;

public class SingleModelController extends BasePhotoModelController
{
  private ImageView loadingImageView;
  private ProgressBar loadingProgressBar;
  private TextView loadingTextView;
  /**
   * One instance serves the video adapter and the photo adapter alike; initListView hands it to
   * whichever adapter it gets.
   */
  private AbstractPhotoListAdapter.OnClickImageViewListener onClickImageViewListener = new SingleModelPhotoClickListener(this);
  /** A tap hands the photo's picture item back instead of its image file. */
  public boolean returnCoverResult;

  // Accessors used by the helper classes in the unnamed package.
  public static void accessSelectPhotoInAlbum(SingleModelController controller, PhotoCacheData data)
  {
    controller.selectPhotoInAlbum(data);
  }

  public static void accessFinishWithCover(SingleModelController controller, File file)
  {
    controller.finishWithCover(file);
  }

  public static void accessUpdateLoadingText(SingleModelController controller, String text)
  {
    controller.updateLoadingText(text);
  }

  public static void accessSaveCoverFromData(SingleModelController controller, PhotoCacheData data)
  {
    controller.saveCoverFromData(data);
  }

  public SingleModelController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void attachActivity(Activity paramActivity)
  {
    super.attachActivity(paramActivity);
  }

  @Override
  public void initContentView()
  {
    // The layout must be set first, because initTitleBar and the addView below both look up a view
    // by id in the activity's layout.
    activity.setContentView(2130970751);
    initTitleBar();
    initListView();
    // The list goes in the page's layout, beside its hidden title bar root.
    ((ViewGroup)activity.findViewById(2131370992).getParent()).addView(this.listContainer);
  }

  @Override
  public void loadPhotoList(boolean paramBoolean)
  {
    // The flag is passed unchanged to the runnable, and the call returns once the task is posted.
    AlbumEnvCommon.getInstance().postBackgroundTask(new SingleModelLoadRunnable(this, paramBoolean));
  }

  @Override
  public void onLoadData()
  {
    loadPhotoList(true);
    // This runs right after the load task is posted, so it does not wait for the photos to arrive.
    refreshPageState();
  }

  @Override
  protected void onPrepare()
  {
    super.onPrepare();
  }

  @Override
  protected void initListView()
  {
    super.initListView();
    // The cast assumes the container sits in a parent with margin params; any other kind throws
    // ClassCastException here.
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)this.listContainer.getLayoutParams();
    localMarginLayoutParams.topMargin = 0;
    this.listContainer.setLayoutParams(localMarginLayoutParams);
    setListAdapter(QZoneAlbumUtil.createPhotoListAdapter(this.context, this, getAdapterMode()));
    BaseAdapter localBaseAdapter = getListAdapter();
    // The video adapter is tested first and only gets the click listener, while the photo list
    // adapter also gets single-select mode. A null adapter, or one of another type, gets neither.
    if (localBaseAdapter != null)
      if ((localBaseAdapter instanceof QzoneVideoListAdapter))
        ((QzoneVideoListAdapter)getListAdapter()).setOnClickImageViewListener(this.onClickImageViewListener);
      else if ((localBaseAdapter instanceof AbstractPhotoListAdapter))
      {
        ((AbstractPhotoListAdapter)getListAdapter()).setOnClickImageViewListener(this.onClickImageViewListener);
        ((AbstractPhotoListAdapter)getListAdapter()).setSingleSelectMode(true);
      }
    setPullRefresh(true);
    // The adapter is attached only after its listener and mode are set, and onListViewInited runs
    // after that, with the list already populated.
    getPullRefreshView().getListView().setAdapter(getListAdapter());
    getPullRefreshView().setSupportPullUp(true);
    onListViewInited();
  }

  @Override
  protected void initTitleBar()
  {
    super.initTitleBar();
    // Only this view is hidden; initContentView then uses its parent as the place to add the list.
    activity.findViewById(2131370992).setVisibility(View.GONE);
  }

  @Override
  public boolean onBackPressed(Activity paramActivity)
  {
    // Back always exits the page with false and reports false, whatever exitPage does.
    exitPage(false);
    return false;
  }

  @Override
  public boolean setPullRefresh(boolean paramBoolean)
  {
    // The state is updated before the base call, and true is returned whatever the base returns.
    updatePullRefreshState(paramBoolean);
    super.setPullRefresh(paramBoolean);
    return true;
  }

  @Override
  public void requestPhotoPage()
  {
    // Only when extra info is wanted and the map exists: key 2 is set to "1" and the same map
    // becomes requestExtraInfo. Otherwise requestExtraInfo keeps its earlier value.
    if ((this.needExtraInfo) && (this.extraInfoMap != null))
    {
      this.extraInfoMap.put(2, "1");
      this.requestExtraInfo = this.extraInfoMap;
    }
    // The album's photos are asked for as the base page asks (AlbumManager), with the extra info.
    super.requestPhotoPage();
  }

  /** The photo at a position of the list, or null outside it. */
  public PhotoCacheData getPhotoAt(ArrayList<PhotoCacheData> paramArrayList, int paramInt, boolean paramBoolean)
  {
    // Example: with three photos, index 3 or -1 gives null and index 2 gives the last one. The
    // boolean is not read.
    if ((paramArrayList == null) || (paramInt < 0) || (paramInt >= paramArrayList.size()))
      return null;
    return paramArrayList.get(paramInt);
  }

  private void saveCoverFromData(PhotoCacheData paramPhotoCacheData)
  {
    // A null photo does nothing. A non-null file comes back only from the cache; when the image
    // still has to load, the file arrives later through the load listener.
    if (paramPhotoCacheData != null)
    {
      File localFile = loadCoverImageFile(paramPhotoCacheData);
      if (localFile != null)
        finishWithCover(localFile);
    }
  }

  private void finishWithCover(File paramFile)
  {
    // A missing or deleted file shows a toast and leaves the activity open.
    if ((paramFile != null) && (paramFile.exists()))
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("key_cover_selected_img_path", paramFile.getPath());
      localIntent.putExtra("UploadPhoto.key_album_id", this.albumId);
      this.activity.setResult(Activity.RESULT_OK, localIntent);
      finishActivity();
    }
    else
    {
      showToast(getString(2131432681), 1);
    }
  }

  /**
   * The dialog is built once and then reused. If it is already showing, nothing changes, not even
   * its text. The image and progress bar visibilities are set only when the dialog is first built.
   */
  public void showLoadingDialog(String paramString)
  {
    if ((this.loadingDialog == null) || (!this.loadingDialog.isShowing()))
    {
      if (this.loadingDialog == null)
      {
        this.loadingDialog = new Dialog(this.activity, 2131624266);
        this.loadingDialog.setContentView(2130970794);
        this.loadingTextView = ((TextView)this.loadingDialog.findViewById(2131362563));
        this.loadingImageView = ((ImageView)this.loadingDialog.findViewById(2131372040));
        this.loadingProgressBar = ((ProgressBar)this.loadingDialog.findViewById(2131362562));
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setOnKeyListener(new DialogKeyListener(this));
        this.loadingImageView.setVisibility(View.GONE);
        this.loadingProgressBar.setVisibility(View.VISIBLE);
      }
      this.loadingTextView.setText(paramString);
      // Any exception from show is printed and dropped, so the page carries on without a dialog.
      if (this.loadingDialog != null)
        try
        {
          this.loadingDialog.show();
        }
        catch (Exception localException)
        {
          localException.printStackTrace();
        }
    }
  }

  private void updateLoadingText(String paramString)
  {
    // Before the dialog has been built this does nothing. Afterwards it hides both the image and
    // the progress bar, leaving only the text.
    if (this.loadingDialog != null)
    {
      this.loadingTextView.setText(paramString);
      this.loadingImageView.setVisibility(View.GONE);
      this.loadingProgressBar.setVisibility(View.GONE);
    }
  }

  /**
   * The URL comes from the picture item's current URL for a photo, or stays null if it has no
   * picture item. A video uses its own current URL. This method returns a file only on the cache
   * hit below; on every other path it returns null.
   */
  private File loadCoverImageFile(PhotoCacheData paramPhotoCacheData)
  {
    File localFile = null;
    String str = null;
    if (!paramPhotoCacheData.isVideo())
    {
      if (paramPhotoCacheData.picItem != null)
        str = paramPhotoCacheData.picItem.getCurrentUrl().url;
    }
    else
      str = paramPhotoCacheData.videodata.currentUrl.url;
    ImageLoader localImageLoader1 = ImageLoader.getInstance();
    File cachedFile = localImageLoader1.getImageFile(str);
    // A cache entry whose file is gone is dropped from both disk and memory, so the load below
    // fetches it again instead of reusing the stale entry.
    if (cachedFile != null)
      if (cachedFile.exists())
      {
        return cachedFile;
      }
      else
      {
        ImageLoader localImageLoader2 = ImageLoader.getInstance();
        localImageLoader2.deleteImageFile(str);
        ImageLoader localImageLoader3 = ImageLoader.getInstance();
        localImageLoader3.removeImageCache(str);
      }
    SingleModelCoverListener localCoverImageLoadListener = new SingleModelCoverListener(this, str);
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.saveToDisk = true;
    // A non-null return from loadImage gets the same toast that finishWithCover shows for a
    // missing file. A null return means the listener, which was given the URL, will receive the
    // image, so the loading dialog is shown meanwhile.
    if (ImageLoader.getInstance().loadImage(str, localCoverImageLoadListener, localOptions) != null)
      showToast(getString(2131432681), 1);
    else
      showLoadingDialog(getString(2131432766));
    return localFile;
  }

  private void selectPhotoInAlbum(PhotoCacheData paramPhotoCacheData)
  {
    // The page closes only when the environment reports that it handled the selection; a null
    // photo or a false result leaves it open.
    if ((paramPhotoCacheData != null) && (AlbumEnv.getInstance().handlePhotoSelected(this.activity, this.selectType, paramPhotoCacheData)))
      finishActivity();
  }
}
