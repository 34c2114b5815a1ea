// Stands in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener under the short name
// app.callbacks.MultiCallback implements; nothing calls it through this type, so it declares no member.
package transport;

public interface EventSink {
}
