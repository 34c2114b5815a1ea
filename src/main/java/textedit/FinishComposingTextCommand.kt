/*
 * An edit command that ends composition by setting both composition bounds of an EditingState to
 * -1, the marker EditProcessor.updateValue also writes; all instances are equal.
 */
package textedit

class FinishComposingTextCommand : EditCommand {

    override fun applyTo(k: EditingState) {
        k.compositionStart = -1
        k.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
