/*
 * Backs a screen for editing business billing details: on construction it fetches the user's
 * profile, copies the billing info into observable form fields and ticks the "same as" boxes when
 * billing email or author name match the account values. The UI binds to these fields and the
 * click handlers. save() clears old errors, validates every required field, converts the country
 * display name back to a code and sends the result through the repository. somethingChanged()
 * compares the fields against the fetched profile, so its answer depends on that fetch having
 * finished.
 */
package cz.norsavo.brirarel.ui.settings.business

import android.content.res.Resources

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.BusinessSettings
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.util.CountryHelper
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.isEmail
import cz.norsavo.brirarel.util.isPhoneNumber

class SettingsBusinessSettingsViewModel(
        private val userRepo: UserRepository,
        private val resources: Resources,
        private val analytics: ApplicationAnalytics
) : BaseViewModel() {
    /**
     * Null until the fetch succeeds; while null, somethingChanged() reports a change because "" !=
     * null.
     */
    var profile: Profile.Self? = null
    /**
     * Set false after each successful fetch and true after a successful update.
     */
    var saved = false

    val artisticName = KObservableField<String>("")
    val artisticNameError = KObservableField<String>("")

    val email = KObservableField<String>("")
    val emailError = KObservableField<String>("")

    val phoneNr = KObservableField<String>("")
    val phoneError = KObservableField<String>("")

    val taxCountry = KObservableField<String>("")
    val taxCountryError = KObservableField<String>("")

    val payPalID = KObservableField<String>("")
    val payPalIDError = KObservableField<String>("")

    val taxID = KObservableField<String>("")

    val sameAsEmail = KObservableField<Boolean>(false)
    val sameAsAuthorName = KObservableField<Boolean>(false)


    init {
        fetchBusinessSettings()
        // Set right after subscribing to the fetch, not inside its result handler.
        state = State.LOADED
    }

    private fun fetchBusinessSettings() {
        add(
                userRepo
                        .fetchProfile()
                        .applyViewModel(this)
                        .doOnApiException(action = {
                            onBackClick()
                        })
                        .assign { self: Profile.Self ->
                            profile = self
                            if (self.email == self.billingInfo.billingEmail) {
                                sameAsEmail.value = true
                            }
                            if (self.name == self.billingInfo.authorName) {
                                sameAsAuthorName.value = true
                            }

                            // Billing info stores a country code but the field shows a display
                            // name; a code with no known name falls back to the default country.
                            taxCountry.value =
                                    CountryHelper.getCountryName(self.billingInfo.taxCountry)
                                            ?: CountryHelper.getDefaultCountry()
                            artisticName.value = self.billingInfo.authorName
                            email.value = self.billingInfo.billingEmail
                            phoneNr.value = self.billingInfo.phoneNumber
                            payPalID.value = self.billingInfo.paypalID
                            taxID.value = self.billingInfo.taxID

                            saved = false
                        }
        )
    }

    fun sameEmailClicked() {
        if (sameAsEmail.value) {
            // Needs the profile from the fetch. Nothing changes if ticked before it has loaded.
            email.value = profile?.email ?: return

        } else {
            // Unticking clears the field instead of restoring the earlier billing email.
            email.value = ""
        }
    }

    fun sameAuthorNameClicked() {
        if (sameAsAuthorName.value) {
            // As with email, this is a no-op if the profile has not loaded yet.
            artisticName.value = profile?.name ?: return

        } else {
            artisticName.value = ""
        }
    }

    fun toAddressClicked() {
        offer(SettingsBusinessSettingsFragmentDirections.toAddress())
    }

    fun toBirthClicked() {
        offer(SettingsBusinessSettingsFragmentDirections.toBirth())
    }

    fun toNameClicked() {
        offer(SettingsBusinessSettingsFragmentDirections.toPersonal())
    }

    fun getCountriesArray(): ArrayList<String> {
        return CountryHelper.getCountriesArray()
    }

    fun somethingChanged(): Boolean {
        // The `&&` short-circuits, so `return true` runs only when the value differs from the
        // stored one.
        artisticName.value != profile?.billingInfo?.authorName && return true
        email.value != profile?.billingInfo?.billingEmail && return true
        phoneNr.value != profile?.billingInfo?.phoneNumber && return true
        (CountryHelper.getCountryCode(taxCountry.value)
                ?: "") != profile?.billingInfo?.taxCountry && return true
        payPalID.value != profile?.billingInfo?.paypalID && return true
        taxID.value != profile?.billingInfo?.taxID && return true

        return false
    }

    /**
     * Every check runs instead of stopping at the first failure, so all invalid fields show an
     * error at once; the tax ID is optional and never checked.
     */
    private fun areFieldsValid(): Boolean {

        var valid = true

        if (artisticName.value.isEmpty()) {
            artisticNameError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        when {
            // The empty case comes first, so an empty email reports field_empty rather than
            // email_invalid.
            email.value.isEmpty() -> {
                emailError.value = resources.getString(R.string.field_empty)
                valid = false
            }
            !email.value.isEmail() -> {
                emailError.value = resources.getString(R.string.email_invalid)
                valid = false
            }
        }

        when {
            phoneNr.value.isEmpty() -> {
                phoneError.value = resources.getString(R.string.field_empty)
                valid = false
            }

            !phoneNr.value.isPhoneNumber() -> {
                phoneError.value = resources.getString(R.string.phone_invalid)
                valid = false
            }
        }

        if (taxCountry.value.isEmpty()) {
            taxCountryError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (payPalID.value.isEmpty()) {
            payPalIDError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        return valid

    }

    private fun resetErrorStates() {
        artisticNameError.value = ""
        emailError.value = ""
        phoneError.value = ""
        taxCountryError.value = ""
        payPalIDError.value = ""
    }

    fun save() {
        // Errors are cleared first so messages from an earlier attempt vanish for fields that are
        // now valid.
        resetErrorStates()
        if (!areFieldsValid())
            return

        // taxCountry can be null here, because validation only checks that the display name is
        // non-empty, not that it maps to a code.
        val settings = BusinessSettings(
                authorName = artisticName.value,
                billingEmail = email.value,
                phoneNumber = phoneNr.value,
                taxCountry = CountryHelper.getCountryCode(taxCountry.value),
                paypalID = payPalID.value,
                taxID = taxID.value
        )

        // skip when an update is already running
        distinctDisposable {
            userRepo
                .updateBusinessSettings(Profile.BillingInfo(settings))
                .assign {
                    // saved is set before onBackClick() runs.
                    saved = true
                    onBackClick()
                }
        }
    }
}
