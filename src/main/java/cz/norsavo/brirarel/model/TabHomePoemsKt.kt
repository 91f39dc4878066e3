/*
 * Maps a home-feed tab's fragment class to an analytics source and a filter, one extension
 * property each. Both cover the same four classes and throw IllegalArgumentException for any
 * other, so a new tab needs a branch in each.
 */
package cz.norsavo.brirarel.model

import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.PoemSource
import cz.norsavo.brirarel.ui.home.poems.following.HomeFollowingFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.popular.HomePopularFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recommended.HomeRecommendedFragmentPoem

/**
 * Worked out again on every read. For example, a tab built with HomeRecentFragmentPoem gives
 * PoemSource.Recent.
 */
val TabHomePoems.source: PoemSource
    get() = when (viewType) {
        HomeFollowingFragmentPoem::class.java   -> PoemSource.Following
        HomeRecommendedFragmentPoem::class.java -> PoemSource.Recommended
        HomeRecentFragmentPoem::class.java      -> PoemSource.Recent
        HomePopularFragmentPoem::class.java     -> PoemSource.Popular
        else                                    -> throw IllegalArgumentException()
    }

/**
 * Uses the same class order of checks as source. An unknown class fails here as it does there.
 */
val TabHomePoems.filter: HomeFilter
    get() = when (viewType) {
        HomeFollowingFragmentPoem::class.java -> HomeFilter.PoemFollowing
        HomeRecommendedFragmentPoem::class.java -> HomeFilter.PoemRecommended
        HomeRecentFragmentPoem::class.java -> HomeFilter.PoemRecent
        HomePopularFragmentPoem::class.java -> HomeFilter.PoemPopular
        else -> throw IllegalArgumentException()
    }
