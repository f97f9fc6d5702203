package unnamed;

/**
 * Same as TypeOneFeedPresenter; adds no behaviour of its own.
 */
public class TypeOneVariantFeedPresenter extends TypeOneFeedPresenter
{
  public TypeOneVariantFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }
}
