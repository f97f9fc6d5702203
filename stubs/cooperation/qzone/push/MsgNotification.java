// Stand-in for the host app (cooperation.qzone.push.MsgNotification): shows a system notification for new local photos.
package cooperation.qzone.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class MsgNotification {

    private static final String CHANNEL_ID = "qzone_local_photo";
    private static final int NOTIFICATION_ID = 0x5a1;
    private static final MsgNotification INSTANCE = new MsgNotification();

    public static MsgNotification getInstance() {
        return INSTANCE;
    }

    public void showNewLocalPhotoNotification(Context context, String albumClassId, String subTitle, String url) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(context, CHANNEL_ID);
        } else {
            b = new Notification.Builder(context);
        }
        b.setSmallIcon(context.getApplicationInfo().icon).setContentText(subTitle).setAutoCancel(true);
        if (url != null) {
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
            b.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(NOTIFICATION_ID, b.build());
    }
}
