// Stands in for foundation's UndoManager.Entry (private to the library: one entry of a text field's undo or redo stack) under its
// shrunk name r5.e_2, with the fields that its copied undo and redo read; nothing in the built app constructs it.
package r5

class e_2(
    /** next: the entry under this one */
    @JvmField var a_2: e_2?,
    /** value: the TextFieldValue kept */
    @JvmField var b: Any?,
)
