/*
 * Draws a flower image with four numeric counters beside it (water, sunshine, love, nutrition),
 * each with a small icon. setData accepts a WidgetFlowerData, and only when it differs from the
 * held one does refreshContent rebuild the description text and load or scale the bitmaps. onDraw,
 * getWidth and getHeight then read those fields, so nothing useful is drawn until refreshContent
 * has run with data. The flower image comes from a URL through ImageLoader, and a bundled default
 * drawable is used while none is held. openJumpPage and onResume share jumpPending, so returning
 * from the flower page posts a refresh task on a background thread once.
 */
package com.syteria.cover.business;

import com.syteria.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.syteria.cover.business.model.WidgetFlowerData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageUtil;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.FlowerImageListener;
import unnamed.FlowerRefreshTask;
import unnamed.FlowerClickListener;

public class QZoneWidgetFlowerController extends QZoneWidgetBaseController {

    /**
     * Starts from a dimension resource, but refreshContent overwrites it with the loaded image's
     * width scaled to flowerHeight, keeping its aspect ratio.
     */
    private int flowerWidth;
    private int flowerHeight;

    /**
     * Width of the fallback image: a fraction of flowerWidth until the default drawable is
     * decoded, then that drawable's scaled width.
     */
    private int defaultWidth;
    private Bitmap defaultIcon;

    private int iconWidth;
    private int iconHeight;
    private int padding;

    private Bitmap iconBitmap;
    private Bitmap loveIcon;
    private Bitmap nutritionIcon;
    private Bitmap sunshineIcon;
    private Bitmap waterIcon;

    private Paint paint;
    /**
     * URL of the image now held in iconBitmap; refreshContent compares it with new data to decide
     * whether to reload.
     */
    private String iconUrl;

    private String description;

    /**
     * Volatile so a flag set by openJumpPage is seen by onResume even if they run on different
     * threads.
     */
    private volatile boolean jumpPending;

    /**
     * Created lazily by ensureImageListener and reused for every later load.
     */
    private ImageLoadListener imageListener;

    private WidgetFlowerData flowerData;

