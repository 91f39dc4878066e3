/*
 * Holds the editable business address. The profile is fetched once at construction, and its
 * address is copied into observable text fields that are later compared with it to detect edits.
 * Saving clears and recomputes per-field errors and stops on any failure. Otherwise it sends the
 * address with the country turned back into a code and navigates back once the update succeeds.
 */
package cz.norsavo.brirarel.ui.settings.business.address

import android.content.res.Resources
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Address
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.util.CountryHelper
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.isZip

class SettingsBusinessSettingsAddressViewModel(
    private val userRepo: UserRepository,
    private val resources: Resources,
    private val analytics: ApplicationAnalytics
) : BaseViewModel() {

    val street = KObservableField("")
    val streetError = KObservableField("")
    val apartment = KObservableField("")
    val city = KObservableField("")
    val cityError = KObservableField("")
    val province = KObservableField("")
    val provinceError = KObservableField("")
    val country = KObservableField("")
    val countryError = KObservableField("")
    val zip = KObservableField("")
    val zipError = KObservableField("")

    /**
     * The baseline that somethingChanged compares against; it stays null until the fetch's assign
     * block runs.
     */
    var profile: Profile.Self? = null
    var saved: Boolean = false

    val countriesArray: ArrayList<String>
        get() = CountryHelper.getCountriesArray()

    init {
        fetchBusinessSettings()

        state = State.LOADED
    }

    private fun fetchBusinessSettings() {
        add(
            userRepo.fetchProfile()
                .applyViewModel(this)
                .doOnApiException {
                    // A failed fetch leaves the screen by navigating back instead of showing empty
                    // fields.
                    onBackClick()
                }
                .assign {
                    profile = it
                    street.value = it.address.street
                    apartment.value = it.address.apartment
                    city.value = it.address.town
                    province.value = it.address.province
                    // The profile stores a country code while the field shows a name; an unknown
                    // code falls back to the default country.
                    country.value = CountryHelper.getCountryName(it.address.country) ?: CountryHelper.getDefaultCountry()
                    zip.value = it.address.zip
                    saved = false
                }
        )
    }

    fun somethingChanged(): Boolean {
        // While profile is null every comparison is against null, so the non-null empty strings
        // make this report a change before the fetch completes.
        if (street.value != profile?.address?.street) return true
        if (apartment.value != profile?.address?.apartment) return true
        if (city.value != profile?.address?.town) return true
        // The shown name is mapped back to a code, and a failed mapping becomes an empty string,
        // so it matches only an empty stored code.
        if ((CountryHelper.getCountryCode(country.value) ?: "") != profile?.address?.country) return true
        if (province.value != profile?.address?.province) return true
        if (zip.value != profile?.address?.zip) return true

        return false
    }

    fun save() {
        resetErrorStates()
        if (!areFieldsValid()) {
            return
        }

        val address = Address(
            street.value,
            apartment.value,
            city.value,
            province.value,
            CountryHelper.getCountryCode(country.value),
            zip.value
        )

        add(userRepo.updateBusinessSettings(Profile.Address(address))
            .assign {
                saved = true
                onBackClick()
            }
        )
    }

    /**
     * Checks every required field without stopping early so all messages appear together;
     * apartment is never checked.
     */
    private fun areFieldsValid(): Boolean {
        var valid = true

        if (street.value.isEmpty()) {
            streetError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (city.value.isEmpty()) {
            cityError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (province.value.isEmpty()) {
            provinceError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (country.value.isEmpty()) {
            countryError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        // An empty zip gets only the empty-field message and skips the format check.
        if (zip.value.isEmpty()) {
            zipError.value = resources.getString(R.string.field_empty)
            valid = false
        } else if (!zip.value.isZip()) {
            zipError.value = resources.getString(R.string.zip_invalid)
            valid = false
        }

        return valid
    }

    /**
     * Runs before validation so a field fixed since the last attempt loses its old message.
     */
    private fun resetErrorStates() {
        streetError.value = ""
        cityError.value = ""
        provinceError.value = ""
        countryError.value = ""
        zipError.value = ""
    }
}
