package unnamed;

/**
 * Empty type, passed as the extra argument of TravelTimeLineItemClickListener's public
 * constructor.
 */
public class TravelPhotoClickMarker {
}
