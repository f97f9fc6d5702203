/*
 * Tab constants: a page code, string keys 1 to 4 and int ids 1 to 3, plus two visibility flags.
 */
package unnamed;

public class TabConstants {
  public static final int TAB_PAGE_CODE = 668;
  
  public static final String TAB_ONE_KEY = "1";
  
  public static final int TAB_ONE_ID = 1;
  
  public static final String TAB_TWO_KEY = "2";
  
  public static final int TAB_TWO_ID = 2;
  
  public static final String TAB_THREE_KEY = "3";
  
  public static final int TAB_THREE_ID = 3;
  
  /**
   * No int id is paired with key four.
   */
  public static final String TAB_FOUR_KEY = "4";
  
  public static final int FLAG_VISIBLE = 1;
  
  public static final int FLAG_HIDDEN = 2;
}
