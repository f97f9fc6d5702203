/*
 * Runs the publish page in photo mode: video types are refused and the publish type is 1.
 * readIntent must run first, because it fills the activity from intent extras and snapshots the
 * starting photo list and description. hasUnsavedChanges later compares the live values against
 * that snapshot, and onBackPressed uses the result to choose between the exit dialog and finishing
 * at once. All state is reached through the activity reference held by the base panel, which may
 * be empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

public class PhotoPublishMode extends BaseAlbumPanel
{
  /**
   * Copy of the photo list taken in readIntent; it stays null when no file path was passed, and
   * then photo edits never count as unsaved.
   */
  private ArrayList<String> originalPaths;
  /**
   * Description passed in the intent; while null, text edits are not compared.
   */
  private String originalDesc;

  PhotoPublishMode(PublishMoodBaseActivity paramPublishMoodBaseActivity)
  {
    super(paramPublishMoodBaseActivity);
  }

  @Override
  public boolean isVideoTypeAllowed()
  {
    return false;
  }

  /**
   * Evicts each current photo path from the image loader's cache, then sends one cache-changed
   * notice if at least one path was present; an empty or missing list sends none.
   */
  @Override
  public void uploadPendingPhotos()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    boolean bool = false;
    if ((localPublishMoodBaseActivity == null) || (localPublishMoodBaseActivity.getPhotoPaths() == null))
      return;
    for (String str : (ArrayList<String>)localPublishMoodBaseActivity.getPhotoPaths())
    {
      ImageLoader.getInstance().removeCache(str);
      bool = true;
    }
    if (bool)
      AppUtils.notifyCacheChanged();
  }

  @Override
  public void readIntent(Intent paramIntent)
  {
    super.readIntent(paramIntent);
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if ((localPublishMoodBaseActivity == null) || (paramIntent == null))
      return;
    findView(2131433325).setVisibility(View.GONE);
    findView(2131433327).setVisibility(View.GONE);
    String str1 = paramIntent.getStringExtra("key_file_path");
    if (!TextUtils.isEmpty(str1))
    {
      // Creates the list on first use and skips a path already in it, so the same file is never
      // added twice.
      if (localPublishMoodBaseActivity.getPhotoPaths() == null)
        localPublishMoodBaseActivity.setPhotoPaths(new ArrayList());
      if (!localPublishMoodBaseActivity.getPhotoPaths().contains(str1))
        localPublishMoodBaseActivity.getPhotoPaths().add(str1);
      // The snapshot is a separate list, so later edits to the activity's list show up as
      // differences.
      this.originalPaths = new ArrayList<String>();
      this.originalPaths.addAll(localPublishMoodBaseActivity.getPhotoPaths());
      localPublishMoodBaseActivity.notifyPhotoChanged();
    }
    String str2 = paramIntent.getStringExtra("key_title");
    if (!TextUtils.isEmpty(str2))
      localPublishMoodBaseActivity.setTitle(str2);
    else
      localPublishMoodBaseActivity.setTitle(2131494714);
    String str3 = paramIntent.getStringExtra("key_desc");
    if (!TextUtils.isEmpty(str3))
    {
      localPublishMoodBaseActivity.descEdit.setText(str3);
      // Moves the cursor to the end of the prefilled text.
      localPublishMoodBaseActivity.descEdit.setSelection(str3.length());
      this.originalDesc = str3;
    }
    // Draft loading runs last, after the title, photos and description from the intent are in
    // place and the view is refreshed.
    localPublishMoodBaseActivity.resetInputState();
    localPublishMoodBaseActivity.refreshView();
    localPublishMoodBaseActivity.loadDraft();
  }

  private boolean hasUnsavedChanges()
  {
    boolean bool = false;
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if ((localPublishMoodBaseActivity != null) && (localPublishMoodBaseActivity.descEdit != null))
    {
      String str = localPublishMoodBaseActivity.descEdit.getText().toString();
      // A text change is checked first and wins: original "hi" against current "hi!" returns true
      // without looking at photos.
      if ((this.originalDesc != null) && (str != null) && (!str.equals(this.originalDesc)))
      {
        bool = true;
      }
      else
      {
        ArrayList localArrayList = localPublishMoodBaseActivity.getPhotoPaths();
        if (this.originalPaths != null)
        {
          // Photos are compared by count, then in order: [a, b] against [b, a] has the same size
          // but differs at index 0, so it counts as changed.
          if (this.originalPaths.size() != localArrayList.size())
          {
            bool = true;
          }
          else
          {
            for (int i = 0; i < this.originalPaths.size(); i++)
              if (!((String)this.originalPaths.get(i)).equals(localArrayList.get(i)))
              {
                bool = true;
                break;
              }
          }
        }
      }
    }
    return bool;
  }

  @Override
  public void onBackPressed()
  {
    PublishMoodBaseActivity localPublishMoodBaseActivity = (PublishMoodBaseActivity)this.activityRef.get();
    if (localPublishMoodBaseActivity == null)
      return;
    // The dialog appears only when something changed and the activity allows it; otherwise the
    // page closes with no prompt.
    if ((hasUnsavedChanges()) && (localPublishMoodBaseActivity.canShowExitDialog()))
      showExitDialog();
    else
      localPublishMoodBaseActivity.finish();
  }

  @Override
  public int getPublishType()
  {
    return 1;
  }
}
