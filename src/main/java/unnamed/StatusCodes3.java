/*
 * Holds public int status code constants whose names repeat their values; the constructor does
 * nothing.
 */
package unnamed;

public class StatusCodes3 {
  
  public static final int CODE_101 = 101;
  public static final int CODE_102 = 102;
  public static final int CODE_105 = 105;
  public static final int CODE_106 = 106;
  public static final int CODE_107 = 107;
  public static final int CODE_108 = 108;
  public static final int CODE_109 = 109;
  
  public StatusCodes3() {  
  }                      
  
  
}
