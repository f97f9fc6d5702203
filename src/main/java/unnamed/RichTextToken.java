/*
 * Mutable holder for raw code, display text and a position range; the constructor sets only code.
 */
package unnamed;

/**
 * 富文本 token：原始字符串、对应文本及位置
 */
public class RichTextToken {
    /**
     * 原始字符串（构造时传入）
     */
    public String code;

    public String text;

    public int startPosition;

    public int endPosition;

    public RichTextToken(String original) {
        code = original;
    }
}
