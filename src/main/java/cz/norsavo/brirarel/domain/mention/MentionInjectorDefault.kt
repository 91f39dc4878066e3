/*
 * Replaces every regex match in the text with the template formatted with the profile id, using
 * Regex.map.
 */
package cz.norsavo.brirarel.domain.mention

import android.text.Editable
import cz.norsavo.brirarel.model.Profile
import kotlin.text.Regex

class MentionInjectorDefault(
    private val regex: Regex,
    private val template: String,
): MentionInjector {
    override fun injectProfile(text: Editable, profile: Profile) {
        regex.map(text) { template.format(profile.id) }
    }
}
