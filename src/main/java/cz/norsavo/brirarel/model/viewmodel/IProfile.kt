/*
 * Callbacks from a profile list item, one for following the profile and one for opening it.
 */
package cz.norsavo.brirarel.model.viewmodel

import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.entity.ProfileRvItem

interface IProfile {
	fun followClicked(item: ProfileRvItem)
	fun profileClicked(item: Profile)
}
