/*
 * Gives each ProfileVisibility a constant whose JSON name Moshi uses; calling
 * ModelProfileVisibility(visibility) runs the companion invoke to find the matching constant.
 */
package cz.norsavo.brirarel.model

import com.brirarel.chat.model.ProfileVisibility
import com.squareup.moshi.Json

enum class ModelProfileVisibility(val visibility: ProfileVisibility) {
    @Json(name = "disabled") Disabled(ProfileVisibility.Disabled),
    @Json(name = "friends") Friends(ProfileVisibility.Friends),
    @Json(name = "open") Open(ProfileVisibility.Open),
    ;

    companion object {
        operator fun invoke(visibility: ProfileVisibility): ModelProfileVisibility {
            // Kotlin's first throws NoSuchElementException if no constant wraps the given
            // visibility.
            return values().first { it.visibility == visibility }
        }
    }
}