    public QZoneWidgetFlowerController(Context context, android.os.Handler handler) {
        super(context, handler);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.type = 3;
        this.context = context;
        // With a null context every size stays zero and paint stays null, so onDraw draws nothing
        // and getWidth adds no text widths.
        if (this.context != null) {
            flowerWidth = (int) this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_flower_width);
            flowerHeight = (int) this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_flower_height);
            defaultWidth = (int) (flowerWidth * 0.84090906f);
            iconWidth = (int) this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_ikon_width);
            iconHeight = (int) this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_ikon_height);
            padding = (int) this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_ikon_padding);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextSize(this.context.getResources().getDimensionPixelSize(R.dimen.widget_flower_text_font_szie));
            paint.setColor(this.context.getResources().getColor(R.color.widget_color_GC5));
            // The shadow is offset one pixel right and down with a one-pixel blur, in a second
            // resource colour.
            paint.setShadowLayer(1, 1, 1, this.context.getResources().getColor(R.color.widget_color_GC16));

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Text needs paint and flowerData, so both guard the whole layout.
        if (canvas != null && flowerData != null && paint != null && context != null) {
            int flowerDefaultStartXOffset = 0;
            if (iconBitmap != null) {
                canvas.drawBitmap(iconBitmap, 0, 0, paint);
                flowerDefaultStartXOffset += flowerWidth;
            } else if (defaultIcon != null) {
                canvas.drawBitmap(defaultIcon, 0, 0, paint);
                flowerDefaultStartXOffset += defaultWidth;
            }

            // The counters start one padding right of whichever flower image was drawn; with
            // neither image they start at x = padding.
            flowerDefaultStartXOffset += padding;

            int offsetY = 0;
            // Centres two icon rows in the flower height with equal gaps. Example: flowerHeight 60
            // and iconHeight 20 give offsetY (60 - 40) / 4 = 5, so the top icon sits at y 5 and
            // the bottom icon at 60 - 20 - 5 = 35.
            if ((flowerHeight) > (iconHeight * 2)) {
                offsetY = (flowerHeight - iconHeight * 2) / 4;
            }

            if (waterIcon != null) {
                int x = flowerDefaultStartXOffset;
                int y = offsetY;
                canvas.drawBitmap(waterIcon, x, y, paint);
            }
            if (sunshineIcon != null) {
                int x = flowerDefaultStartXOffset;
                int y2 = flowerHeight - iconHeight - offsetY;
                canvas.drawBitmap(sunshineIcon, x, y2, paint);
            }


            int textOffset = (flowerDefaultStartXOffset + iconWidth + padding);

            // ascent is negative, so this difference is the full line height. Adding it to offsetY
            // places the top baseline one line below the top gap.
            int fontHeight_I = (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
            int textOffsetY_I = offsetY + fontHeight_I;
            int txtWaterHeightOffsetY = textOffsetY_I;
            canvas.drawText("" + flowerData.water, (textOffset), (textOffsetY_I), paint);


            // Puts the bottom baseline so descenders end offsetY above the bottom edge, mirroring
            // the top row.
            float txtSunShineHeightOffsetY = flowerHeight - paint.getFontMetrics().descent - offsetY;
            canvas.drawText("" + flowerData.sunshine, textOffset, txtSunShineHeightOffsetY, paint);


            int txtWaterWidth = (int) paint.measureText("" + flowerData.water);
            int txtSunshineWidth = (int) paint.measureText("" + flowerData.sunshine);

            // The second column starts after the wider of the two first-column numbers, so both
            // rows line up.
            textOffset += Math.max(txtWaterWidth, txtSunshineWidth);

            // Three paddings separate the first column's text from the second column's icons.
            int icon_offset = (padding * 3) + textOffset;
            if (loveIcon != null) {
                int x = icon_offset;
                int y = offsetY;
                canvas.drawBitmap(loveIcon, x, y, paint);
            }
            if (nutritionIcon != null) {
                int x = icon_offset;
                int y = flowerHeight - iconHeight - offsetY;
                canvas.drawBitmap(nutritionIcon, x, y, paint);
            }

            textOffset = (icon_offset + iconWidth + padding);

            // The love and nutrition values reuse the baselines of the water and sunshine rows.
            canvas.drawText("" + flowerData.love, textOffset, txtWaterHeightOffsetY, paint);
            canvas.drawText("" + flowerData.nutrition, textOffset, txtSunShineHeightOffsetY, paint);
        }
    }


    @Override
    public void setData(Object data) {
        if (data != null) {
            // Data of another type, or data equal to the held one, is ignored, so unchanged
            // updates cause no reload.
            if (data instanceof WidgetFlowerData && isNewData(data)) {
                flowerData = (WidgetFlowerData) data;
                refreshContent();
            }
        }
    }

    public boolean isNewData(Object data) {
        boolean ret = false;
        if (data != null && data instanceof WidgetFlowerData) {
            // Returns true when nothing is held yet; otherwise it relies on
            // WidgetFlowerData.equals.
            ret = flowerData == null || !flowerData.equals((WidgetFlowerData) data);
        }
        return ret;
    }

    protected void refreshContent() {
        if (flowerData != null && context != null) {
            // Rebuilt on every accepted update; getDescription returns null until this first runs.
            description = "花藤的浇水值:"
                    + flowerData.water + ",阳光值:"
                    + flowerData.sunshine + ",爱心值:"
                    + flowerData.love + ",施肥值:"
                    + flowerData.nutrition;

            boolean isNeedReload = false;

            // The image is reloaded if none is held, or if the URL differs from the loaded one. A
            // held image with a null iconUrl is kept.
            if (iconBitmap == null) {
                isNeedReload = true;
            } else if (iconUrl != null) {
                isNeedReload = !iconUrl.equals(flowerData.icon);
            }


            if (isNeedReload) {
                iconBitmap = null;
                if (!TextUtils.isEmpty(flowerData.icon)) {
                    ensureImageListener();
                    Drawable drawable = null;
                    // The image is scaled right away only when loadImage returns a
                    // SpecifiedBitmapDrawable. Otherwise iconBitmap stays null and the default
                    // image is drawn, with imageListener handed to the loader.
                    drawable = ImageLoader.getInstance().loadImage(flowerData.icon, imageListener);
                    if (drawable != null && drawable instanceof SpecifiedBitmapDrawable) {
                        if (drawable != null) {
                            SpecifiedBitmapDrawable specifiedBitmapDrawable = (SpecifiedBitmapDrawable) drawable;
                            Bitmap sourceBitmap = specifiedBitmapDrawable.getBitmap();
                            // Scales to flowerHeight and keeps the aspect ratio. Example: a
                            // 200x100 source with flowerHeight 60 gives width 200 * 60 / 100 =
                            // 120.
                            flowerWidth = (sourceBitmap.getWidth() * flowerHeight) / sourceBitmap.getHeight();
                            iconBitmap = Bitmap.createScaledBitmap(sourceBitmap, flowerWidth, flowerHeight, false);
                            iconUrl = flowerData.icon;
                        }
                    }
                }
            }

            // The default image is decoded only once, and only while no remote image is held.
            if (iconBitmap == null && defaultIcon == null) {
                // Decoded at a 100x100 request size, then scaled to flowerHeight, with
                // defaultWidth derived the same way as flowerWidth.
                Bitmap bitmap = ImageUtil.decodeResource(context.getResources(), R.drawable.qzone_flower_icon_default, 100, 100);
                if (bitmap != null) {
                    defaultWidth = (bitmap.getWidth() * flowerHeight) / bitmap.getHeight();
                    defaultIcon = Bitmap.createScaledBitmap(bitmap, defaultWidth, flowerHeight, false);
                }
            }


            // Each small icon is decoded only on the first refresh that finds it null, then kept
            // for every later draw.
            if (loveIcon == null) {
                Bitmap bitmap = ImageUtil.decodeResource(context.getResources(), R.drawable.qzone_widget_icon_aixin, iconWidth, iconHeight);
                if (bitmap != null) {
                    loveIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, false);
                }
            }
            if (nutritionIcon == null) {
                Bitmap bitmap = ImageUtil.decodeResource(context.getResources(), R.drawable.qzone_widget_icon_shifei, iconWidth, iconHeight);
                if (bitmap != null) {
                    nutritionIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, false);
                }
            }
            if (sunshineIcon == null) {
                Bitmap bitmap = ImageUtil.decodeResource(context.getResources(), R.drawable.qzone_widget_icon_sunshine, iconWidth, iconHeight);
                if (bitmap != null) {
                    sunshineIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, false);
                }
            }
            if (waterIcon == null) {
                Bitmap bitmap = ImageUtil.decodeResource(context.getResources(), R.drawable.qzone_widget_icon_jiaoshui, iconWidth, iconHeight);
                if (bitmap != null) {
                    waterIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, false);
                }
            }
        }
    }

    @Override
    public String getDescription() {
        return description;
    }


    /**
     * Passes this controller to the listener so one instance serves every loadImage call.
     */
    private void ensureImageListener() {
        if (imageListener == null) {
            imageListener = new FlowerImageListener(this);
        }
    }

    @Override
    public int getWidth() {
        int width = 0;
        if (flowerData != null) {
            // Matches the image width onDraw uses, but adds defaultWidth even when no default
            // image has been decoded yet.
            width += (iconBitmap != null ? flowerWidth : defaultWidth);
            // Two icons, six paddings and the wider number of each column, as onDraw lays them out.
            int width1 = iconWidth * 2 + padding * 6;
            if (paint != null) {
                width1 += Math.max((int) paint.measureText("" + flowerData.water), (int) paint.measureText("" + flowerData.sunshine));
                width1 += Math.max((int) paint.measureText("" + flowerData.love), (int) paint.measureText("" + flowerData.nutrition));
            }


            int width2 = iconWidth * 2 + padding * 6;
            if (paint != null) {
                width2 += (int) paint.measureText("" + flowerData.sunshine);
                width2 += (int) paint.measureText("" + flowerData.nutrition);
            }

            width += Math.max(width1, width2);
        }
        return width;
    }

    /**
     * Zero until data is set, then the flower height, which every element in onDraw fits within.
     */
    @Override
    public int getHeight() {
        int height = 0;
        if (flowerData != null) {
            height += flowerHeight;
        }
        return height;
    }

    @Override
    public int getType() {
        return this.type;
    }

    /**
     * The flag is set after the jump is started; onResume consumes it.
     */
    public void openJumpPage() {
        QZoneJumpUrlManager.jumpToFlowerPage(this.context);
        jumpPending = true;
    }

    @Override
    public void onResume() {
        if (jumpPending) {
            if (handler != null) {
                // FlowerRefreshTask runs on the shared background handler thread, not on the
                // handler field, which is only checked for null here.
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new FlowerRefreshTask(this));
            }
            // Cleared even when handler is null, so a single jump triggers at most one refresh
            // attempt.
            jumpPending = false;
        }
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        // Each call returns a new listener bound to this controller.
        return new FlowerClickListener(this);
    }

}
