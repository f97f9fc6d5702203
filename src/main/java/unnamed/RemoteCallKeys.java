/*
 * Five string key constants; each value is its field name minus the Key suffix, except paramKey.
 */
package unnamed;

public class RemoteCallKeys
{
  public static final String callbackIndexKey = "callbackIndex";
  public static final String methodNameKey = "methodName";
  public static final String methodParamSizeKey = "methodParamSize";
  public static final String methodParamTypesKey = "methodParamTypes";
  public static final String paramKey = "paramKey";
}
