/*
 * Receives a tag's rectangle when its icon loads, and the tapped tag's data.
 */
package unnamed;

import android.graphics.Rect;

import com.syteria.preview.chaowutag.ChaowuTagInfoData;

public abstract interface ChaowuTagListener {
    public abstract void onLoad(Rect rect);

    public abstract void onTouchJump(ChaowuTagInfoData data);
}
