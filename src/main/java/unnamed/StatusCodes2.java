/*
 * Status values for an operation: none, loading, succeeded, failed or cancelled.
 */
package unnamed;

public abstract interface StatusCodes2
{
  public static final int STATUS_NONE = 0;
  public static final int STATUS_LOADING = 1;
  public static final int STATUS_SUCCESS = 2;
  public static final int STATUS_FAILED = 3;
  public static final int STATUS_CANCELLED = 4;
}
