package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class ImageDrawableSetter implements Runnable {
    final AlbumBaseTabImageLoadListener owner;
    final Drawable drawable;

    ImageDrawableSetter(AlbumBaseTabImageLoadListener owner, Drawable drawable){
        this.owner = owner;
        this.drawable = drawable;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        this.owner.fragment.coverImage.setImageDrawable(this.drawable);
        // Height is passed before width to setCoverSize, so keep that order. Intrinsic
        // sizes are -1 for drawables that have none.
        int i = this.drawable.getIntrinsicHeight();
        int j = this.drawable.getIntrinsicWidth();
        this.owner.fragment.coverImage.setVisibility(View.VISIBLE);
        this.owner.fragment.setCoverSize(i, j);
    }
}
