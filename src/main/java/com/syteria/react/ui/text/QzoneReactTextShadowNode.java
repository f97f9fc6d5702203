/*
 * Holds text props for React Native text and turns a tree of these nodes into one styled Spanned
 * before layout. Only the non-virtual root gets a measure function. Before layout, the root walks
 * itself and its nested virtual children depth first, appending each node's text and recording a
 * span for each style it set, then applies those spans and keeps the result in
 * mPreparedSpannedText. That text goes to the native view through the UI operation queue. Any
 * property change marks the node updated and, on the root, dirty, so layout measures again.
 */
package com.syteria.react.ui.text;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import com.facebook.csslayout.CSSNode;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ReactProp;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.UIViewOperationQueue;
import com.facebook.react.views.text.CustomStyleSpan;
import com.facebook.react.views.text.ReactTagSpan;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import mqq.app.MobileQQ;

import unnamed.SpanApplier;
import unnamed.TextMeasureFunction;

/**
 * Shadow node holding the text properties; builds the spanned text from this node and its
 * nested text nodes before layout.
 */
public class QzoneReactTextShadowNode extends LayoutShadowNode
{
    public static final String PROP_TEXT = "text";
    public static final int SCREEN_WIDTH = FeedGlobalEnv.getInstance().getScreenWidth();
    public static final TextPaint sTextPaintInstance = new TextPaint();
    /**
     * Marks a numeric property as not set by JS; the setters and the span builder compare against
     * it.
     */
    public static final int UNSET = -1;
    public static final Pattern pattern = Pattern.compile("(\\{url:).*?(\\})");
    public static final Pattern emoji_pattern = Pattern.compile("(\\[em]).*?(\\[/em])");
    private static final CSSNode.MeasureFunction TEXT_MEASURE_FUNCTION;
    /**
     * Built by onBeforeLayout on the root only; it stays null on nested virtual nodes.
     */
    public Spanned mPreparedSpannedText;
    public int mNumberOfLines;
    public int mLineHeight;
    public int mFontSize;
    public int mMaxWidth;
    private int mBackgroundColor;
    private int mColor;
    private String mText;
    private boolean mIsBackgroundColorSet;
    private boolean mIsColorSet;
    private int mFontStyle;
    private int mFontWeight;
    private String mFontFamily;
    /**
     * True for nodes nested inside another text node; they contribute spans but are neither
     * measured nor sent to a view on their own.
     */
    private final boolean mIsVirtual;

    /**
     * Appends this node's text, then each child's text in order, so the range start..end covers
     * the node's own text and all its descendants' text. Child spans are added to ops before this
     * node's: for node A with children B and C, the list is B's, then C's, then A's. Any child
     * that is not a text shadow node throws IllegalViewOperationException.
     */
    private static final void buildSpannedFromTextCSSNode(QzoneReactTextShadowNode textCSSNode, SpannableStringBuilder sb, List<SpanApplier> ops) {
        int start = sb.length();
        if (textCSSNode.mText != null) {
            sb.append(textCSSNode.mText);
        }
        int i = 0;
        int length = textCSSNode.getChildCount();
        while (i < length) {
            ReactShadowNode baseShadowNode = textCSSNode.getChildAt(i);
            if (baseShadowNode instanceof QzoneReactTextShadowNode) {
                QzoneReactTextShadowNode reactTextNode = (QzoneReactTextShadowNode) baseShadowNode;
                buildSpannedFromTextCSSNode(reactTextNode, sb, ops);
                // The child's pending update is consumed here because its text is now part of the
                // parent's Spanned.
                reactTextNode.markUpdateSeen();
            } else {
                throw new IllegalViewOperationException("Unexpected view type nested under text node: " + baseShadowNode.getClass());
            }
            i++;
        }
        int end = sb.length();
        if (end >= start) {
            if (textCSSNode.mIsColorSet) {
                ops.add(new SpanApplier(start, end, new ForegroundColorSpan(textCSSNode.mColor)));
            }
            if (textCSSNode.mIsBackgroundColorSet) {
                ops.add(new SpanApplier(start, end, new BackgroundColorSpan(textCSSNode.mBackgroundColor)));
            }
            if (textCSSNode.mFontSize != UNSET) {
                ops.add(new SpanApplier(start, end, new AbsoluteSizeSpan(textCSSNode.mFontSize)));
            }
            // A style span is added once any of style, weight or family was set; the parts left
            // unset are passed as UNSET or null.
            if (!(textCSSNode.mFontStyle == UNSET && textCSSNode.mFontWeight == UNSET && textCSSNode.mFontFamily == null)) {
                ops.add(new SpanApplier(start, end, new CustomStyleSpan(
                        textCSSNode.mFontStyle,
                        textCSSNode.mFontWeight,
                        textCSSNode.mFontFamily,
                        textCSSNode.getThemedContext().getAssets())));
            }

            // Every node's range carries its tag, so a position in the text can be traced back to
            // the node that produced it.
            ops.add(new SpanApplier(start, end, new ReactTagSpan(textCSSNode.getReactTag())));
        }
    }

