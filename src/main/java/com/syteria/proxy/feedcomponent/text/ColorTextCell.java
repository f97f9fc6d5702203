package com.syteria.proxy.feedcomponent.text;

/**
 * A text cell drawn in its own color instead of the layout's.
 */
public class ColorTextCell extends TextCell {
    private static final long serialVersionUID = 1L;

    protected int textColor;
    private boolean hasTextColor;

    public ColorTextCell() {
        super();
    }

    public ColorTextCell(int type, String text) {
        super(type, text);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.hasTextColor = true;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    protected int getTextColor(int textColor, int linkColor) {
        return hasTextColor ? this.textColor : super.getTextColor(textColor, linkColor);
    }
}
