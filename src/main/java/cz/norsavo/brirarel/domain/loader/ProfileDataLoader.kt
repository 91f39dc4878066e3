/*
 * Pages profile items of type T by offset; calling load without arguments uses offset 0.
 */
package cz.norsavo.brirarel.domain.loader

interface ProfileDataLoader<T> {
    suspend fun load(offset: Int = 0): List<T>
}
