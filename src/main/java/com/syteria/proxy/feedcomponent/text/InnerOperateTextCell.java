package com.syteria.proxy.feedcomponent.text;

/**
 * A cell the layout adds itself to operate on the text ("view full text", expand, fold): it is
 * one word that never wraps.
 */
public class InnerOperateTextCell extends ColorTextCell {
    private static final long serialVersionUID = 1L;

    public InnerOperateTextCell(int type, String text) {
        super(type, text);
        setClickable(true);
    }

    @Override
    public boolean canBreak() {
        return false;
    }
}
