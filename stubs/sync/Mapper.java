// Stands in for the datatransport Function interface (apply) under the short name app.callbacks.MultiCallback implements.
package sync;

public interface Mapper {
    Object apply(Object input);
}
