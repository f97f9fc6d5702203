/*
 * Creates a fresh LazyInstance each time the LazyValue base calls create, ignoring the argument.
 */
package unnamed;

final class LazyInstanceFactory extends LazyValue
{
    LazyInstanceFactory()
    {
    }

    protected LazyInstance create(Void param)
    {
        return new LazyInstance();
    }

    @Override
    protected Object create(Object obj)
    {
        return create((Void)obj);
    }
}
