/*
 * Holds bracketed placeholder tokens that can appear in a label template, plus helpers that add
 * fixed Chinese suffixes to labels. placeholderTemplate is a mutable static that starts as all six
 * tokens joined in declaration order, so any caller can replace it for everyone.
 */
package unnamed;

public class ButtonLabelFormat {
	
	public  static final String TYPE_PLACEHOLDER   = "[type]";
    public  static final String LABEL_PLACEHOLDER  = "[label]";
    public  static final String RED_PLACEHOLDER    = "[red]";
    public  static final String BUTTON_PLACEHOLDER = "[button]";
    public  static final String INDEX_PLACEHOLDER  = "[index]";
    public  static final String TOTAL_PLACEHOLDER  = "[total]";
    
    public  static final String ALL_PLACEHOLDERS   = "[type]" + "[label]" + "[red]"  + "[button]" + "[index]" + "[total]";
    
    public  static String placeholderTemplate    = ALL_PLACEHOLDERS;

    public static String titleLabel(String label) {
        return label + " 标题";
    }
    public static String buttonLabel(String label) {
        return label + " 按钮";
    }
    /**
     * The detail tag comes first, then the button suffix and a comma, then the label.
     */
    public static String buttonLabelWithDetail(String detailTag, String label) {
        return detailTag + " 按钮," + label;
    }
}
