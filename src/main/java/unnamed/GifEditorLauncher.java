package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.biz.qqstory.takevideo.EditVideoActivity;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.QzonePluginProxyActivity;

import java.util.ArrayList;

/**
 * Opens the host's GIF editor on a list of local photos played as frames, as the GIF chooser's
 * openEditVideo does: from the feed's GIF banner card, optionally with the antishake frames of the
 * similarity check.
 */
public class GifEditorLauncher
{
  public static void uploadPhotos(Context paramContext, ArrayList paramArrayList, int paramInt, boolean paramBoolean)
  {
    Intent localIntent = createIntent(paramContext, paramArrayList, paramInt, paramBoolean);
    if (localIntent != null) {
      paramContext.startActivity(localIntent);
    }
  }

  /**
   * Mode 2 means the similarity check found antishake frames (paramArrayList2), mode 1 that there
   * are none to offer.
   */
  public static void uploadPhotosWithMode(Context paramContext, ArrayList paramArrayList1, ArrayList paramArrayList2, int paramInt1, boolean paramBoolean, int paramInt2)
  {
    Intent localIntent = createIntent(paramContext, paramArrayList1, paramInt1, paramBoolean);
    if (localIntent != null)
    {
      localIntent.putStringArrayListExtra("extra_antishake_gif_path_list", paramArrayList2);
      localIntent.putExtra("extra_has_antishake", paramInt2 == 2);
      paramContext.startActivity(localIntent);
    }
  }

  private static Intent createIntent(Context paramContext, ArrayList paramArrayList, int paramInt, boolean paramBoolean)
  {
    Intent localIntent = EditVideoActivity.newIntent(paramContext, null, paramArrayList, null, paramInt, 3);
    if (localIntent != null)
    {
      localIntent.setClass(BaseApplication.getContext(), EditVideoActivity.class);
      QzonePluginProxyActivity.putActivityName(localIntent, paramContext.getClass().getName());
      localIntent.putExtra("cleartop", true);
      localIntent.putExtra("PhotoConst.IS_CALL_IN_PLUGIN", true);
      localIntent.putExtra("PhotoConst.PLUGIN_NAME", "QZone");
      localIntent.putExtra("PhotoConst.PLUGIN_APK", "qzone_plugin.apk");
      localIntent.putExtra("DirectBackToQzone", paramBoolean);
      if (!(paramContext instanceof Activity)) {
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
    }
    return localIntent;
  }
}
