package unnamed;

/**
 * Plain field holder; strings start null and sortType starts at 0.
 */
public class TagInfo2 {
   
    public String name;
    public String key;
    
    public String value;
   
    
    
   public String label;
    
    
    public	int sortType;

}
