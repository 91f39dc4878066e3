/*
 * Maps each Poems.Period onto the HomeSort option with the same time span: DAY, WEEK and MONTH.
 */
package cz.norsavo.brirarel.model

import com.brirarel.analytics.option.HomeSort

val Poems.Period.sort: HomeSort
    get() = when (this) {
        Poems.Period.DAY -> HomeSort.Today
        Poems.Period.WEEK -> HomeSort.Week
        Poems.Period.MONTH -> HomeSort.Month
    }
