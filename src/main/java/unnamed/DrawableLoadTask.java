/*
 * Loads one named image from the business_music_player zip package for the bar's current item and
 * shows it in a given ImageView. The item id becomes the package key by string concatenation, so
 * item 42 gives "42". The image is set through a Runnable posted to the bar's host view, which
 * Android runs on that view's UI thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.ui.FriendMusicPlayerBar;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

public class DrawableLoadTask implements Runnable {
    final FriendMusicPlayerBar playerBar;
    final String resourceName;
    final int width;
    final int height;
    final ImageView imageView;

    public DrawableLoadTask(FriendMusicPlayerBar bar, String resourceName, int width, int height, ImageView imageView) {
        playerBar = bar;
        this.resourceName = resourceName;
        this.width = width;
        this.height = height;
        this.imageView = imageView;
        // reference MobileQQ from this class when the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // With no current item nothing is loaded, and the ImageView keeps its old image.
        if (FriendMusicPlayerBar.getCurrentItem(playerBar) != null) {
            final Drawable drawable = ZipDrawableLoader.loadDrawable("business_music_player", "" + FriendMusicPlayerBar.getCurrentItem(playerBar).iItemId, resourceName, width, height);
            if (imageView != null && FriendMusicPlayerBar.getHostView(playerBar) != null)
                FriendMusicPlayerBar.getHostView(playerBar).post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageDrawable(drawable);
                    }
                });
        }
    }
}
