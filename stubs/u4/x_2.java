// Stands in for recyclerview's LinearLayoutManager.SavedState (its fields are package-private there) under the shrinker's short name u4.x_2; only activityresult.ParcelCreatorDispatch's kind 8 fills one, and the built app constructs no such creator.
package u4;

public class x_2 {
    /** mAnchorPosition */
    public int a;
    /** mAnchorOffset */
    public int b;
    /** mAnchorLayoutFromEnd */
    public boolean c;
}
