package unnamed;

import com.syteria.R;

/**
 * The attribute arrays the custom views read their XML attributes through; each index the views
 * read is the position of that attribute in its array.
 */
public class StyleableAttrs {
    public static final int[] ExtendGallery = R.styleable.ExtendGallery;
    public static final int[] VariableGradientView = R.styleable.VariableGradientView;
    public static final int[] attrs = R.styleable.BubbleUpFrameAnimView;
    public static final int[] CardView = R.styleable.QzCardView;
    public static final int[] roundRectImageView = R.styleable.RoundRectImageView;
    public static final int[] GiftBackgroundImageView = R.styleable.GiftBackgroundImageView;
    public static final int[] RATIO_STYLEABLE = R.styleable.FixedWidthRatioFrameLayout;
    public static final int[] MARKER_ATTRS = R.styleable.Markable;
    public static final int[] fiveAttrStyleable = R.styleable.CustomGridLayout;
    public static final int[] nineAttrStyleable = R.styleable.Markable;
    public static final int[] twelveAttrStyleable = R.styleable.CellTextView;
    public static final int[] oneAttrStyleable = R.styleable.RecommActionButtonStyle;
}
