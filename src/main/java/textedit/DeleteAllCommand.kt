/*
 * An edit command that replaces the whole text of an EditingState with an empty string; every
 * instance equals every other and shares one hash code.
 */
package textedit

class DeleteAllCommand : EditCommand {

    override fun applyTo(k: EditingState) {
        k.replace(0, k.text.length(), "")
    }

    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}
