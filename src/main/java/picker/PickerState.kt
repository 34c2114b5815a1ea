package picker

import androidx.compose.runtime.MutableState

/** Whether the chat's file picker is shown; a pick (or its result) dismisses it. */
class PickerState(@JvmField val visible: MutableState<Boolean>) {
    companion object {
        /** Hides the picker. */
        @JvmStatic fun dismiss(picker: PickerState) {
            picker.visible.value = false
        }
    }
}
