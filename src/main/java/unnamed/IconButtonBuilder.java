/*
 * Collects an icon drawable and a click listener, and in show() applies them to the title view's
 * iconView2. The first use inflates the icon's stub and caches the view on the title view. Each
 * show() caps the icon height at 21 dp, makes it visible and replaces both the drawable and the
 * listener. A builder whose setIcon was never called therefore clears the image.
 */
package unnamed;

import com.syteria.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import com.syteria.util.ViewUtils;

public class IconButtonBuilder implements TitleIconBuilder {
    Drawable icon;
    View.OnClickListener clickListener;
    final TimelineTitleView titleView;

    public IconButtonBuilder(TimelineTitleView titleView) {
        this.titleView = titleView;
        this.icon = null;
    }

    @Override
    public TitleIconBuilder setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public TitleIconBuilder setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }


    @Override
    public void show() {
        if (this.titleView.iconView2 == null) {
            this.titleView.iconView2 = (ImageView) ((ViewStub) this.titleView.contentView.findViewById(R.id.common_titlebar_icon3_viewstub)).inflate();
        }
        this.titleView.iconView2.setMaxHeight(ViewUtils.dpToPx(21.0f));
        this.titleView.iconView2.setImageDrawable(this.icon);
        this.titleView.iconView2.setVisibility(View.VISIBLE);
        this.titleView.iconView2.setOnClickListener(this.clickListener);
    }
}
