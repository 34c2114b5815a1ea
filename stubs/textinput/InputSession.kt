// Stands in for compose ui's TextInputSession under the short name textinput.InputSession.
package textinput

typealias InputSession = androidx.compose.ui.text.input.TextInputSession
