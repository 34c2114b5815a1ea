// Stands in for compose ui's TextInputService under the short name textinput.InputService.
package textinput

typealias InputService = androidx.compose.ui.text.input.TextInputService
