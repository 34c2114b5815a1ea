// Stands in for recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private there) under the shrinker's short name u4.j1_2; only activityresult.ParcelCreatorDispatch's kind 9 fills one, and the built app constructs no such creator.
package u4;

public class j1_2 {
    /** mPosition */
    public int a;
    /** mGapDir */
    public int b;
    /** mGapPerSpan */
    public int[] c;
    /** mHasUnwantedGapAfter */
    public boolean d;
}
