package com.syteria.proxy.feedcomponent.text;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqq.app.MobileQQ;

/**
 * Splits feed text into the cells a TextCellLayout draws: "@{uin:...,nick:...}" tags become user
 * name cells, "[em]eNNN[/em]" codes emoticon cells, links (when asked for) url cells,
 * "{text:...,color:hex}" tags coloured text cells, "{url:...,text:...}" tags url cells showing
 * their text, and the rest plain text cells.
 */
public class TextCellParser {
    public static final int DEFAULT_EMOJI_HEIGHT = ViewUtils.dpToPx(17f);

    // group 1: uin, 2: escaped nick of a user tag; group 3: code of an emoticon; group 4: a link;
    // 5: text, 6: colour of a colour tag; 7: url, 8: text, 9: post data of a link tag.
    static final Pattern TAG_PATTERN = Pattern.compile(
            "@\\{uin:(\\d+),nick:([^,}]*)[^}]*\\}|\\[em\\](e\\d+)\\[/em\\]|((?:https?://|www\\.)[\\w\\-.~:/?#@!$&'*+;=%]+)"
            + "|\\{text:([^,}]*),color:([0-9a-fA-F]{1,8})[^}]*\\}|\\{url:([^,}]*),text:([^,}]*)(?:,post:([^,}]*))?[^}]*\\}");

    public TextCellParser() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static ArrayList parse(TextLayoutBase host, String text, int textHeight, boolean parseLinks, boolean parseEmo) {
        return parse(host, text, textHeight, parseLinks, parseEmo, textHeight);
    }

    /**
     * Null text gives null. Emoticon cells are attached to host so they redraw it once their
     * drawable is there; with parseEmo false their codes stay plain text.
     */
    public static ArrayList parse(TextLayoutBase host, String text, int textHeight, boolean parseLinks, boolean parseEmo, int emoSize) {
        if (text == null) {
            return null;
        }
        ArrayList cells = new ArrayList();
        Matcher matcher = TAG_PATTERN.matcher(text);
        int plainStart = 0;
        int emoIndex = 0;
        while (matcher.find()) {
            TextCell cell;
            if (matcher.group(1) != null) {
                UserNameCell nameCell = new UserNameCell(3, unescapeNick(matcher.group(2)));
                nameCell.setUin(Long.parseLong(matcher.group(1)));
                cell = nameCell;
            } else if (matcher.group(3) != null && parseEmo) {
                EmoCell emoCell = new EmoCell(matcher.group(3), null);
                emoCell.cellIndex = emoIndex++;
                EmoObjectPool.getInstance().attach(emoCell, host);
                cell = emoCell;
            } else if (matcher.group(4) != null && parseLinks) {
                String url = matcher.group(4);
                cell = new UrlCell(url, url.startsWith("www.") ? "http://" + url : url, null);
            } else if (matcher.group(6) != null) {
                ColorTextCell colorCell = new ColorTextCell(9, unescapeNick(matcher.group(5)));
                colorCell.setTextColor((int) Long.parseLong(matcher.group(6), 16));
                cell = colorCell;
            } else if (matcher.group(7) != null) {
                cell = new UrlCell(unescapeNick(matcher.group(8)), unescapeNick(matcher.group(7)),
                        matcher.group(9) != null ? unescapeNick(matcher.group(9)) : null);
            } else {
                continue;
            }
            if (matcher.start() > plainStart) {
                cells.add(new TextCell(0, text.substring(plainStart, matcher.start())));
            }
            cells.add(cell);
            plainStart = matcher.end();
        }
        if (plainStart < text.length()) {
            cells.add(new TextCell(0, text.substring(plainStart)));
        }
        return cells;
    }

    public static ArrayList parseText(String text) {
        return parse(null, text, DEFAULT_EMOJI_HEIGHT, true, true);
    }

    /** The text as read: user tags become their nick names and emoticon codes are dropped. */
    public static String toPlainText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        ArrayList cells = parse(null, text, DEFAULT_EMOJI_HEIGHT, false, true);
        for (Object cell : cells) {
            if (!(cell instanceof EmoCell) && ((TextCell) cell).getText() != null) {
                sb.append(((TextCell) cell).getText());
            }
        }
        return sb.toString();
    }

    // Undoes the escaping of the tag writer: "%2C" is ",", "%7D" is "}", "%7B" is "{", "%3A" is ":"
    // and "%25" (last) is "%".
    static String unescapeNick(String nick) {
        return nick.replace("%2C", ",").replace("%7D", "}").replace("%7B", "{").replace("%3A", ":").replace("%25", "%");
    }
}
