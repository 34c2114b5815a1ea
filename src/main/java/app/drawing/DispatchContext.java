package app.drawing;

/**
 * What UiHelpers.releaseAndDispatch works on: a held handle, released before a value is
 * dispatched.
 */
public interface DispatchContext {
    Handle getHandle();

    void dispatch(long value);

    /** A resource held until the dispatch. */
    interface Handle {
        void release();
    }
}
