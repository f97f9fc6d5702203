/*
 * LazyValue subclass that builds a new ClusterFactory when asked. The argument is cast to Void,
 * which a null argument passes.
 */
package unnamed;

final class ClusterFactoryHolder extends LazyValue
{
	@Override
	protected Object create(Object obj)
	{
	    return createInstance((Void)obj);
	}

	protected ClusterFactory createInstance(Void void1)
	{
	    return new ClusterFactory();
	}

}
