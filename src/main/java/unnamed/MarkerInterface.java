/*
 * Empty interface with no methods; it only serves as a type.
 */
package unnamed;

public abstract interface MarkerInterface
{
}
