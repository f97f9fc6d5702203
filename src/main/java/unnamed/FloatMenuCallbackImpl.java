/*
 * Forwards show and hide calls to static FloatMenuRelativeLayout helpers. It passes along the
 * layout given at construction and the textView field, which starts as null.
 */
package unnamed;

import com.syteria.widget.copyabletextview.CopyableTextView;
import com.syteria.widget.copyabletextview.FloatMenuRelativeLayout;

public class FloatMenuCallbackImpl implements FloatMenuListener
{
    final FloatMenuRelativeLayout layout;
    CopyableTextView textView;

    FloatMenuCallbackImpl(FloatMenuRelativeLayout layout1)
    {
        layout = layout1;
    }

    public void show(float f, float f1, String s)
    {
        FloatMenuRelativeLayout.showFloatMenu(layout, f, f1, s, textView);
    }

    public void hide()
    {
        FloatMenuRelativeLayout.hideFloatMenu(layout, textView);
    }
}
