/*
 * Gives a ViewPager a cube-like swipe by turning each page about its vertical axis in proportion
 * to its offset from the centre, capped at maxRotationAngle. Pages left of centre pivot on their
 * right edge and pages right of it on their left edge, so neighbouring pages look hinged together
 * along the shared edge.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.syteria.commoncode.module.videolayer.VideoLayerAdapter;

public class CubePageTransformer
    implements ViewPager.PageTransformer
{
    final VideoLayerAdapter adapter;
    /**
     * Rotation in degrees at offset -1 or +1; set to 45 in the constructor.
     */
    private float maxRotationAngle;

    public CubePageTransformer(VideoLayerAdapter adapter)
    {
        this.adapter = adapter;
        this.maxRotationAngle = 45F;
    }

    public void transformPage(View paramView, float paramFloat)
    {
        // Offsets beyond -1 or +1 are off screen and are held at the full angle.
        if (paramFloat < -1.0F)
        {
            paramView.setPivotX(paramView.getWidth());
            paramView.setPivotY(paramView.getHeight() / 2);
            paramView.setRotationY(-maxRotationAngle);
        }
        else if (paramFloat < 0.0F)
        {
            paramView.setPivotX(paramView.getWidth());
            paramView.setPivotY(paramView.getHeight() / 2);
            // Offset -0.5 gives 45 * -0.5 = -22.5 degrees about the right edge.
            paramView.setRotationY(maxRotationAngle * paramFloat);
        }
        else if (paramFloat <= 1.0F)
        {
            paramView.setPivotX(0.0F);
            paramView.setPivotY(paramView.getHeight() / 2);
            paramView.setRotationY(maxRotationAngle * paramFloat);
        }
        else
        {
            paramView.setPivotX(0.0F);
            paramView.setPivotY(paramView.getHeight() / 2);
            paramView.setRotationY(maxRotationAngle);
        }
    }
}
