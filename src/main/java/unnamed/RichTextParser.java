/*
 * Splits a marked-up string into an ordered list of rich-text elements. parseRichText copies the
 * input into a StringBuilder, and parseElements scans it with one regex, RICH_TEXT_PATTERN when
 * camake is true or PLAIN_PATTERN otherwise, handing each match to the tryParse helpers in a fixed
 * order and then to the [em] smiley and colored-text checks. Overlapping elements are then pruned,
 * and fillContentGaps wraps the plain text around them in ContentElements. Finally parseRichText
 * calls replace on every element against the same builder, threading a running offset.
 * parseEmoticons, parseEm2Emoticons and parseHighlights are separate entry points that each scan
 * for one kind of markup.
 */
package unnamed;

import com.jalnovik.utils.richtext.element.AtElement;
import com.jalnovik.utils.richtext.element.ColorElement;
import com.jalnovik.utils.richtext.element.ContentElement;
import com.jalnovik.utils.richtext.element.CustomUrlElement;
import com.jalnovik.utils.richtext.element.HighlightElement;
import com.jalnovik.utils.richtext.element.NickNameElement;
import com.jalnovik.utils.richtext.element.RichTextElement;
import com.jalnovik.utils.richtext.element.SmileyElement;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.widget.QzoneEmotionUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

/**
 * 富文本解析工具类
 *
 */
public class RichTextParser {

    private static final String TAG = "OptimizedRichTextParserEx";
    public static final int UNSET_POSITION = Integer.MIN_VALUE;

    /**
     * 解析 昵称
     */
    private static NickNameElement parseNickName(String content) {

        // Expects the form <uin:123,nickname:Bob>: the uin is the text between "uin:" and
        // ",nickname:", and the name runs from after ",nickname:" up to but not including the last
        // character, which drops the closing delimiter.
        String uinPrefix = "uin:";
        String nicknamePrefix = ",nickname:";

        int uinStart = content.indexOf(uinPrefix) + uinPrefix.length();
        int nicknameStart = content.indexOf(nicknamePrefix);
        if (uinStart == -1 || nicknameStart == -1) {
            return null;
        }

        String uinStr = content.substring(uinStart, nicknameStart);
        String nameStr = content.substring(nicknameStart + nicknamePrefix.length(), content.length() - 1);

        NickNameElement element = new NickNameElement();
        // The name passes through TextCodec.decode, while the uin is parsed as a Long; a
        // non-numeric uin is swallowed and leaves uin unassigned here.
        element.nickName = TextCodec.decode(nameStr);
        try {
            element.uin = Long.valueOf(uinStr);
        } catch (Exception e) {
            // ignore
        }
        return element;
    }

    /**
     * 解析彩色文本
     */
    public static ColorElement parseColorElement(String content) {
        // Reads {text:Hi,color:ff0000}: text is everything between "text:" and ",color:", and the
        // color is what follows ",color:" minus the final character, parsed as hexadecimal, so
        // ff0000 gives 16711680.
        String textPrefix = "text:";
        String colorPrefix = ",color:";
        int textStart = content.indexOf(textPrefix) + textPrefix.length();
        int colorStart = content.indexOf(colorPrefix);
        if (textStart == -1 || colorStart == -1) {
            return null;
        }
        ColorElement element = new ColorElement();
        element.text = content.substring(textStart, colorStart);

        String colorStr = content.substring(colorStart + colorPrefix.length(), content.length() - 1);
        try {
            // A malformed hex value is ignored, so the element is still returned with its text but
            // no color assigned.
            element.color = Integer.valueOf(colorStr, 16);
        } catch (Exception e) {
            // ignore
        }
        return element;
    }

