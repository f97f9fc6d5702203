/*
 * Draws a comment-guide banner and handles taps on it. Each draw paints a background drawable and
 * a fixed text label, and, while state is 0, one icon in the bottom-right corner. The icon is
 * picked from the redPocket, rapidComment and doodle flags, or is an avatar fetched by
 * setImageUrl. All geometry is static, worked out once at class load from the font scale and the
 * bounds of AreaManager.icon551, and the icon bitmaps are shared by every instance until
 * reloadBitmaps rebuilds them. On touch, ACTION_DOWN arms a press and ACTION_UP records whether
 * the release landed in the hit rectangle before calling the container. getClickedElement then
 * turns that one-shot flag into a FeedElement.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class GuideCommentArea extends SubArea {

    /**
     * Scales with font size: at font scale 1.0 the text starts at x = 10, at 1.5 at x = 15.
     */
    static final int commentTextX = (int) (10.0f * FeedGlobalEnv.getInstance().getFontScale());
    //右下对齐
    static final int areaRight = AreaManager.icon551.getBounds().right;
    static final int areaBottom = AreaManager.icon551.getBounds().bottom;

    static final int iconPadding = FeedUIHelper.dpToPx(4.5f);
    /**
     * The icon is square, 29 px per unit of font scale, so 29 px at scale 1.0.
     */
    static final int iconWidth =
            (int) (FeedGlobalEnv.getInstance().getFontScale() * 29.0f);
    static final int iconHeight =
            (int) (FeedGlobalEnv.getInstance().getFontScale() * 29.0f);
    /**
     * Right-aligns the icon so it overhangs the area's right edge by 3 px per unit of font scale;
     * with areaRight 300 and scale 1.0 this gives 300 + 3 - 29 = 274.
     */
    static final int iconX =
            areaRight + (int) (3.0f * FeedGlobalEnv.getInstance().getFontScale()) - iconWidth;
    /**
     * Places the icon 30% of the way down the free vertical space, then adds the padding; with
     * areaBottom 100 and iconHeight 29 this is (int) (71 * 0.3) = 21, plus iconPadding.
     */
    static final int iconY = (int) ((areaBottom - iconHeight) * 0.3) + iconPadding;
    static final int buttonSize =
            (int) (20.0f * FeedGlobalEnv.getInstance().getFontScale());
    /**
     * The touchable zone starts 10 px per unit of font scale left of the icon, so a tap just
     * beside the icon still counts.
     */
    static final int hitAreaLeft = iconX - (int) (10.0f * FeedGlobalEnv.getInstance().getFontScale());

    static final int smallMargin =
            (int) (5.0f * FeedGlobalEnv.getInstance().getFontScale());
    /**
     * Same rectangle that getHitRect builds: widened by dp5 on the left, right and bottom, with
     * its top at 0.
     */
    public static Rect hitRect = new Rect(hitAreaLeft - AreaManager.dp5, 0, areaRight + AreaManager.dp5, areaBottom + AreaManager.dp5);

    /**
     * While this is 0 the icon is drawn and a release in the hit rectangle counts as a click; any
     * other value hides the icon and makes taps report the plain guide item.
     */
    public int state = 0;

    static {
        // Static initializers run in source order, so these bounds are set before the bitmap
        // fields below convert the same drawables.
        if (AreaManager.icon588 != null) {
            AreaManager.icon588.setBounds(0, 0, iconWidth, iconHeight);
        }
        if (AreaManager.icon718 != null) {
            AreaManager.icon718.setBounds(0, 0, iconWidth, iconHeight);
        }


    }

    /**
     * Shared by all instances; draw reads these fields each time, so reloadBitmaps takes effect on
     * the next draw of every area.
     */
    static Bitmap rapidCommentIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon588),
            commentIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon750),
            redPocketIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon751),
            doodleIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon718);
    /**
     * Used only to draw the icon bitmaps; the text is drawn with the Paint passed to draw, whose
     * colour draw changes.
     */
    public static final Paint paint = new Paint();

    static {
        paint.setAntiAlias(true);
    }

    /**
     * clicked is set on ACTION_UP and cleared by getClickedElement; pressed marks a down that has
     * not yet been released or cancelled.
     */
    boolean clicked, pressed, rapidComment, doodle, useAvatar;
    String imageUrl;

    public Bitmap avatarBitmap;

    public boolean redPocket;

    public GuideCommentArea() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        priority = 4;
    }

    /**
     * Redraws because the state decides whether the icon is painted; the flag setters below do not
     * redraw.
     */
    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setDoodle(boolean doodle) {
        this.doodle = doodle;
    }

    public void setRedPocket(boolean redPocket) {
        this.redPocket = redPocket;
    }

    public void setRapidComment(boolean rapidComment) {
        this.rapidComment = rapidComment;
    }

    public void setUseAvatar(boolean useAvatar) {
        this.useAvatar = useAvatar;
    }

    /**
     * Clears the old avatar first, so the comment icon shows until the new image arrives. A null
     * url leaves no avatar and makes hasImage false.
     */
    public void setImageUrl(String url) {
        this.imageUrl = url;
        avatarBitmap = null;
        if (url != null) {
            final String requestUrl = url;
            Drawable drawable = ImageLoader.getInstance().loadImage(url, new ImageLoader.ImageLoadListener() {
                @Override
                public void onImageProgress(String url, float progress, ImageLoader.Options options) {
                }

                @Override
                public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options) {
                    // Drops results for a URL that was replaced: after setImageUrl("a") and then
                    // setImageUrl("b"), the late result for "a" fails this check and is ignored.
                    if (!TextUtils.equals(requestUrl, imageUrl)) {
                        return;
                    }
                    // Scales the image to a 20 dp square, and falls back to a plain conversion
                    // when createBitmap returns null.
                    Bitmap bitmap = FeedEnv.getInstance().createBitmap(drawable, FeedUIHelper.dpToPx(20f),
                            FeedUIHelper.dpToPx(20f));
                    avatarBitmap = bitmap != null ? bitmap : FeedGlobalEnv.getInstance().toBitmap(drawable);
                }

                @Override
                public void onImageCanceled(String url, ImageLoader.Options options) {

                }

                @Override
                public void onImageFailed(String url, ImageLoader.Options options) {
                }


            });
            // A non-null return is converted at once, so an image the loader can supply
            // immediately needs no callback.
            if (drawable != null) {
                Bitmap bitmap = FeedEnv.getInstance().createBitmap(drawable, FeedUIHelper.dpToPx(20f),
                        FeedUIHelper.dpToPx(20f));
                avatarBitmap = bitmap != null ? bitmap : FeedGlobalEnv.getInstance().toBitmap(drawable);
            }
        }
    }

    /**
     * True as soon as a non-empty URL is set, even before its bitmap arrives, so draw also checks
     * avatarBitmap.
     */
    public boolean hasImage() {
        return !TextUtils.isEmpty(imageUrl);
    }

    @Override
    public int getWidth() {
        // The area reports no width; it draws at fixed static coordinates instead of a measured
        // size.
        return 0;
    }

    @Override
    public int getHeight() {
        return AreaManager.bannerHeight;
    }

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        //绘制评论背景

        AreaManager.icon551.draw(canvas);

        if (paint != null) {
            paint.setColor(AreaManager.color4);
        }

        try {
            // The label's baseline sits at half the banner height plus iconPadding; any exception
            // is printed and drawing goes on to the icon.
            canvas.drawText("评论", commentTextX, AreaManager.bannerHeight / 2 + iconPadding, paint);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Icon priority is redPocket, then rapidComment, then doodle. getClickedElement checks
        // doodle first but skips it when redPocket is set, so a click on the drawn red pocket icon
        // reports RED_POCKET_IMMEDIATELY.
        if (state == 0) {
            Bitmap bitmap = null;
            if (redPocket) {
                if (useAvatar) {
                    // The avatar is used only once its URL is set and its bitmap has arrived;
                    // until then the plain comment icon stands in.
                    bitmap = hasImage() && avatarBitmap != null ? avatarBitmap : commentIcon;
                } else {
                    bitmap = redPocketIcon;
                }
            } else if (rapidComment) {
                bitmap = rapidCommentIcon;
            } else if (doodle) {
                bitmap = doodleIcon;
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, iconX, iconY, GuideCommentArea.paint);
            }

        }
        // Always reports that it drew.
        return true;
    }

    @Override
    public void measure(int size, int type) {

    }

    @Override
    public void reset() {
        pressed = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, SubAreaShell container, boolean disbale) {
        // Only ACTION_DOWN claims the gesture by returning true; every other action returns false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressed && container != null) {
                // The container is told about every release that follows a press, even one outside
                // the rectangle, but only an in-rectangle release while state is 0 marks a click.
                if (state == 0 && getHitRect().contains(event.getX(), event.getY())) {
                    clicked = true;
                } else {
                    clicked = false;
                }
                container.onAreaClick(this, null);
            }
            // Clears the press after each release so the next gesture must start with a fresh
            // ACTION_DOWN.
            reset();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            reset();
        }
        return false;
    }

    /**
     * One-shot: the first call after a click returns the specific element and clears the flag, so
     * a second call returns COMMENT_GUIDE_ITEM. With only rapidComment set it returns
     * RAPID_COMMENT_IMMEDIATELY, provided state is still 0.
     */
    public Object getClickedElement() {
        if (clicked) {
            clicked = false;
            if (doodle && !redPocket) {
                return FeedElement.ADD_DOODLE_COMMENT;
            } else if (redPocket) {
                return FeedElement.RED_POCKET_IMMEDIATELY;
            } else if (rapidComment && state == 0) {
                return FeedElement.RAPID_COMMENT_IMMEDIATELY;
            } else {
                return FeedElement.COMMENT_GUIDE_ITEM;
            }
        } else {
            return FeedElement.COMMENT_GUIDE_ITEM;
        }
    }

    public RectF getHitRect() {
        // Builds a new RectF on each call, with the same edges as the static hitRect.
        return new RectF(hitAreaLeft - AreaManager.dp5, 0, areaRight + AreaManager.dp5, areaBottom + AreaManager.dp5);
    }

    /**
     * Applies the icon size again and rebuilds all four shared bitmaps from the current
     * AreaManager drawables.
     */
    public static void reloadBitmaps() {
        AreaManager.icon588.setBounds(0, 0, iconWidth, iconHeight);
        rapidCommentIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon588);
        commentIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon750);
        redPocketIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon751);
        AreaManager.icon718.setBounds(0, 0, iconWidth, iconHeight);
        doodleIcon = FeedGlobalEnv.getInstance().toBitmap(AreaManager.icon718);
        paint.setAntiAlias(true);
    }

    public String getLabel() {
        // Follows the same order as getClickedElement for redPocket and rapidComment; the doodle
        // flag never changes the label.
        return redPocket ? "红包打赏" : (rapidComment && state == 0) ? "快评" : "评论";
    }
}
