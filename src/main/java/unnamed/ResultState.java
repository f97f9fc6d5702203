/*
 * Result flags: 0 for success, 1 for failure, -1 for none.
 */
package unnamed;

public class ResultState {
  public static final int RESULT_OK = 0;
  
  public static final int RESULT_FAILED = 1;
  
  public static final int RESULT_NONE = -1;
}
