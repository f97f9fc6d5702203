/*
 * Sets a freshly loaded image as the background of the holder's text view, then copies that
 * drawable's padding onto the view. Two wrapper types are unwrapped to their inner drawable, and
 * any other drawable is rebuilt from its constant state.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class DrawableBackgroundListener extends SimpleImageListener {
    final ImageCellOwner owner;
    final SimpleViewHolder holder;

    DrawableBackgroundListener(ImageCellOwner owner, SimpleViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onImageLoaded(String imageLoadKey, Drawable drawable, ImageLoadInfo imageLoadInfo) {
        Drawable bg;
        if (drawable instanceof NinePatchDrawableImpl) {
            bg = ((NinePatchDrawableImpl) drawable).getInnerDrawable();
        } else if (drawable instanceof PlainBitmapDrawable) {
            bg = ((PlainBitmapDrawable) drawable).getInnerDrawable();
        } else {
            bg = drawable.getConstantState().newDrawable();
        }
        holder.textView.setBackgroundDrawable(bg);
        // Padding is read from the chosen background, not the loaded wrapper, so the text sits
        // inside that background's content insets.
        Rect padding = new Rect();
        bg.getPadding(padding);
        holder.textView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
