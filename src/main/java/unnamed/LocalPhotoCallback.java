/*
 * Declares the hook that receives a list of loaded photos.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface LocalPhotoCallback
{
    public abstract void onPhotosLoaded(ArrayList photoList);
}
