/*
 * Holds an ordered list of local photos as one cluster group, with a photo count kept beside the
 * list and a start-to-end date span. Photos enter through the factory methods, setPhotos, the
 * PhotoPoint addPhoto or mergeFrom. Only the PhotoPoint path widens the date span photo by photo,
 * while setPhotos and mergeFrom reset it from the list's last and first photo dates.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalPhotoGroup implements ClusterPhotoGroup{

	/**
	 * Kept equal to photos.size() by addPhoto; mergeFrom adds the other group's count.
	 */
	public int photoCount = 0; 
	public int type;
	public long startDate = 0l; 
	public long endDate = 0l; 
	
	public boolean isMerged = false;
	public boolean isSelected; 
	public boolean isCollapsed ; 
	public boolean isChecked = false;
	public boolean isLocked = false; 
	public boolean isHidden = false; 
	public boolean isEdited = false; 
	public int sortMode = 1; 
	public ArrayList<LocalPhotoData> photos = new ArrayList(); 
	
	public static LocalPhotoGroup createFromPhoto(LocalPhotoData photo, long start, long end, int type)
	{
		LocalPhotoGroup group = new LocalPhotoGroup();
        group.startDate = start;
        group.endDate = end;
        group.type = type;
        // The argument is typed LocalPhotoData, so this calls the overload that leaves the dates
        // alone and keeps the start and end set above.
        group.addPhoto(photo);
        return group;
	}
	   
	public static LocalPhotoGroup createFromList(List photos, int type)
	{
		LocalPhotoGroup group = new LocalPhotoGroup();
        if (photos != null)
        {
            // The loop body is empty, and each photo is added in the update clause. The dates stay
            // 0 because the LocalPhotoData overload is used.
            for (Iterator iterator = photos.iterator(); iterator.hasNext(); group.addPhoto((LocalPhotoData)iterator.next()));
        }
        group.type = type;
        return group;
	}

	public void addPhoto(LocalPhotoData photo)
	{
		photos.add(photo);
	    photoCount++;
	}

	public void setStartDate(long s)
	{
		startDate = s;
	}

	public void setEndDate(long e)
	{
		endDate = e;
	}

	public long getFirstPhotoDate(){
		return photos.size() > 0 ? photos.get(0).mDate : 0l;
	}

	public long getLastPhotoDate(){
		return photos.size() > 0 ? photos.get(photos.size()-1).mDate : 0l;
	}
	
	 @Override
	 public void setPhotos(List photos)
	 {
	        if(photos == null || photos.size() == 0)
	        {
	            return;
	        }
	        // Only the first element's type is checked. If it is not a LocalPhotoData, nothing is
	        // added, yet the dates below are still reset from the existing photos.
	        if(photos.get(0) instanceof LocalPhotoData)
	        {
	        	for(PhotoPoint photo : (List<PhotoPoint>) photos){
	        		addPhoto((LocalPhotoData)photo);
	        	}
	        }
	        // Start comes from the last photo and end from the first, so the list is taken to run
	        // newest first; dates 300, 200, 100 give start 100 and end 300.
	        setStartDate(getLastPhotoDate());
	        setEndDate(getFirstPhotoDate());
	 }

	 @Override
	 public Object[] toArray()
	 {
	     return null;
	 }
	
	 @Override
	 public void addPhoto(PhotoPoint photo)
	 {
		 if(photo ==null || !(photo instanceof LocalPhotoData))
		 {
			 return;
		 }
		 LocalPhotoData localphoto = (LocalPhotoData)photo;
		 addPhoto(localphoto);
		 // A start of 0 counts as unset. From start 0 and end 0, adding dates 500 then 400 gives
		 // start 500 then 400, and end 500.
		 startDate = (startDate == 0l || startDate > localphoto.mDate) ? localphoto.mDate : startDate;
		 endDate = endDate < localphoto.mDate ? localphoto.mDate : endDate;
	 }
	 
	 @Override
	 public void mergeFrom(ClusterPhotoGroup group)
	 {
		    if(group == null )
		    {
		        return;
		    }
		    if(group.getPhotos() == null || group.getPhotos().size()== 0)
		    {
		    	return;
		    }
			if(group instanceof LocalPhotoGroup)
			{
				// Photos are appended in the other group's order, and the span is then read from
				// the ends of the combined list; a group of another type is ignored.
				photos.addAll(((LocalPhotoGroup)group).photos);
				photoCount += ((LocalPhotoGroup)group).photoCount;
			    setStartDate(getLastPhotoDate());
			    setEndDate(getFirstPhotoDate());
			    isMerged = isMerged || ((LocalPhotoGroup)group).isMerged;
			}else
			{
				return;
			}
	 }

	 @Override
	 public ArrayList getPhotos()
	 {
		 return photos;
	 }
	
}
