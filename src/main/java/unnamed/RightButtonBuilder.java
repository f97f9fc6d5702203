/*
 * Collects two icons, a description and click listeners for the title bar's right icon. apply then
 * inflates the icon area if it is missing and pushes everything onto it. The bar's titleAlpha
 * decides which icon is shown. Both icons are kept as view tags, so other code can swap them
 * without the builder.
 */
package unnamed;

import com.syteria.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

public class RightButtonBuilder
        implements ContentHost {
    final TitleBar titleBar;
    Drawable icon;
    Drawable fallbackIcon;
    CharSequence description;
    /**
     * The click and long-click listeners start as null through Java defaults. Because apply always
     * passes them on, an unset listener removes any listener already on the icon container.
     */
    View.OnClickListener clickListener;
    View.OnLongClickListener longClickListener;

    public RightButtonBuilder(TitleBar titleBar) {
        this.titleBar = titleBar;
        this.description = null;
        this.icon = null;
        this.fallbackIcon = null;
    }

    @Override
    public RightButtonBuilder setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    @Override
    public ContentHost setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public ContentHost setFallbackIcon(Drawable drawable) {
        this.fallbackIcon = drawable;
        return this;
    }

    //设置图标点击事件
    @Override
    public RightButtonBuilder setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public RightButtonBuilder setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    @Override
    public void apply() {
        // This must run first, because iconContainer and iconView are created lazily and stay null
        // until this call.
        titleBar.ensureIconView();
        titleBar.iconContainer.setFocusable(true);
        // An empty or null description is skipped, so the container keeps whatever description it
        // had before.
        if (!TextUtils.isEmpty(description)) {
            titleBar.iconContainer.setContentDescription(description);
        }

        // titleAlpha of 125 or more shows icon, otherwise fallbackIcon, including the default
        // of -1. Both icons are stored as tags so either can be swapped in later.
        if (titleBar.titleAlpha >= 125) {
            titleBar.iconView.setImageDrawable(icon);
        } else {
            titleBar.iconView.setImageDrawable(fallbackIcon);
        }
        titleBar.iconView.setTag(R.id.qzone_default_top_right_button_icon_id, fallbackIcon);
        titleBar.iconView.setTag(R.id.qzone_night_top_right_button_icon_id, icon);
        titleBar.iconView.setVisibility(View.VISIBLE);
        // The maximum height comes from a dimension resource in pixels and is cut to an int. For
        // example, 40.7 becomes 40.
        float maxHeight = titleBar.getResources().getDimension(R.dimen.tab_top_bar_title_image_maxheight);
        titleBar.iconView.setMaxHeight((int) maxHeight);

        titleBar.iconContainer.setOnClickListener(clickListener);
        titleBar.iconContainer.setOnLongClickListener(longClickListener);
        // This call runs after the listeners are set, so the container renders in a software layer
        // on API 11 and above.
        TitleBar.disableHardwareLayer(titleBar.iconContainer);
    }
}
