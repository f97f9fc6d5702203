/*
 * Default AnimationCallback built by HeaderAnimationHelper. It maps a scroll position to a
 * progress of 0 or 1, then shows or hides a view at those two values. It does so only while the
 * parent's controller is in state 0 and has a header or photos.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.view.View;

class DefaultAnimation
implements AnimationCallback
{
    final HeaderAnimationHelper parent;

    DefaultAnimation(HeaderAnimationHelper parent)
    {
        this.parent = parent;
    }

    @Override
    public boolean isEnabled(int paramInt1, int paramInt2, int paramInt3)
    {
        return true;
    }

    @Override
    public float computeProgress(int paramInt1, int paramInt2, int paramInt3)
    {
        float f1 = 0.0F;
        // headerOffset / 2 is integer division before * -3; with headerOffset 20 this subtracts
        // -30, so the threshold is paramInt2 + 30.
        int i = paramInt2 - BasePhotoModelController.headerOffset / 2 * -3;
        if (paramInt3 != 0)
        {
            // Progress is the distance past the threshold divided by paramInt3; a zero paramInt3
            // skips the division and returns 0.
            float f2 = (float)(paramInt1 - i) / paramInt3;
            // The result is 0 below a ratio of 1.5 and 1 at or above it, never a fraction:
            // threshold 40, paramInt3 40 and paramInt1 100 give 60 / 40 = 1.5, so 1.
            if (!(f2 < 1.5D))
                f1 = f2 >= 1.5D ? 1.0F : f2;
        }
        return f1;
    }

    @Override
    public void applyProgress(View paramView, float paramFloat1, int paramInt, float paramFloat2)
    {
        if ((paramView != null) && (this.parent.controller.state == 0) && ((this.parent.controller.hasHeader()) || (this.parent.controller.hasPhotos())))
        {
            // Values strictly between 0 and 1 leave the visibility unchanged.
            if (paramFloat1 == 0.0D)
                paramView.setVisibility(View.VISIBLE);
            else if (paramFloat1 == 1.0D)
                paramView.setVisibility(View.GONE);
        }
    }
}
