/*
 * Placeholder type checked by Reflector's typesOf and matchesTypes; its private constructor blocks
 * instances.
 */
package unnamed;

class NullType
{
  private NullType()
  {
  }
}
