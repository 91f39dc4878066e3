/*
 * Wraps a published poem as an adapter row, converting its HTML text once and holding like,
 * bookmark, count and loading state in observable fields. updateBy copies newer values into those
 * fields.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.htmlToSpanned

data class PoemRvItem(
    val item: Poem.Published,
    val convertedText: CharSequence = item.text.htmlToSpanned(),
    val canShowPin: Boolean = false
) : GenericAdapter.ViewTyped {

    override val viewType = R.layout.item_poem
    override val identifier: Long get() = item.id

    /**
     * These fields are declared in the body, not the data class constructor, so equals, hashCode
     * and copy ignore them, and a copy starts again from item's values.
     */
    val isBookmarked = KObservableField(item.bookmarked)
    val isLiked = KObservableField(item.liked)
    val likeCount = KObservableField(item.roundedLikes)
    val commentCount = KObservableField(item.roundedComments)
    val isLoading = KObservableField(false)
    val isBookmarkLoading = KObservableField(false)

    /**
     * Leaves item and convertedText unchanged.
     */
    fun updateBy(poem: Poem.Published) {
        isLiked.value = poem.liked
        isBookmarked.value = poem.bookmarked
        likeCount.value = poem.roundedLikes
        commentCount.value = poem.roundedComments
    }

    fun setLoading() {
        isLoading.value = true
    }

    fun setLoaded() {
        isLoading.value = false
    }

    fun setBookmarkLoading() {
        isBookmarkLoading.value = true
    }

    fun setBookmarkLoaded() {
        isBookmarkLoading.value = false
    }

}
