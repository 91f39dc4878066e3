/*
 * Wraps a poem edit flagged as create or update, together with a mutable error message, and
 * converts it into Poem.Published carrying this object's id.
 */
package cz.norsavo.brirarel.model.entity

data class PendingDraft(
    val id: Long = System.nanoTime(),
    val isCreate: Boolean,
    val draft: Poem.Edit,
) {
    var error: String = ""

    fun toPublished() =
        with(draft) {
            Poem.Published(
                id = this@PendingDraft.id,
                title = title,
                _unescapedText = text,
                tags = tags,
                textAlign = textAlign,
            )
        }
}
