package cz.norsavo.brirarel.util

import com.rallemex.teanity.databinding.ComparableRvItem

import cz.norsavo.brirarel.model.LoadingRvItem

/**
 * Appends [item] only when the list holds at least 10 items, otherwise returns the list unchanged.
 */
infix fun <Type : ComparableRvItem<*>> List<Type>.plusNotEmpty(item: Type): List<Type> {
    // An empty list stays empty, so a lone trailing item is never shown. For example, 9 items are
    // returned as they are, while 10 items become 11.
    return if (isEmpty()) this else if (size >= 10) this + item else this
}

/**
 * Drops loading placeholder rows, keeping everything else in its original order.
 */
fun <Type> Iterable<Type>.withoutLoading() = filter { it !is LoadingRvItem }

/**
 * Joins the lists, keeping only the first element for each key returned by [selector].
 */
@Deprecated("Use arch's joinDistinctBy")
inline fun <T, R> joinDistinctBy(vararg lists: List<T>, selector: (T) -> R): List<T> {
    // The first occurrence wins, across lists taken in argument order. For example, [a1, b1] and
    // [a2, c2] keyed by letter give [a1, b1, c2].
    val ret = mutableListOf<T>()
    val set = hashSetOf<R>()
    for (l in lists)
        for (e in l)
            if (set.add(selector(e)))
                ret.add(e)
    set.clear()
    return ret
}
