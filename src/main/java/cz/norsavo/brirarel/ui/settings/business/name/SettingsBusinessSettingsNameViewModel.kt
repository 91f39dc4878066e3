/*
 * Holds the editable first name, last name and title for the business name settings, loads them
 * from the user's profile and saves them back. Construction splits a comma-separated string
 * resource into title options and copies them into the list the screen shows. It then starts the
 * profile fetch, whose result fills the fields. somethingChanged compares the fields with the
 * loaded profile. save clears old errors, rejects empty fields and starts a single update; on
 * success it sets saved and goes back.
 */
package cz.norsavo.brirarel.ui.settings.business.name

import android.content.res.Resources
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.BusinessSettingsName
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import java.util.regex.Pattern

class SettingsBusinessSettingsNameViewModel(
    private val userRepo: UserRepository,
    private val resources: Resources,
    private val analytics: ApplicationAnalytics
) :
    BaseViewModel() {

    var profile: Profile.Self? = null
    var saved = false

    val name = KObservableField("")
    val nameError = KObservableField("")
    val lastName = KObservableField("")
    val lastNameError = KObservableField("")
    val title = KObservableField("")
    val titleError = KObservableField("")

    val titulString: String
    val titulArray: Array<String>
    val titulList = ArrayList<String>()

    init {
        titulString =
            resources.getString(R.string.settings_business_settings_personal_detail_title_options)
        // Splitting on the comma alone keeps any surrounding spaces, so "A, B" gives "A" and " B";
        // Pattern.split also drops trailing empty strings.
        titulArray = Pattern.compile(",").split(titulString)
        loadTitulList()
        fetchBusinessSettings()
        state = State.LOADED
    }


    val titulOptions get() = titulList

    fun loadTitulList():Boolean {
        // This appends to titulList, so each call adds the options again; addAll returns true when
        // the list grew.
        return titulList.addAll(titulArray)
    }

    /**
     * Only a value that is one of the options comes back; for other values indexOf gives -1 and
     * getOrNull(-1) gives null.
     */
    fun getTitulNameByName(name: String): String? {
        val ind = titulArray.indexOf(name)
        return titulArray.getOrNull(ind)
    }

    private fun fetchBusinessSettings() {
        add(
            userRepo.fetchProfile()
                .applyViewModel(this)
                .doOnApiException { onBackClick() }
                .assign {
                    profile = it
                    // A stored degree that is not among the options becomes an empty title.
                    title.value = getTitulNameByName(it.billingInfo.degree) ?: ""
                    name.value = it.billingInfo.firstName
                    lastName.value = it.billingInfo.lastName
                    saved = false
                }
        )
    }

    fun somethingChanged(): Boolean {
        // Until the profile arrives, profile is null, so any field value differs and this returns
        // true.
        if (name.value != profile?.billingInfo?.firstName) return true
        if (lastName.value != profile?.billingInfo?.lastName) return true
        if (title.value != profile?.billingInfo?.degree) return true
        return false
    }

    fun save() {
        resetErrorStates()

        if (!areFieldsValid()) {
            return
        }

        val bs = BusinessSettingsName(
            degree = title.value,
            firstName = name.value,
            lastName = lastName.value
        )

        // only one update may run at a time
        if (!rxTasks.exists(null)) {
            // The task is stored under the null key, which the check above looks for; if assign
            // returns null, nothing is added or stored.
            userRepo.updateBusinessSettings(Profile.Name(bs))
                .assign {
                    saved = true
                    onBackClick()
                }
                ?.also { add(it) }
                ?.let { rxTasks.set(null, it) }
        }
    }

    /**
     * All three fields are checked rather than stopping at the first failure, so every empty field
     * shows its message at once.
     */
    private fun areFieldsValid(): Boolean {
        var valid = true

        if (name.value.isEmpty()) {
            nameError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (lastName.value.isEmpty()) {
            lastNameError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        if (title.value.isEmpty()) {
            titleError.value = resources.getString(R.string.field_empty)
            valid = false
        }

        return valid
    }

    /**
     * Clearing first removes messages from an earlier failed save for fields that have since been
     * filled in.
     */
    private fun resetErrorStates() {
        nameError.value = ""
        lastNameError.value = ""
        titleError.value = ""
    }
}
