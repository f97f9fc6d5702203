/*
 * Callback that decides from one boolean and two ints whether to intercept.
 */
package unnamed;

public abstract interface BooleanIntIntInterceptor
{
  public abstract boolean shouldIntercept(boolean paramBoolean, int paramInt1, int paramInt2);
}
