package com.syteria.proxy.feedcomponent.text;

/**
 * A link in the text: shown as its text, it opens url (with post data when set) when clicked.
 */
public class UrlCell extends ColorTextCell {
    private static final long serialVersionUID = 1L;

    public String url;
    public String post;
    /** What a click does: 2 opens the feed instead of the link. */
    public int action;

    public UrlCell(String text, String url, String post) {
        super(4, text);
        this.url = url;
        this.post = post;
        setClickable(true);
    }

    public String getUrl() {
        return url;
    }

    public String getPost() {
        return post;
    }

    public int getAction() {
        return action;
    }

    @Override
    public boolean canCopy() {
        return false;
    }
}
