/*
 * Holds the editable birth details (date, place and country of birth) for a settings screen. On
 * creation it fetches the user's profile, copies its billing info into the observable input
 * fields, and keeps the parsed date parts in dateArray. save validates the inputs, writing
 * messages into the matching error fields. It then builds a year-month-day string and a country
 * code and sends one update request, tracked under the null key in rxTasks. On success it marks
 * the data saved and navigates back, while somethingChanged compares the current inputs with the
 * loaded profile.
 */
package cz.norsavo.brirarel.ui.settings.business.birth

import android.content.res.Resources

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.BusinessSettingsBirth
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.util.CountryHelper
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.isMature
import cz.norsavo.brirarel.util.isValidDate
import cz.norsavo.brirarel.util.parseDate

import io.reactivex.disposables.Disposable

class SettingsBusinessSettingsBirthViewModel(
    private val userRepo: UserRepository,
    private val resources: Resources,
    private val analytics: ApplicationAnalytics
) : BaseViewModel() {

    /**
     * Stays null until the fetch completes, so somethingChanged compares against null before then.
     */
    var profile: Profile.Self? = null
    /**
     * Reset to false after loading and set to true only after a successful update.
     */
    var saved = false

    /**#################################################
     *                   BIRTH DATA
     ##################################################*/

    val birthDay = KObservableField("")
    val birthDayError = KObservableField("")
    val birthMonth = KObservableField("")
    val birthMonthError = KObservableField("")
    val birthYear = KObservableField("")
    val birthYearError = KObservableField("")
    val birthPlace = KObservableField("")
    val birthPlaceError = KObservableField("")
    val birthCountry = KObservableField("")
    val birthCountryError = KObservableField("")

    /**#################################################
     *                   COMMON
     ##################################################*/

    var dateArray: Array<Int> = emptyArray()

    /**
     * The fetch is asynchronous, so the state becomes LOADED before the profile values arrive.
     */
    init {
        fetchBusinessSettings()
        state = State.LOADED
    }

    // country names to choose from
    fun getCountriesArray(): ArrayList<String> {
        return CountryHelper.getCountriesArray()
    }

    fun somethingChanged(): Boolean {
        // compare strings and numbers according to the input
        if (birthPlace.value != profile?.billingInfo?.placeOfBirth) return true
        // The elvis operator binds tighter than !=, so an unrecognised country name is compared as
        // "" against the stored code.
        if (CountryHelper.getCountryCode(birthCountry.value)
                ?: "" != profile?.billingInfo?.countryOfBirth
        ) return true
        // dateArray holds year, month and day at indexes 0, 1 and 2. toIntOrNull makes "05" equal
        // 5, while non-numeric input becomes null and differs from any loaded value.
        if (birthDay.value?.toIntOrNull() != dateArray.getOrNull(2)) return true
        if (birthMonth.value?.toIntOrNull() != dateArray.getOrNull(1)) return true
        if (birthYear.value?.toIntOrNull() != dateArray.getOrNull(0)) return true
        return false
    }

    fun save() {
        resetErrorStates()
        val fieldsValid = areFieldsValid()
        if (!fieldsValid) return

        val birthData = BusinessSettingsBirth(
            dateOfBirth = getDateString(),
            placeOfBirth = birthPlace.value,
            countryOfBirth = CountryHelper.getCountryCode(birthCountry.value)
        )

        // Returns when an earlier update is still tracked, so a repeated tap sends nothing even
        // though the inputs passed validation.
        if (rxTasks.exists(null)) return
        val disposable: Disposable = userRepo.updateBusinessSettings(Profile.Birth(birth = birthData))
            .assign {
                saved = true
                onBackClick()
            }
        add(disposable)
        // Registering under the null key is what the exists(null) guard above checks.
        rxTasks[null] = disposable
    }

    /**#################################################
     *                   PRIVATE LOGIC
     ##################################################*/

    // fetch the data to get the values of the current user
    private fun fetchBusinessSettings() {
        add(userRepo.fetchProfile()
            .applyViewModel(this)
            .doOnApiException {
                // A failed profile fetch closes the screen instead of showing empty fields.
                onBackClick()
            }.assign {
                assignValues(it)
                saved = false
            })
    }

    // assign all the values on launch
    private fun assignValues(profile: Profile.Self) {
        this.profile = profile

        // birth data
        birthPlace.value = profile.billingInfo.placeOfBirth
        // A code with no known name falls back to the default country, so the field is never left
        // null.
        birthCountry.value =
            CountryHelper.getCountryName(profile.billingInfo.countryOfBirth)
                ?: CountryHelper.getDefaultCountry()
        // If parseDate throws NumberFormatException, dateArray keeps its previous value and the
        // date fields stay empty.
        try {
            // birth date [integers]
            dateArray = profile.billingInfo.dateOfBirth.parseDate()
            // Only a three-part result fills the fields; any other size leaves them empty while
            // dateArray still holds the parsed parts.
            if (dateArray.size == 3) {
                birthDay.value = dateArray.getOrNull(2)?.toString() ?: ""
                birthMonth.value = dateArray.getOrNull(1)?.toString() ?: ""
                birthYear.value = dateArray.getOrNull(0)?.toString() ?: ""
            }
        } catch (e: NumberFormatException) {
            // ignore errors
        }
    }

    private fun areFieldsValid(): Boolean {
        var error = false

        // check if there is anything input in each field

        if (birthDay.value.isEmpty()) {
            birthDayError.value = resources.getString(R.string.field_empty)
            error = true
        }

        if (birthMonth.value.isEmpty()) {
            birthMonthError.value = resources.getString(R.string.field_empty)
            error = true
        }

        if (birthYear.value.isEmpty()) {
            birthYearError.value = resources.getString(R.string.field_empty)
            error = true
        }

        // Format and age are checked only when the day, month and year are all filled in.
        if (!error) {

            // compose the date string
            val birthDate = getDateString()

            // check for date format and compare for age restrictions
            val isOldEnough =
                birthDate.isValidDate() && (birthYear.value?.toIntOrNull() ?: 0) >= 1900
            val isUnderage = isOldEnough && !birthDate.isMature()
            // For example, 1899-5-5 fails the 1900 floor and shows date_invalid, while a valid
            // date that fails isMature shows date_underage. Both messages go on the day field.
            if (!isOldEnough || isUnderage) {
                birthDayError.value = if (isOldEnough) {
                    resources.getString(R.string.date_underage)
                } else {
                    resources.getString(R.string.date_invalid)
                }
                error = true
            }
        }

        if (birthCountry.value.isEmpty()) {
            birthCountryError.value = resources.getString(R.string.field_empty)
            error = true
        }

        if (birthPlace.value.isEmpty()) {
            birthPlaceError.value = resources.getString(R.string.field_empty)
            error = true
        }

        return !error
    }

    private fun getDateString(): String {
        // Parts are joined without zero padding, so day 7, month 5 and year 1990 give "1990-5-7".
        return "${birthYear.value}-${birthMonth.value}-${birthDay.value}"
    }

    /**
     * Clears only the messages; the typed values are kept.
     */
    private fun resetErrorStates() {
        // common
        birthDayError.value = ""
        birthMonthError.value = ""
        birthYearError.value = ""
        birthCountryError.value = ""

        // city of birth
        birthPlaceError.value = ""
    }
}
