package unnamed;

import android.graphics.drawable.Drawable;

class AvatarProcessor extends DrawableProcessor {
    final PopAdViewCreator owner;

    AvatarProcessor(PopAdViewCreator popAdViewCreator) {
        this.owner = popAdViewCreator;
    }

    @Override
    public Drawable process(Drawable drawable) {
        // Clips at the drawable's own intrinsic size, then crops the result to a circle.
        return new CircleProcessor().process(new ClipImageProcessor(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()).process(drawable));
    }
}
