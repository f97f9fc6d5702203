/*
 * Holds the outcome of an operation: data length, result code and error message.
 */
package unnamed;

public class ResultInfo
{
  public int dataLength;
  public int resultCode;
  public String errorMessage;
}
