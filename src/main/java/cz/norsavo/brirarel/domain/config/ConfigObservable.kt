/*
 * Lets callers register and unregister listeners for preference changes.
 */
package cz.norsavo.brirarel.domain.config

interface ConfigObservable {
    fun addOnChangedListener(listener: OnPreferenceChangedListener)
    fun removeOnChangedListener(listener: OnPreferenceChangedListener)
}
