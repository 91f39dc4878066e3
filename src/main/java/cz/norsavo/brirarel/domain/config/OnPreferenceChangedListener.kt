/*
 * Callback that runs after a configuration write, without saying which key changed.
 */
package cz.norsavo.brirarel.domain.config

interface OnPreferenceChangedListener {
    fun onPreferencesChanged()
}