    /**
     * 表情解析
     */
    public static void parseEmoticons(ArrayList<RichTextElement> list, ArrayList<RichTextElement> animationList, StringBuilder sb) {
        // Each match is split by its index: indices from 0 to SMILEY_COUNT - 1 become type-2
        // smileys added to list, and anything else becomes a type-3 smiley with a URL, added to
        // animationList.
        Matcher matcher = RichTextPatterns.EMOTICON_PATTERN.matcher(sb);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String content = matcher.group();
            int emoId = QzoneEmotionUtils.getEmoIndex(content);
            SmileyElement element;
            ArrayList<RichTextElement> target;

            if (emoId >= 0 && emoId < EmoticonConfig.SMILEY_COUNT) {
                element = new SmileyElement(2);
                target = list;
            } else {
                element = new SmileyElement(3);
                target = animationList;
                // The code between [em] and [/em] keys the URL lookup; when the configured lookup
                // throws, a URL built from that code is used instead.
                int emoStart = content.indexOf("[em]") + "[em]".length();
                int emoEnd = content.indexOf("[/em]");
                if (emoStart == -1 || emoEnd == -1) continue;
                String smileyStr = (String) content.subSequence(emoStart, emoEnd);
                String url;
                try {
                    url = QzoneEmotionUtils.getEmoUrlFromConfig(smileyStr);
                } catch (Exception e) {
                    url = "https://emoticon-cdn.example/em/" + smileyStr + ".gif";
                }
                element.smileyUrl = url;
            }

            element.startPosition = start;
            element.endPosition = end;
            element.smileyCode = content;
            element.smileyIndex = emoId;
            target.add(element);
        }
    }

    /**
     * em2表情解析
     */
    public static void parseEm2Emoticons(ArrayList<RichTextElement> list, ArrayList<RichTextElement> animationList, StringBuilder sb) {
        // Every match becomes a type-3 smiley in animationList, built from the attribute map that
        // parseEm2Attributes returns.
        Matcher matcher = RichTextPatterns.EM2_PATTERN.matcher(sb);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String content = matcher.group();
            HashMap<String, String> attrs = RichTextPatterns.parseEm2Attributes(content);
            // index stays 0 when the attribute is missing or not a number.
            int emoId = 0;
            try {
                emoId = Integer.valueOf(attrs.get("index"));
            } catch (Exception e) {}
            SmileyElement element = new SmileyElement(3);
            int emoStart = content.indexOf("[em2]") + "[em2]".length();
            int emoEnd = content.indexOf("[/em2]");
            if (emoStart == -1 || emoEnd == -1) continue;
            String smileyStr = attrs.get("emoid");
            String url;
            try {
                url = QzoneEmotionUtils.getEmoUrlFromConfig(smileyStr);
            } catch (Exception e) {
                url = "https://emoticon-cdn.example/em/" + smileyStr + ".gif";
            }
            element.smileyUrl = url;
            try {
                // width and height share one try block, so a bad width also leaves height
                // unparsed.
                element.width = Integer.valueOf(attrs.get("width"));
                element.height = Integer.valueOf(attrs.get("height"));
            } catch (Exception e) {}
            element.startPosition = start;
            element.endPosition = end;
            // The stored code is rewritten to the [em]emoid[/em] form rather than the raw [em2]
            // text.
            element.smileyCode = "[em]" + attrs.get("emoid") + "[/em]";
            element.smileyIndex = emoId;
            animationList.add(element);
        }
    }

    /**
     * @ 元素解析
     */
    private static AtElement parseAtElement(String content, boolean atMark) {
        String uinPrefix = "uin:";
        String nickPrefix = ",nick:";
        String whoPrefix = ",who:";

        // Trace for @{uin:123,nick:Ann,who:2}: uin is "123", the nick runs from after ",nick:" up
        // to ",who:", and who is parsed from after ",who:" up to the last character, giving 2.
        int uinStart = content.indexOf(uinPrefix) + uinPrefix.length();
        int nickStart = content.indexOf(nickPrefix);
        int whoStart = content.indexOf(whoPrefix);
        if (uinStart == -1 || nickStart == -1) {
            return null;
        }

        // who starts at 1 and stays 1 when its text is not a number; without a ",who:" part the
        // nick ends one character before the end, dropping the closing brace.
        int who = 1;
        if (whoStart == -1) {
            whoStart = content.length() - 1;
        } else {
            String whoStr = content.substring(whoStart + whoPrefix.length(), content.length() - 1);
            try {
                who = Integer.parseInt(whoStr);
            } catch (Exception e) {}
        }

        String uinStr = "";
        String nickStr = "";
        // A substring failure is logged and leaves any string not yet assigned empty rather than
        // aborting the parse.
        try {
            uinStr = content.substring(uinStart, nickStart);
            nickStr = content.substring(nickStart + nickPrefix.length(), whoStart);
        } catch (Exception e) {
            QZLog.e(TAG, "getAtElement  parse  uin nick name error", e);
        }

        AtElement element = new AtElement();
        // atMark selects the @-prefixed display name used for @{uin: markup; the bare {uin: markup
        // passes false.
        if (atMark) {
            element.nickName = "@" + MentionTextUtils.escape(nickStr);
        } else {
            element.nickName = MentionTextUtils.escape(nickStr);
        }
        element.who = who;

        // who 2 forces the uin to "0"; every other value keeps the parsed uin text.
        switch (element.who) {
            case 2:
                element.uin = String.valueOf(0);
                break;
            default:
                element.uin = uinStr;
                break;
        }
        return element;
    }

    /**
     * 自定义URL元素
     */
    private static CustomUrlElement parseCustomUrlElement(String content) {
        // Only a brace-wrapped body is accepted; pieces are split on commas and each piece on its
        // first colon, so a value may contain colons but not commas, e.g. url:a:b gives key url
        // and value a:b.
        content = content.trim();
        if (!content.startsWith("{") || !content.endsWith("}")) return null;
        String s = content.substring(1, content.length() - 1);
        String[] parts = s.split(",");
        CustomUrlElement element = new CustomUrlElement();
        for (String part : parts) {
            String[] kv = part.split(":", 2);
            // Pieces without a colon and unknown keys are ignored; a repeated key keeps its last
            // value.
            if (kv.length < 2) continue;
            String key = kv[0];
            String value = kv[1];
            if ("url".equals(key)) {
                element.url = decodeUrlValue(value);
            } else if ("text".equals(key)) {
                element.text = unescapeText(value);
            } else if ("post".equals(key)) {
                element.post = decodeUrlValue(value);
            }
        }
        return element;
    }

    /**
     * Returns the value unchanged when URL decoding throws, for example on a malformed percent
     * sequence.
     */
    private static String decodeUrlValue(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * %25 is replaced last so an encoded percent is not decoded twice: %257B becomes %7B, not {.
     */
    private static String unescapeText(String text) {
        return text.replaceAll("%7B", "{")
                .replaceAll("%7D", "}")
                .replaceAll("%3A", ":")
                .replaceAll("%2C", ",")
                .replaceAll("%25", "%");
    }

    // ===== 辅助方法 =====

    private static boolean tryParseNick(String content, int start, int end, ArrayList<RichTextElement> list) {
        // Each tryParse helper claims a match once its prefix fits and returns true even if
        // parsing yields null, so the match is consumed and no later check sees it.
        if (content.startsWith("<uin:")) {
            NickNameElement element = parseNickName(content);
            if (element != null) {
                element.startPosition = start;
                element.endPosition = end;
                // offset is the markup length minus the displayed name length, the number of
                // characters the markup adds beyond the visible text.
                element.offset = content.length() - element.nickName.length();
                list.add(element);
            }
            return true;
        }
        return false;
    }

    /**
     * Handles @{uin:...} markup, keeping the @ in the display name.
     */
    private static boolean tryParseAt(String content, int start, int end, ArrayList<RichTextElement> list) {
        if (content.startsWith("@{uin:")) {
            AtElement element = parseAtElement(content, true);
            if (element != null) {
                element.startPosition = start;
                element.endPosition = end;
                element.offset = content.length() - element.nickName.length();
                list.add(element);
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the bare {uin:...} form, whose display name has no @.
     */
    private static boolean tryParseAtPlain(String content, int start, int end, ArrayList<RichTextElement> list) {
        if (content.startsWith("{uin:")) {
            AtElement element = parseAtElement(content, false);
            if (element != null) {
                element.startPosition = start;
                element.endPosition = end;
                element.offset = content.length() - element.nickName.length();
                list.add(element);
            }
            return true;
        }
        return false;
    }

    /**
     * Same attribute handling as parseEm2Emoticons, but the smiley goes into the caller's main
     * list and parse failures print a stack trace.
     */
    private static boolean tryParseEm2(String content, int start, int end, ArrayList<RichTextElement> list) {
        if (!content.startsWith("[em2]")) return false;
        HashMap<String, String> attrs = RichTextPatterns.parseEm2Attributes(content);
        int emoId = 0;
        try {
            emoId = Integer.valueOf(attrs.get("index"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SmileyElement element = new SmileyElement(3);
        int emoStart = content.indexOf("[em2]") + "[em2]".length();
        int emoEnd = content.indexOf("[/em2]");
        // A match lacking either tag is still reported as handled, so nothing is added for it.
        if (emoStart == -1 || emoEnd == -1) return true;
        String smileyStr = attrs.get("emoid");
        String url;
        try {
            url = QzoneEmotionUtils.getEmoUrlFromConfig(smileyStr);
        } catch (Exception e) {
            url = "https://emoticon-cdn.example/em/" + smileyStr + ".gif";
        }
        element.smileyUrl = url;
        try {
            element.width = Integer.valueOf(attrs.get("width"));
            element.height = Integer.valueOf(attrs.get("height"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        element.startPosition = start;
        element.endPosition = end;
        element.smileyCode = "[em]" + attrs.get("emoid") + "[/em]";
        element.smileyIndex = emoId;
        list.add(element);
        return true;
    }

    /**
     * Handles {url:...} markup; an element without a text value is dropped, since its offset is
     * computed from the text length.
     */
    private static boolean tryParseCustomUrl(String content, int start, int end, ArrayList<RichTextElement> list) {
        if (content.startsWith("{url:")) {
            CustomUrlElement element = parseCustomUrlElement(content);
            if (element != null && element.text != null) {
                element.startPosition = start;
                element.endPosition = end;
                element.offset = content.length() - element.text.length();
                list.add(element);
            }
            return true;
        }
        return false;
    }

    /**
     * Handles [hlt]...[/hlt]; the display text is what lies between the first opening and the
     * first closing tag.
     */
    private static boolean tryParseHighlight(String content, int start, int end, ArrayList<RichTextElement> list) {
        if (content.startsWith("[hlt]")) {
            HighlightElement element = parseHighlightElement(content);
            if (element != null) {
                element.startPosition = start;
                element.endPosition = end;
                element.offset = content.length() - element.text.length();
                list.add(element);
            }
            return true;
        }
        return false;
    }

    /**
     * camake picks RICH_TEXT_PATTERN over PLAIN_PATTERN; matches come back in ascending position
     * order, which the overlap pass and fillContentGaps rely on.
     */
    private static ArrayList<RichTextElement> parseElements(StringBuilder sb, boolean camake) {
        ArrayList<RichTextElement> list = new ArrayList<RichTextElement>();
        Matcher matcher;
        if (camake) {
            matcher = RichTextPatterns.RICH_TEXT_PATTERN.matcher(sb);
        } else {
            matcher = RichTextPatterns.PLAIN_PATTERN.matcher(sb);
        }
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String content = matcher.group();

            // Each helper tests its own full prefix, and the first that matches owns the match;
            // only when none does are the [em] and colored-text checks reached.
            if (tryParseNick(content, start, end, list)) continue;
            if (tryParseAt(content, start, end, list)) continue;
            if (tryParseAtPlain(content, start, end, list)) continue;
            if (tryParseEm2(content, start, end, list)) continue;
            if (tryParseCustomUrl(content, start, end, list)) continue;
            if (tryParseHighlight(content, start, end, list)) continue;

            // 普通表情
            if (content.startsWith("[em]")) {
                int emoId = QzoneEmotionUtils.getEmoIndex(content);
                SmileyElement element;
                // Same split as parseEmoticons, except both kinds of smiley go into the one list
                // returned from here.
                if (emoId >= 0 && emoId < EmoticonConfig.SMILEY_COUNT) {
                    element = new SmileyElement(2);
                } else {
                    element = new SmileyElement(3);
                    int emoStart = content.indexOf("[em]") + "[em]".length();
                    int emoEnd = content.indexOf("[/em]");
                    if (emoStart == -1 || emoEnd == -1) continue;
                    String smileyStr = (String) content.subSequence(emoStart, emoEnd);
                    String url;
                    try {
                        url = QzoneEmotionUtils.getEmoUrlFromConfig(smileyStr);
                    } catch (Exception e) {
                        url = "https://emoticon-cdn.example/em/" + smileyStr + ".gif";
                    }
                    element.smileyUrl = url;
                }
                element.startPosition = start;
                element.endPosition = end;
                element.smileyCode = content;
                element.smileyIndex = emoId;
                list.add(element);
                continue;
            }

            // 彩色文本
            if (content.startsWith("{text:") && content.startsWith("{") && content.endsWith("}")) {
                // Colored text needs both the {text: prefix and a closing brace;
                // {text:Hi,color:ff0000} is 22 characters and its text Hi is 2, so offset is 20.
                ColorElement element = parseColorElement(content);
                if (element != null) {
                    element.startPosition = start;
                    element.endPosition = end;
                    element.offset = content.length() - element.text.length();
                    list.add(element);
                }
            }
        }

        // 去重重叠元素
        for (int i = 0; i < list.size(); i++) {
            // After element i, any following element starting before i's end is removed, so the
            // earlier one wins: with A at [0,10) and B at [5,12), B is dropped, while C at [10,15)
            // is kept because 10 is not less than 10.
            while (i < list.size() - 1 && list.get(i).endPosition > list.get(i + 1).startPosition) {
                list.remove(i + 1);
            }
        }

        // 生成内容元素列表
        ArrayList<RichTextElement> result = new ArrayList<RichTextElement>();
        // With no elements the whole text becomes a single ContentElement, so the result always
        // holds at least one element, even for an empty string.
        if (list.size() == 0) {
            ContentElement content = new ContentElement();
            content.startPosition = 0;
            content.endPosition = sb.length();
            content.content = sb.toString();
            result.add(content);
        } else {
            fillContentGaps(result, list, sb);
        }
        return result;
    }

    /**
     * 填充元素之间的文本内容空隙
     */
    private static void fillContentGaps(ArrayList<RichTextElement> result, ArrayList<RichTextElement> list, StringBuilder sb) {
        // Relies on list being sorted and free of overlaps, as parseElements leaves it: for a
        // 20-character text with elements at [3,8) and [12,15), the result is text [0,3), element,
        // text [8,12), element, text [15,20).
        int size = list.size();
        int totalLength = sb.length();

        for (int i = 0; i < size; i++) {
            RichTextElement current = list.get(i);

            // 第一个元素之前的文本
            if (i == 0 && current.startPosition != 0) {
                ContentElement content = new ContentElement();
                content.startPosition = 0;
                content.endPosition = current.startPosition;
                content.content = sb.substring(content.startPosition, content.endPosition);
                result.add(content);
            }

            result.add(current);

            if (i < size - 1) {
                RichTextElement next = list.get(i + 1);
                // Elements that touch, where next starts exactly at current's end, get no empty
                // ContentElement between them.
                if (next.startPosition > current.endPosition) {
                    ContentElement content = new ContentElement();
                    content.startPosition = current.endPosition;
                    content.endPosition = next.startPosition;
                    content.content = sb.substring(content.startPosition, content.endPosition);
                    result.add(content);
                }
            } else if (current.endPosition < totalLength) {
                ContentElement content = new ContentElement();
                content.startPosition = current.endPosition;
                content.endPosition = totalLength;
                content.content = sb.substring(content.startPosition, content.endPosition);
                result.add(content);
            }
        }
    }

    /**
     * Each element's replace receives the sum of the values returned by the elements before it, so
     * the calls must run in list order on the shared builder.
     */
    public static ArrayList<RichTextElement> parseRichText(String origin, boolean camake) {
        StringBuilder sb = new StringBuilder(origin);
        ArrayList<RichTextElement> list = parseElements(sb, camake);
        int offset = 0;
        for (RichTextElement element : list) {
            offset += element.replace(sb, offset);
        }
        return list;
    }

    public static HighlightElement parseHighlightElement(String content) {
        String prefix = "[hlt]";
        String suffix = "[/hlt]";
        // Uses the first [hlt] and the first [/hlt]; if either is missing the result is null and
        // callers add nothing.
        int start = content.indexOf(prefix);
        int end = content.indexOf(suffix);
        if (start == -1 || end == -1) {
            return null;
        }
        HighlightElement element = new HighlightElement();
        element.text = content.substring(start + prefix.length(), end);
        return element;
    }

    public static ArrayList<RichTextElement> parseHighlights(StringBuilder sb) {
        ArrayList<RichTextElement> list = new ArrayList<RichTextElement>();
        Matcher matcher = RichTextPatterns.HIGHLIGHT_PATTERN.matcher(sb);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String content = matcher.group();
            // Matches not wrapped in square brackets are skipped, and only elements that parse are
            // collected; no positions are set on them here.
            if (!content.startsWith("[") || !content.endsWith("]")) continue;
            HighlightElement element = parseHighlightElement(content);
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

}
