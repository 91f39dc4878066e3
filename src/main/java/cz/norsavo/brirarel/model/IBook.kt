/*
 * Callbacks for book list items: opening the detail or the author's profile, likes, and the
 * purchase link.
 */
package cz.norsavo.brirarel.model

interface IBook {
    fun openDetail(book: Book)

    fun openProfile(author: Author)

    fun likeClicked(book: BookRvItem)

    fun likeLongClicked(id: Long)

    fun onManageBuyClick(url: String)
}
