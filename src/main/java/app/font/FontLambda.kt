/*
 * Acts as a four-argument callback whose behaviour is fixed by kind. Kind 0 resolves a Compose
 * font request to an Android Typeface through the owner FontResolver. Any other kind acts as an
 * SQLite cursor factory: it reports each query to the owner QueryListener, then builds the cursor.
 * The owner must have the type the chosen kind expects, or the cast throws ClassCastException.
 */
package app.font

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.k0_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.w_2
import androidx.compose.ui.text.font.x_2
import sql.QueryListener
import typeface.TypefaceEntry
import app.factory.QueryEvent

class FontLambda(
    private val owner: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        // Arguments must match the chosen kind's types, or the casts throw ClassCastException; for
        // kind 0 the style and synthesis wrappers are unwrapped to their Int field a.
        0 -> invoke(
            p1 as FontFamily?,
            p2 as FontWeight,
            (p3 as w_2).a,
            (p4 as x_2).a,
        )
        else -> invoke(
            p1 as SQLiteDatabase?,
            p2 as SQLiteCursorDriver?,
            p3 as String?,
            p4 as SQLiteQuery,
        )
    }

    private fun invoke(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): Typeface {
        val self = owner as FontResolver
        val value: State<*> = (self.fontFamilyResolver as r_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
        if (value is k0_2) return value.value as Typeface
        // Non-immutable results are prepended to the resolver's list of resolved typefaces
        val history = self.resolvedTypefaces
        // The new TypefaceEntry becomes the list head: next points to the previous head, and the
        // entry keeps both the State and the value it held at this moment.
        val entry = TypefaceEntry(0, 0)
        entry.state = value
        entry.next = history
        entry.value = value.value
        self.resolvedTypefaces = entry
        return entry.value as Typeface
    }

    /**
     * The cursor is built from the driver, the sql string and the query only after the listener
     * has received the QueryEvent.
     */
    private fun invoke(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, sql: String?, query: SQLiteQuery): SQLiteCursor {
        (owner as QueryListener).onQuery(QueryEvent(query))
        return SQLiteCursor(driver, sql, query)
    }
}
