/*
 * Carries two onboarding status flags parsed from JSON, each false whenever its key is absent.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingResponse(
    @param:Json(name = "accepted_terms")
    val acceptedTerms: Boolean = false,
    @param:Json(name = "confirmed_email")
    val confirmedEmail: Boolean = false
)
