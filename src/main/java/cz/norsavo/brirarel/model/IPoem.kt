/*
 * Callbacks for poem list items: opening the detail or the author's profile, and liking.
 */
package cz.norsavo.brirarel.model

interface IPoem {
    fun openDetail(poem: Poem)

    fun openProfile(author: Author)

    fun likeClicked(poem: PoemRvItem)

    fun likeLongClicked(id: Long)
}
