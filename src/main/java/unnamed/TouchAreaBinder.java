/*
 * Holds a click listener until show(). show() finds the touch area in titleContainer if the title
 * view has not cached it, makes it clickable and attaches the listener, replacing any earlier one.
 * A null listener leaves the area clickable with no handler.
 */
package unnamed;

import com.syteria.R;

import android.view.View;
import android.widget.FrameLayout;

public class TouchAreaBinder implements TitleTouchAreaBuilder {
    View.OnClickListener clickListener;
    final TimelineTitleView titleView;

    public TouchAreaBinder(TimelineTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void show() {
        if (this.titleView.touchArea == null) {
            this.titleView.touchArea = (FrameLayout) this.titleView.titleContainer.findViewById(R.id.touch_area);
        }
        this.titleView.touchArea.setClickable(true);
        this.titleView.touchArea.setOnClickListener(this.clickListener);
    }

    @Override
    public TitleTouchAreaBuilder setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

}
