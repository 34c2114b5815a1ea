// Stands in for fragment's Fragment under the shrinker's short name androidx.fragment.app.d0_2.
package androidx.fragment.app;

public class d0_2 extends Fragment {
    public d0_2() {
        super();
    }

    public d0_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
