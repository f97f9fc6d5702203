package unnamed;

/**
 * Empty package-private class with no fields or behavior, only a constructor.
 */
class VideoPlaceholder {
   VideoPlaceholder() {}
}
