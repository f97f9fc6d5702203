/*
 * Animates a Rect by moving each edge linearly from the start rectangle to the end rectangle at
 * the animator's fraction. If either endpoint is missing, it uses the held view's current bounds,
 * or an empty rect if there is no view. Each call returns a new Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;
import android.view.View;

import com.syteria.widget.dynamicgridview.DynamicGridView;

public class RectEvaluator implements TypeEvaluator  
{  
    final DynamicGridView gridView;  
    final View view;  
      
    public RectEvaluator(DynamicGridView dynamicgridview, View view1)  
    {  
        super();  
        gridView = dynamicgridview;  
        view = view1;  
    }  
  
    @Override  
    public Object evaluate(float f, Object obj, Object obj1)  
    {  
        return interpolate(f, (Rect)obj, (Rect)obj1);  
    }  
  
    public Rect interpolate(float percent, Rect startValue,  
            Rect endValue)  
    {  
        Rect rect;  
        if (startValue != null && endValue != null)  
        {  
        	rect = new Rect(lerp(startValue.left, endValue.left, percent),  
        			lerp(startValue.top, endValue.top, percent),  
        			lerp(startValue.right, endValue.right, percent),  
        			lerp(startValue.bottom, endValue.bottom, percent));
        } else 
        if(view != null) {  
        	rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());  
        } else  
        {  
        	rect = new Rect(0,0,0,0);
        } 
  
        return rect;  
    }
    
    public int lerp(int startValue, int endValue, float percent) {
    	// The float result is cast to int, truncating toward zero: 0 to 100 at 0.25 gives 25, and
    	// 10 to 0 at 0.25 gives 7 (7.5 truncated).
    	return (int)(startValue + (endValue - startValue) * percent);
    }

 

}
