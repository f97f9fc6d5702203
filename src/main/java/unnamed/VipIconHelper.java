package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.proxy.feedcomponent.adapter.FeedVipResourceListener;
import com.syteria.proxy.feedcomponent.model.User;

/**
 * Puts a user's VIP icon into an ImageView of a list row, as the feed's VIP icon area shows it.
 */
public class VipIconHelper {

    /**
     * The view is hidden when the user shows no icon; an icon that is still downloading replaces
     * the current one once it arrives. A tap goes to the listener.
     */
    public static void bindVipIcon(final ImageView iconView, User user, View.OnClickListener listener, Context context) {
        Drawable icon = null;
        if (user != null && user.isEnableShowIcon(1L)) {
            icon = FeedEnv.getInstance().getVipIcon(user, new FeedVipResourceListener() {
                @Override
                public void onFailed() {
                }

                @Override
                public void onLoaded(final Drawable drawable) {
                    iconView.post(new Runnable() {
                        @Override
                        public void run() {
                            iconView.setImageDrawable(drawable);
                            iconView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
                        }
                    });
                }
            });
        }
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        iconView.setOnClickListener(listener);
    }
}
