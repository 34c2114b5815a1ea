package androidx.lifecycle;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class u1_2 {

    public final LinkedHashMap a = new LinkedHashMap<>();

    /**
     * Clears every stored view model and empties the map.
     */
    public final void a() {
        LinkedHashMap map = this.a;
        for (ViewModel viewModel : (Collection<ViewModel>) map.values()) {
            // Every model is cleared before the map is emptied; an empty map simply stays empty.
            viewModel.clear$lifecycle_viewmodel_release();
        }

        map.clear();
    }

}
