/*
 * Tracks poem items entering and leaving view as analytics events carrying the user id, poem id,
 * source and sort, and a private extension maps a poem period onto the analytics sort option.
 */
package cz.norsavo.brirarel.util

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.util.PositionDetectingObserver
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.Poems

/**
 * The sort lambda is called at each event, so the period current at that moment is logged; only
 * the Popular source uses it, a missing lambda or period gives a null sort, and every other source
 * reports HomeSort.None.
 */
class AnalyticsPoem(
    analytics: ApplicationAnalytics,
    adapter: GenericAdapter<PoemRvItem>,
    source: PoemSource,
    sort: (() -> Poems.Period?)? = null
) : PositionDetectingObserver(
    onViewVisible = { adapter.getItemAt(it)?.let { item ->
        analytics.poem.onEnteringScreen(
            userId = Config.userId,
            poemId = item.item.id,
            source = source,
            sort = if (source == PoemSource.Popular)
                sort?.invoke()?.toSort()
            else
                HomeSort.None
        )
    } },
    onViewHidden = { adapter.getItemAt(it)?.let { item ->
        analytics.poem.onLeavingScreen(
            userId = Config.userId,
            poemId = item.item.id,
            source = source,
            sort = if (source == PoemSource.Popular)
                sort?.invoke()?.toSort()
            else
                HomeSort.None
        )
    } }
)

private fun Poems.Period.toSort() = when(this) {
    Poems.Period.DAY -> HomeSort.Today
    Poems.Period.WEEK -> HomeSort.Week
    Poems.Period.MONTH -> HomeSort.Month
}