    /**
     * Collects spans, then applies them last to first, so each node's spans are set before those
     * of its descendants.
     */
    protected static final Spanned fromTextCSSNode(QzoneReactTextShadowNode textCSSNode) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        List<SpanApplier> ops = new ArrayList();
        buildSpannedFromTextCSSNode(textCSSNode, sb, ops);
        // If the root has no font size, a 14sp default covering the whole text is set before any
        // collected span, so node size spans are applied after it.
        if (textCSSNode.mFontSize == UNSET) {
            sb.setSpan(new AbsoluteSizeSpan((int) Math.ceil((double) PixelUtil.toPixelFromSP(14.0f))), 0, sb.length(), 17);
        }
        for (int i = ops.size() - 1; i >= 0; i--) {
            ops.get(i).applySpan(sb);
        }
        return sb;
    }


    private static int parseNumericFontWeight(String fontWeightString) {
        // Accepts only whole hundreds from 100 to 900: "600" gives ('6' - 48) * 100 = 600, while
        // "650", "000" or "1000" give UNSET.
        return (fontWeightString.length() != 3 || !fontWeightString.endsWith("00") || fontWeightString.charAt(0) > '9' || fontWeightString.charAt(0) < '1') ? UNSET : (fontWeightString.charAt(0) - 48) * 100;
    }

    public QzoneReactTextShadowNode(boolean isVirtual) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.mNumberOfLines = UNSET;
        this.mLineHeight = UNSET;
        this.mFontSize = UNSET;
        this.mFontStyle = UNSET;
        this.mFontWeight = UNSET;
        this.mFontFamily = null;
        this.mIsVirtual = isVirtual;
        // Only the root is measured by the layout engine; nested nodes' text is measured as part
        // of the root's Spanned.
        if (!isVirtual) {
            setMeasureFunction(TEXT_MEASURE_FUNCTION);
        }
    }

    /**
     * Rebuilding here means each layout pass picks up property changes on any nested node, since
     * the root walks the whole subtree.
     */
    public void onBeforeLayout() {
        if (!this.mIsVirtual) {
            this.mPreparedSpannedText = fromTextCSSNode(this);
            markUpdated();
        }
    }

    /**
     * Calling dirty() on the root forces the layout engine to run the measure function again for
     * the new text.
     */
    protected void markUpdated() {
        super.markUpdated();
        if (!this.mIsVirtual) {
            dirty();
        }
    }

    /**
     * Reads text, numberOfLines, maxWidth, lineHeight, fontSize and color from one map; a null map
     * changes nothing. numberOfLines and lineHeight keep their old values when absent, while
     * maxWidth and fontSize are recomputed on every call.
     */
    @ReactProp(name = "text")
    public void setText(ReadableMap textMap) {
        if (textMap != null) {
            this.mText = textMap.getString(PROP_TEXT);
            if (textMap.hasKey("numberOfLines")) {
                this.mNumberOfLines = textMap.getInt("numberOfLines");
            }

            int maxWidth = 0;
            if (textMap.hasKey("maxWidth")) {
                maxWidth = textMap.getInt("maxWidth");
            }
            // A maxWidth of 0, or a missing key, falls back to the screen width minus 20dp.
            if(maxWidth == 0){
                this.mMaxWidth = SCREEN_WIDTH - ViewUtils.dpToPx(20f);
            }else {
                this.mMaxWidth = maxWidth;
            }

            if (textMap.hasKey("lineHeight")) {
                this.mLineHeight = textMap.getInt("lineHeight");
            }

            float fontSize = -1.0f;
            if (textMap.hasKey("fontSize")) {
                fontSize = (float) textMap.getDouble("fontSize");
            }
            // fontSize arrives in sp and is stored in pixels, rounded up: 15sp at a scaled density
            // of 1.5 gives 22.5, stored as 23. A missing key stores -1, which equals UNSET.
            this.mFontSize = (int) (fontSize != -1.0f ? (float) Math.ceil((double) PixelUtil.toPixelFromSP(fontSize)) : fontSize);

            String color = textMap.getString("color");

            // An empty or unparsable color leaves mColor unchanged; parse failures are logged, not
            // thrown.
            if (!TextUtils.isEmpty(color)) {
                try {
                    this.mColor = Color.parseColor(color);
                } catch (Throwable e) {
                    QZLog.e("QzText", "exception parsing color " + color, e);
                }
            }
            markUpdated();
        }
    }

    @ReactProp(name = "backgroundColor")
    public void setBackgroundColor(Integer color) {
        // The non-virtual root ignores this prop, so background spans come only from nested text
        // nodes.
        if (isVirtualAnchor()) {
            return;
        }
        this.mIsBackgroundColorSet = color != null;
        if (this.mIsBackgroundColorSet) {
            this.mBackgroundColor = color.intValue();
        }
        markUpdated();
    }

    @ReactProp(name = "fontFamily")
    public void setFontFamily(String fontFamily) {
        this.mFontFamily = fontFamily;
        markUpdated();
    }

    @ReactProp(name = "fontWeight")
    public void setFontWeight(String fontWeightString) {
        // Weights of 500 and above, or "bold", map to 1; "normal" or numeric weights below 500 map
        // to 0; anything else maps to UNSET. So "700" gives 1 and "300" gives 0.
        int fontWeightNumeric = fontWeightString != null ? parseNumericFontWeight(fontWeightString) : UNSET;
        int fontWeight = ((fontWeightNumeric >= 500) || "bold".equals(fontWeightString))
                ? 1 : ((("normal".equals(fontWeightString)) || (fontWeightNumeric != UNSET && fontWeightNumeric < 500))
                ? 0 : UNSET);
        // Only a real change marks the node updated, so repeating the same value causes no
        // relayout.
        if (fontWeight != this.mFontWeight) {
            this.mFontWeight = fontWeight;
            markUpdated();
        }
    }

    @ReactProp(name = "fontStyle")
    public void setFontStyle(String fontStyleString) {
        int fontStyle = UNSET;
        // Any string other than italic or normal, including null, resets the style to UNSET.
        if ("italic".equals(fontStyleString)) {
            fontStyle = 2;
        } else if ("normal".equals(fontStyleString)) {
            fontStyle = 0;
        }
        if (fontStyle != this.mFontStyle) {
            this.mFontStyle = fontStyle;
            markUpdated();
        }
    }

    public boolean isVirtualAnchor() {
        return !this.mIsVirtual;
    }

    public boolean isVirtual() {
        return this.mIsVirtual;
    }

    /**
     * Only the root sends extra data: its prepared Spanned is queued for the native view with the
     * same tag. Nothing is queued before the first onBeforeLayout.
     */
    public void onCollectExtraUpdates(UIViewOperationQueue uiViewOperationQueue) {
        if (!this.mIsVirtual) {
            super.onCollectExtraUpdates(uiViewOperationQueue);
            if (this.mPreparedSpannedText != null) {
                uiViewOperationQueue.enqueueUpdateExtraData(getReactTag(), this.mPreparedSpannedText);
            }
        }
    }

    static {
        sTextPaintInstance.setFlags(1);
        TEXT_MEASURE_FUNCTION = new TextMeasureFunction();
    }

}
