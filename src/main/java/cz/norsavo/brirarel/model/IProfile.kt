/*
 * Callbacks for profile list items: following and opening the profile.
 */
package cz.norsavo.brirarel.model

interface IProfile {
    fun followClicked(item: ProfileRvItem)

    fun profileClicked(item: ProfileRvItem)
}
