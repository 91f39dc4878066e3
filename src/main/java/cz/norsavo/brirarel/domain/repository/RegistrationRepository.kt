/*
 * Signs a user in or up through the API, stores the returned device token, terms flag and user id
 * in Config, and opens a new Smartlook user session. After success it fetches settings (and
 * premium state on login) synchronously, then starts chat creation, uploads a Firebase push token,
 * runs PeriodicWorker once and posts a LoginSuccessEvent on RxBus. Logout clears the database and
 * chat state and empties the stored token. Every pipeline is a lazy Rx stream, so nothing runs
 * until the caller subscribes.
 */
package cz.norsavo.brirarel.domain.repository

import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.chat.domain.manager.ChatManager
import com.rallemex.teanity.rxbus.RxBus
import com.smartlook.android.core.api.Smartlook
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.job.PeriodicWorker
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.PushTokenRequest
import cz.norsavo.brirarel.model.RegistrationResponse
import cz.norsavo.brirarel.ui.events.rx.LoginSuccessEvent
import cz.norsavo.brirarel.util.assign
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class RegistrationRepository(
        private val api: ApiServices,
        private val databaseManager: DatabaseManager,
        private val chat: ChatManager,
        private val chatRepo: ChatRepository,
        private val analytics: ApplicationAnalytics,
        private val miscRepository: MiscRepository,
        private val manager: WorkManager,
        private val rxBus: RxBus
) {

    fun login(request: AddDeviceRequest): Single<RegistrationResponse> {

        // Each branch smart-casts the request, so addDevice is called with the concrete subtype as
        // its static type.
        val onResponse = when (request) {
            is AddDeviceRequest.Email -> api.addDevice(request)
            is AddDeviceRequest.Facebook -> api.addDevice(request)
            is AddDeviceRequest.Google -> api.addDevice(request)
            is AddDeviceRequest.Apple -> api.addDevice(request)
        }

        return onResponse
            .map {
                // Config is written in map, so both later doOnSuccess steps run only after the
                // token and user id are stored.
                Config.token = it.deviceToken
                Config.hasAgreedToTOU = it.acceptedTerms
                Config.userId = it.id
                updateSmartlookUser()
                return@map it
            }
            .doOnSuccess {
                // runBlocking holds the emitting thread until both fetches finish, and an
                // exception thrown here turns the Single into an error.
                runBlocking {
                    miscRepository.fetchSettings()
                    miscRepository.fetchPremium()
                }
            }
            .doOnSuccess {
                onLoginSuccess()
                // A false acceptedTerms means the terms are still unaccepted, so this is tracked
                // as a completed sign-up rather than a login.
                if (it.acceptedTerms) {
                    analytics.screen.registration.onLoginSuccess()
                } else {
                    analytics.screen.registration.onCompleteSignUp()
                }
            }
    }

    fun register(request: AddDeviceRequest.Email): Single<RegistrationResponse> {
        return api.register(request)
                .map {
                    Config.token = it.deviceToken
                    Config.hasAgreedToTOU = it.acceptedTerms
                    Config.userId = it.id
                    updateSmartlookUser()
                    return@map it
                }
                .doOnSuccess {
                    runBlocking { miscRepository.fetchSettings() }
                }
                .doOnSuccess {
                    analytics.screen.registration.onCompleteSignUp()
                    onLoginSuccess()
                }
    }

    private fun updateSmartlookUser() {
        Smartlook.instance.apply {
            user.openNew()
            // The identifier is set only for a positive id, so an id of 0 or less leaves the new
            // session without one.
            if (Config.userId > 0) {
                user.identifier = Config.userId.toString()
            }
        }
    }

    fun logout(): Completable {
        return api.logout()
                .doOnComplete {
                    // Cleanup runs only when the API logout completes; on error, the database,
                    // chat state and token stay as they were.
                    databaseManager.clear()
                    runBlocking { chatRepo.onLogout() }
                    Config.token = ""
                }
    }

    fun updatePushToken(token: String): Completable = api.updatePushToken(PushTokenRequest(token))
    fun resendEmailConfirmation(): Completable = api.resendEmailConfirmation()
    fun resetPasswordEmail(text: String): Completable = api.resetPassword(Profile.Edit.Email(text))
    fun resetPasswordUsername(text: String): Single<Profile.Edit.Email> = api.resetPassword(Profile.PasswordUsernameReset(text))

    private fun waitForPushToken() {
        // The token arrives asynchronously, and a failed task or a null result is dropped without
        // any upload.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("Failed to register instanceId")
                return@addOnCompleteListener
            }

            val token = task.result ?: return@addOnCompleteListener
            updatePushToken(token).assign()
        }
    }

    private fun scheduleWork() = PeriodicWorker.runOnce(manager)
    private fun onLoginSuccess() {
        // chat.create runs in GlobalScope and is not awaited, so the login Single does not wait
        // for it.
        GlobalScope.launch { chat.create() }
        waitForPushToken()
        scheduleWork()
        rxBus.post(LoginSuccessEvent())
    }
}
