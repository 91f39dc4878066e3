/*
 * Room entity for a poem edit waiting to be sent, which records whether it creates a poem.
 */
package cz.norsavo.brirarel.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PendingDraft(
    @PrimaryKey
    val id: Long = System.nanoTime(),
    val isCreate: Boolean,
    val draft: Poem.Edit,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var error: String = ""

    fun toPublished() = Poem.Published(
        id = id,
        title = draft.title,
        _unescapedText = draft.text,
        tags = draft.tags,
        textAlign = draft.textAlign,
    )
}
