/*
 * Supplies a new CreateResult each time create is called, ignoring the Void argument.
 */
package unnamed;

final class CreateResultTask extends LazyValue<Void, CreateResult>
{
  @Override
  protected CreateResult create(Void paramVoid)
  {
    return new CreateResult();
  }
}
