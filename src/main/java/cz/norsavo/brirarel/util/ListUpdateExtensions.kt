package cz.norsavo.brirarel.util

import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.ProfileRvItem

/**
 * The update* helpers change the shown rows in place through their observable fields. Rows of any
 * other type are skipped, so a mixed list (search) can be passed as it is.
 */
fun List<*>.updateLikes(poem: Poem.Published) =
    filterIsInstance<PoemRvItem>().filter { it.item.id == poem.id }.forEach {
        it.isLiked.value = poem.liked
        it.likeCount.value = poem.roundedLikes
    }

fun List<*>.updateBookmark(poem: Poem.Published) =
    filterIsInstance<PoemRvItem>().filter { it.item.id == poem.id }.forEach {
        it.isBookmarked.value = poem.bookmarked
    }

fun List<*>.updateFollows(profileId: Long, isFollowing: Boolean) =
    filterIsInstance<ProfileRvItem>().filter { it.item.id == profileId }.forEach {
        it.isFollowing.value = isFollowing
    }
