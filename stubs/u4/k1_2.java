// Stands in for recyclerview's StaggeredGridLayoutManager.SavedState (its fields are package-private there) under the shrinker's short name u4.k1_2; only activityresult.ParcelCreatorDispatch's kind 10 fills one, and the built app constructs no such creator.
package u4;

import java.util.List;

public class k1_2 {
    /** mAnchorPosition */
    public int a;
    /** mVisibleAnchorPosition */
    public int b;
    /** mSpanOffsetsSize */
    public int c;
    /** mSpanOffsets */
    public int[] d;
    /** mSpanLookupSize */
    public int e;
    /** mSpanLookup */
    public int[] f;
    /** mFullSpanItems */
    public List g;
    /** mReverseLayout */
    public boolean h;
    /** mAnchorLayoutFromEnd */
    public boolean j;
    /** mLastLayoutRTL */
    public boolean k;
}
