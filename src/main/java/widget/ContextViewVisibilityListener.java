/*
 * Three callbacks share the canceled flag. a sets the flag; b calls ActionBarContextView.a on view
 * and clears the flag; c, unless the flag is set, clears the view's f_3 and passes visibility to
 * ActionBarContextView.b.
 */
package widget;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * Animation callbacks for an ActionBarContextView; once canceled, the end callback does nothing.
 */
public final class ContextViewVisibilityListener implements e3.a1_2 {
    public boolean canceled;
    public int visibility;
    public Object view;

    @Override
    public final void a() {
        canceled = true;
    }

    @Override
    public final void b() {
        ActionBarContextView.a((ActionBarContextView) view);
        canceled = false;
    }

    @Override
    public final void c() {
        if (canceled) {
            return;
        }
        ActionBarContextView contextView = (ActionBarContextView) this.view;
        contextView.f_3 = null;
        ActionBarContextView.b(contextView, visibility);
    }
}
