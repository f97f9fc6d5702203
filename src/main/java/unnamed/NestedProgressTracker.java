/*
 * Tracks progress as a tree. Leaf trackers turn a raw count against their total into a percentage.
 * A parent recomputes a weighted sum of its children's fractions each time it is read. Weights are
 * stored as given and never normalized, so a parent reaches 1.0 only when the weights sum to one
 * and every child is complete. Two static examples show flat and nested use.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;

public class NestedProgressTracker
{
    public static final String TAG = "ProgressMum";
    /**
     * Progress is stored internally on a 0 to 100 scale, and getProgress divides by this value to
     * return a fraction.
     */
    private static final float MAX_PROGRESS = 100;
    float progress = 0;
    /**
     * With the default total of 100, setProgress(n) treats n directly as a percentage.
     */
    int total = 100;
    String label = "";
    ArrayList<Pair<NestedProgressTracker,Float>> children = new ArrayList<>();
    public NestedProgressTracker(){

    }

    /**
     * Duplicates are not checked, so adding the same child twice counts its progress twice.
     */
    public void addChild(NestedProgressTracker child, float ratio)
    {
        this.children.add(new Pair<NestedProgressTracker, Float>(child,ratio));
    }

    public void setTotal(int total)
    {
        this.total = total;
    }

    // Only leaf trackers take a progress value directly.
    public void setProgress(int progress) {
        // On a parent the call is ignored, because a parent's value is derived from its children
        // in getProgress.
        if(this.children.size()==0){
            // Float division, for example 100 of 1000 gives 10. A total of zero gives Infinity, or
            // NaN for 0 of 0, and throws no exception.
            float p = (float)progress/this.total* MAX_PROGRESS;
            this.progress = p;
        }
    }

    public int getTotal() {
        return total;
    }

    @Deprecated
    public void finish()
    {
        // Sets a leaf to its full total, which stores 100 and reads back as 1.0. On a parent it
        // does nothing.
        setProgress(this.getTotal());
    }

    // Weighted sum of the children's progress, as a fraction in [0, 1].
    public float getProgress() {
        if(this.children.size()>0 ){
            float p = 0;
            for (Pair<NestedProgressTracker,Float> pair:this.children){
                // The child's fraction is scaled back to a percentage before it is weighted.
                float c = pair.first.getProgress()*MAX_PROGRESS;
                p+=c*pair.second;
            }
            // The parent caches the sum, so its stored value is refreshed only when getProgress is
            // called.
            this.progress = p;
        }
        return this.progress/MAX_PROGRESS;
    }

    /**
     * Here b stores 100/1000*100 = 10, which reads as 0.1. Weighted by 0.1 it adds 1, and c and d
     * add 0, so about 0.01 is logged.
     */
    public static void exampleSingleLevel(){
        NestedProgressTracker a = new NestedProgressTracker();
        NestedProgressTracker b = new NestedProgressTracker();
        NestedProgressTracker c = new NestedProgressTracker();
        NestedProgressTracker d = new NestedProgressTracker();
        a.addChild(b,0.1f);
        a.addChild(c,0.2f);
        a.addChild(d,0.7f);
        b.setTotal(1000);
        b.setProgress(100);
        c.setProgress(0);
        d.setProgress(0);
        DecoderProbeLogger.getInstance().info(TAG,a.getProgress()+"");
    }

    /**
     * b and c each read 0.5, so e = 0.5*0.5 + 0.5*0.5 = 0.5. d stays 0, so a = 0.2*0.5 = 0.1, and
     * about 0.1 is logged.
     */
    public static void exampleNested(){
        NestedProgressTracker b = new NestedProgressTracker();
        NestedProgressTracker c = new NestedProgressTracker();
        NestedProgressTracker d = new NestedProgressTracker();
        NestedProgressTracker e = new NestedProgressTracker();
        e.addChild(b,0.5f);
        e.addChild(c,0.5f);
        NestedProgressTracker a = new NestedProgressTracker();
        a.addChild(e,0.2f);
        a.addChild(d,0.8f);
        b.setProgress(50);
        c.setProgress(50);
        DecoderProbeLogger.getInstance().info(TAG,a.getProgress()+"");
    }

}
