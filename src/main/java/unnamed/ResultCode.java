/*
 * Four consecutive int action codes, 70144 through 70147, one per action.
 */
package unnamed;

public class ResultCode {
  public static final int ACTION_OPEN = 70144;
  
  public static final int ACTION_CLOSE = 70145;
  
  public static final int ACTION_SHARE = 70146;
  
  public static final int ACTION_REPORT = 70147;
}
