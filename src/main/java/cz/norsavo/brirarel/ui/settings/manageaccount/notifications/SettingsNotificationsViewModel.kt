/*
 * Backs a notification settings screen. It keeps one observable boolean per switch, fills them
 * from the repository when the view model is created, and sends them back as a single
 * NotificationsSettings on save. The fetched object stays in notificationsSettings as the
 * baseline, and somethingChanged compares every switch against it. onViewCreated hooks each switch
 * so that any change recomputes doneIsVisible. Apart from that, notificationsSystem mirrors
 * whether the operating system lets the app post notifications, and it is refreshed on every
 * onResume.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.domain.repository.NotificationSettingsRepository
import cz.norsavo.brirarel.model.NotificationsSettings
import cz.norsavo.brirarel.model.NotificationsTypes
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException

class SettingsNotificationsViewModel(
    private val notificationsRepo: NotificationSettingsRepository,
    private val context: Context
) : BaseViewModel() {

    val notificationsToggle = KObservableField(false)
    val likesMyPoem = KObservableField(false)
    val newFollower = KObservableField(false)
    val newPoemFollowed = KObservableField(false)

    val newCommentMyPoem = KObservableField(false)
    val likesMyComment = KObservableField(false)
    val mentionInComment = KObservableField(false)

    val newPoemFavoriteAuthor = KObservableField(false)
    val newCommentMyComment = KObservableField(false)
    val newBookFollowed = KObservableField(false)

    val publishingTips = KObservableField(false)

    /**
     * Baseline from the last successful fetch. It is null until fetchNotificationsSettings
     * delivers, and somethingChanged treats that null as a change.
     */
    var notificationsSettings: NotificationsSettings? = null

    val notificationsSystem = KObservableField(false)

    val doneIsVisible = KObservableField(false)

    /**
     * Set to true only after an update succeeds, and back to false whenever fresh settings are
     * loaded.
     */
    var saved: Boolean = false

    init {
        state = State.LOADED
        // The fetch starts here, so it can finish before or after onViewCreated registers the
        // change callbacks.
        fetchNotificationsSettings()
    }

    fun save() {
        // Builds the request from the current switch values. Each !! fails if a field was ever set
        // to null, though all of them start at false.
        val settings = NotificationsSettings(
            enabled = notificationsToggle.value!!,
            types = NotificationsTypes(
                likeMyPoem = likesMyPoem.value!!,
                newFollower = newFollower.value!!,
                newPoemFollowed = newPoemFollowed.value!!,
                newCommentMyPoem = newCommentMyPoem.value!!,
                likeMyComment = likesMyComment.value!!,
                mentionInComment = mentionInComment.value!!,
                newPoemFavoriteAuthor = newPoemFavoriteAuthor.value!!,
                newCommentMyComment = newCommentMyComment.value!!,
                newBookFollowed = newBookFollowed.value!!,
                publishingTips = publishingTips.value!!
            )
        )
        distinctDisposable {
            notificationsRepo.updateNotificationsSettings(settings)
                .assign {
                    // Set before onBackClick so that anything reading saved while the screen
                    // closes already sees the successful save.
                    saved = true
                    onBackClick()
                }
        }
    }

    private fun fetchNotificationsSettings() {
        add(
            notificationsRepo.fetch()
                .applyViewModel(this)
                .doOnApiException {
                    // If the API fails, the screen closes instead of showing the default all-false
                    // switches as if they were real settings.
                    onBackClick()
                }
                .assign {
                    // The baseline is assigned before the switches, so any change callbacks fired
                    // by the assignments below compare against the new data. Once the last switch
                    // is written, somethingChanged returns false.
                    notificationsSettings = it
                    notificationsToggle.value = it.enabled
                    likesMyPoem.value = it.types.likeMyPoem
                    newFollower.value = it.types.newFollower
                    newPoemFollowed.value = it.types.newPoemFollowed
                    newCommentMyPoem.value = it.types.newCommentMyPoem
                    likesMyComment.value = it.types.likeMyComment
                    mentionInComment.value = it.types.mentionInComment
                    newPoemFavoriteAuthor.value = it.types.newPoemFavoriteAuthor
                    newCommentMyComment.value = it.types.newCommentMyComment
                    newBookFollowed.value = it.types.newBookFollowed
                    publishingTips.value = it.types.publishingTips
                    saved = false
                }
        )
    }

    /**
     * Returns true as soon as one switch differs from the baseline. For example, if the baseline
     * has enabled true and the toggle is false, it returns true at the first check. If nothing has
     * been fetched yet, null differs from false, so the result is also true.
     */
    fun somethingChanged(): Boolean {
        // get values
        val booleanToggle = notificationsToggle.value
        val settingsValue = notificationsSettings

        // compare values with observable fields
        if (settingsValue?.enabled != booleanToggle) return true

        // Reached only when settingsValue is non-null, because a null baseline already returned
        // true above.
        if (settingsValue.types.likeMyPoem != likesMyPoem.value) return true
        if (settingsValue.types.newFollower != newFollower.value) return true
        if (settingsValue.types.newPoemFollowed != newPoemFollowed.value) return true
        if (settingsValue.types.newCommentMyPoem != newCommentMyPoem.value) return true
        if (settingsValue.types.likeMyComment != likesMyComment.value) return true
        if (settingsValue.types.mentionInComment != mentionInComment.value) return true
        if (settingsValue.types.newPoemFavoriteAuthor != newPoemFavoriteAuthor.value) return true
        if (settingsValue.types.newCommentMyComment != newCommentMyComment.value) return true
        if (settingsValue.types.newBookFollowed != newBookFollowed.value) return true
        if (settingsValue.types.publishingTips != publishingTips.value) return true

        // no change
        return false
    }

    fun turnOnNotificationButtonHandler() {
        // Emits a navigation event that the fragment handles. The view model does not open system
        // settings itself.
        offer(SettingsNotificationsFragment.NavigateToAppSystemSettings())
    }

    fun hasNotificationAccess(): Boolean {
        // Checks the system-level permission, which is separate from the in-app
        // notificationsToggle stored on the server.
        return NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
    }

    fun onResume() {
        // Refreshed on every resume because the user may change the permission in system settings
        // and then return to this screen.
        notificationsSystem.value = hasNotificationAccess()
    }

    fun onViewCreated() {
        // Each switch recomputes doneIsVisible, so Done appears only while the form differs from
        // the baseline. Calling this method again adds a second set of callbacks to the same
        // fields.
        notificationsToggle.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        likesMyPoem.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newFollower.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newPoemFollowed.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        likesMyComment.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newCommentMyPoem.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        mentionInComment.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newPoemFavoriteAuthor.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newCommentMyComment.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        newBookFollowed.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
        publishingTips.addOnPropertyChangedCallback {
            doneIsVisible.value = somethingChanged()
        }
    }
}
