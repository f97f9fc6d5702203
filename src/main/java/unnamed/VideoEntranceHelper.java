/*
 * Opens VideoLayerActivity, either bare or with a video list and a start position, and applies
 * custom enter and exit animations. openVideoLayerForMode ignores taps that come within 500 ms of
 * the previous one. It hands the list to the activity through the static
 * VideoLayerDataManager.currentVideoList rather than through the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syteria.commoncode.module.videolayer.VideoLayerActivity;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VideoEntranceHelper
{
    private static String logTag = "VideoEntranceHelper";
    private static long lastClickTime;

    // true when called again within 500 ms of the previous call
    private static boolean isRapidClick()
    {
        long l = System.currentTimeMillis();
        boolean bool = l - lastClickTime < 500L;
        // The time is stored even for a rejected tap. Taps at 0, 400 and 800 ms therefore reject
        // both the second and the third, since each is compared with the tap before it.
        lastClickTime = l;
        return bool;
    }

    private static void startActivityWithTransition(Context paramContext, Intent paramIntent)
    {
        try
        {
            paramContext.startActivity(paramIntent);
            Activity localActivity = (Activity)paramContext;
            // The paired animations need the context to be an Activity.
            localActivity.overridePendingTransition(2130968645, 2130968585);
        }
        catch (Exception localException)
        {
            paramContext.startActivity(paramIntent);
        }
    }

    public static void openVideoLayerForMode(Context paramContext, int paramInt1, int paramInt2, ArrayList paramArrayList, int paramInt3, Map paramMap)
    {
        // The rapid-click check runs only for a non-null context, and it uses up the 500 ms window
        // even when the mode is then rejected.
        if ((paramContext == null) || (isRapidClick()))
            return;
        QZLog.i(logTag, 1, ".....show video recommend float with video list");
        Intent localIntent = new Intent(paramContext, VideoLayerActivity.class);
        localIntent.putExtra("mode", paramInt1);
        localIntent.putExtra("enter_refer", paramInt2);
        localIntent.putExtra("key_busiparam", (HashMap)paramMap);
        switch (paramInt1)
        {
        // Mode 8 is the only mode handled; the activity reads the list from the static field and
        // the position from the extra.
        case 8:
            if (paramArrayList == null)
            {
                QZLog.e(logTag, "Error !! ViewFeedPhotoData's picture info is null,do you pass a wrong param ?!!", new Exception("feedPhoto null!"));
                // The activity still launches, and the static list is left as it was.
                startActivityWithTransition(paramContext, localIntent);
            }
            else
            {
                VideoLayerDataManager.currentVideoList = paramArrayList;
                localIntent.putExtra("key_current_item_position", paramInt3);
                startActivityWithTransition(paramContext, localIntent);
            }
            break;
        default:
            // Any other mode shows a configurable toast and opens nothing.
            ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastCannotJumpForParam", "传入的参数mode和data类型不一致！无法跳转！"));
            break;
        }
    }

    public static void openVideoLayer(Context paramContext)
    {
        // No rapid-click guard and no extras on this path.
        if (paramContext != null)
        {
            Intent localIntent = new Intent(paramContext, VideoLayerActivity.class);
            startActivityWithTransition(paramContext, localIntent);
        }
    }
}
