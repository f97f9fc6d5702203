/*
 * String codes: one source id and four source types kept as text, with no type three defined.
 */
package unnamed;

public class ActionCode {
  public static final String SOURCE_ID = "660";
  
  public static final String SOURCE_TYPE_ONE = "1";
  
  public static final String SOURCE_TYPE_TWO = "2";
  
  public static final String SOURCE_TYPE_FOUR = "4";
  
  public static final String SOURCE_TYPE_FIVE = "5";
}
