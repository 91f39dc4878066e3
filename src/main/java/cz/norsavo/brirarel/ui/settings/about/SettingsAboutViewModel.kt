/*
 * Keeps the edited about text and saves it as a profile description update. On completion, it
 * announces the profile change on the bus, marks itself saved and navigates back.
 */
package cz.norsavo.brirarel.ui.settings.about

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.MyProfileChangedEvent
import cz.norsavo.brirarel.util.assign

import io.reactivex.disposables.Disposable

class SettingsAboutViewModel(
	val args: SettingsAboutFragmentArgs,
	private val userRepo: UserRepository,
	private val rxBus: RxBus,
	private val analytics: ApplicationAnalytics
) : BaseViewModel() {
	/**
	 * Becomes true only once the update succeeds; the fragment reads it on back.
	 */
	var wasSaved: Boolean = false
	val aboutMe = KObservableField(args.value)
	val maxLength: Int = 500

	init {
		this.state = State.LOADED
	}

	fun save() {
		val description = aboutMe.value
		// For example, 501 characters shows a snackbar and sends nothing, while exactly 500 goes
		// through.
		if (description.length > maxLength) {
			offer(SnackbarEvent(R.string.settings_about_reached_max))
			return
		}
		analytics.screen.settings.onChangeAbout(true)
		// skip when an update is already running
		if (!rxTasks.exists(null)) {
			val disposable: Disposable? = userRepo.updateProfile(Profile.Edit.Description(description))
				.assign {
					rxBus.post(MyProfileChangedEvent())

					wasSaved = true
					onBackClick()
				}
			// Only a non-null disposable is registered and recorded under the null key that the
			// running-update check reads.
			if (disposable != null) {
				add(disposable)
				rxTasks.set(null, disposable)
			}
		}
	}
}
