/*
 * Typed create, recycle and clear contract for the two object pools.
 */
package unnamed;

public interface ObjectFactory {
  Object create(int type);

  void clear();

  void recycle(Object object);
}
