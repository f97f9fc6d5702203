/*
 * Supplies grid cells for an emoticon picker, either the system emoticons in their configured
 * order or the emoji resource list. Each cell holds a fixed-size icon loaded from a shared bitmap
 * cache or from its resource. When the accessibility flag is set, each cell also gets a text
 * description.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cooperation.qzone.widget.QzoneEmoticonConstants;
import cooperation.qzone.widget.QzoneEmotionUtils;
import com.syteria.util.ViewUtils;

public class EmoticonAdapter extends BaseAdapter {

    private Context context;
    /**
     * Drawable resource ids by grid position, where 0 marks an empty slot that getView hides.
     */
    private Integer resourceIds[];
    /**
     * Descriptions by grid position, filled only when the accessibility flag was on during
     * construction and left as nulls otherwise.
     */
    private String descriptions[];
    /**
     * Cell height is screen width times this ratio divided by 4, as used in getView.
     */
    public static final float ROW_RATIO = 0.51180553F;
    public static final float ICON_RATIO = 0.625F;

    /**
     * Type 0 picks system emoticons mapped through SYS_EMOTICON_ORDER, and any other type uses
     * EMO_RESOURCE in array order. The accessibility flag is read once here.
     */
    public EmoticonAdapter(Context context_in, int type) {
        descriptions = null;
        context = context_in;
        boolean flag = ScreenUtil.isFlagEnabled();
        if(type == 0)
        {
            resourceIds = new Integer[QzoneEmoticonConstants.SYS_EMOTICON_ORDER.length];
            descriptions = new String[QzoneEmoticonConstants.SYS_EMOTICON_ORDER.length];
            for(int i = 0; i < resourceIds.length; i++)
            {
                resourceIds[i] = Integer.valueOf(QzoneEmoticonConstants.SYS_EMOTICON_RESOURCE[QzoneEmoticonConstants.SYS_EMOTICON_ORDER[i]]);
                if(flag)
                {
                    String s = QzoneEmoticonConstants.SYS_EMOTICON_DES[QzoneEmoticonConstants.SYS_EMOTICON_ORDER[i]];
                    // Drops a leading slash only when more text follows, so "/smile" becomes
                    // "smile" while "/" stays as it is.
                    if(s != null && s.startsWith("/") && s.length() > 1)
                        s = s.substring(1);
                    descriptions[i] = s;
                }
            }

        } else
        {
            resourceIds = new Integer[QzoneEmoticonConstants.EMO_RESOURCE.length];
            descriptions = new String[QzoneEmoticonConstants.EMO_RESOURCE.length];
            for(int j = 0; j < resourceIds.length; j++)
            {
                resourceIds[j] = Integer.valueOf(QzoneEmoticonConstants.EMO_RESOURCE[j]);
                if(flag)
                    descriptions[j] = QzoneEmoticonConstants.EMOJI_DESC[j];
            }

        }
    }

    @Override
    public int getCount() {
        return resourceIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the resource id.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewgroup) {
        LinearLayout linearlayout;
        // New cells are built in code. The icon is stored as the layout's tag so that recycled
        // cells can find it without a lookup.
        if(convertView == null)
        {
            ImageView icon = new ImageView(context);
            int iconSize = ViewUtils.dpToPx(30.0F);
            icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
            icon.setAdjustViewBounds(false);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            linearlayout = new LinearLayout(context);
            int screenWidth = ViewUtils.getScreenWidth();
            // A cell is one seventh of the screen wide. On a 1080 px screen it is 154 px wide and
            // (int)(1080 × 0.51180553 / 4) = 138 px tall.
            linearlayout.setLayoutParams(new AbsListView.LayoutParams(screenWidth / 7, (int)(screenWidth * 0.51180553F / 4f)));
            linearlayout.setGravity(Gravity.CENTER);
            linearlayout.addView(icon);
            linearlayout.setTag(icon);
        } else
        {
            linearlayout = (LinearLayout) convertView;
        }
        ImageView imageview = (ImageView) linearlayout.getTag();

        try
        {
            if(resourceIds[position].intValue() != 0) {
                // A bitmap already held in the shared icon cache is used first, and otherwise the
                // resource is loaded directly.
                Bitmap bitmap = QzoneEmotionUtils.iconHashMap.get(resourceIds[position]);
                if (bitmap == null) {
                    imageview.setImageResource(resourceIds[position].intValue());
                } else {
                    imageview.setImageBitmap(bitmap);
                }
                imageview.setVisibility(View.VISIBLE);

                // The flag is read again here, so descriptions may be null if it was off at
                // construction, and the description then falls back to an empty string only when
                // the array is empty.
                if (ScreenUtil.isFlagEnabled()) {
                    String description = "";
                    if (descriptions != null && descriptions.length > 0 && position <= descriptions.length) {
                        description = descriptions[position];
                    }
                    imageview.setContentDescription(description);
                }
            } else {
                imageview.setVisibility(View.GONE);
            }
        }

        catch(OutOfMemoryError e)
        {
        }

        // When an OutOfMemoryError is swallowed, the cell is still returned with whatever image it
        // last held.
        return linearlayout;
    }
}
