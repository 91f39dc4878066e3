/*
 * Declares writing a profile's mention into editable text.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable
import cz.norsavo.brirarel.model.Profile

interface MentionInjector {
    fun injectProfile(text: Editable, profile: Profile)
}
