package com.brirarel.arch.tool

/**
 * Joins lists in order, keeping only the first element for each selector key: keys [a,b] and [b,c]
 * give a,b,c.
 */
inline fun <T, R> joinDistinctBy(vararg lists: List<T>, selector: (T) -> R): List<T> {
    val set = HashSet<R>()
    val list = mutableListOf<T>()

    for (arr in lists) {
        arr.forEach {
            if (set.add(selector(it))) list.add(it)
        }
    }

    set.clear()
    return list
}
