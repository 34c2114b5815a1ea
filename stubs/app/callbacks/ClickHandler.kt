// Stands in for android.view.View (a clickable view whose enabled state is set) under the short name app.callbacks.ClickHandler.
package app.callbacks

typealias ClickHandler = android.view.View
