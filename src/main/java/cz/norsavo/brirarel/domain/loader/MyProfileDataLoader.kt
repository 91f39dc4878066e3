/*
 * Declares paged loading from an offset, plus an observable count that callers can decrement.
 */
package cz.norsavo.brirarel.domain.loader

import kotlinx.coroutines.flow.StateFlow

interface MyProfileDataLoader<T> {
    val count: StateFlow<Int>
    suspend fun load(offset: Int = 0): List<T>
    fun decrement()
}
