package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.R

/**
 * POJO poems from feed, [response] contains data depending on feed type
 */
@JsonClass(generateAdapter = true)
data class Poems(
        val id: Long = -1,
        val type: Int = Type.GENERIC,
        val response: PoemsResponse = PoemsResponse()
) {
    /**
     * Time ranges for filtering the feed. Each carries the string resource shown for it.
     */
    enum class Period(
            val stringRes: Int
    ) {
        DAY(R.string.feed_filter_day),
        WEEK(R.string.feed_filter_week),
        MONTH(R.string.feed_filter_month)
    }
    /**
     * GENERIC is also the default type when the JSON omits type.
     */
    object Type {
        /**
         * Personal feed
         */
        const val USER = 1

        /**
         * Personal liked poems feed
         */
        const val LIKED = 2

        /**
         * Ala discover, poems from explore category
         */
        const val GENERIC = 3
    }
    /**
     * Negative ids mark the built-in feeds. The default Poems id of -1 equals NEWEST.
     */
    object ID {
        /**
         * Newest poems, see [Explore.IDs]
         */
        const val NEWEST = -1L

        /**
         * Popular poems, see [Explore.IDs]
         */
        const val POPULAR = -2L

        /**
         * Personal feed
         */
        const val FOLLOWING = -3L
    }
}
