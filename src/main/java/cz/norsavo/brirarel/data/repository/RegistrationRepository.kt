/*
 * Signs a device in or up through ApiServices and copies the device token, terms acceptance and
 * user id from the response into Config. It then asks Firebase for the instance id and sends that
 * push token to the server. Logout clears the local database only after the server call completes.
 * Password reset and push token updates pass straight to the API.
 */
package cz.norsavo.brirarel.data.repository

import com.google.firebase.iid.FirebaseInstanceId
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.data.database.DatabaseManager
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.AddDeviceRequest
import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.entity.PushTokenRequest
import cz.norsavo.brirarel.model.entity.RegistrationResponse
import cz.norsavo.brirarel.util.assign
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class RegistrationRepository constructor(
	private val api: ApiServices,
	private val databaseManager: DatabaseManager
) {

	fun login( request: AddDeviceRequest): Single<RegistrationResponse> {
		return api.run {
			// The when has no else branch, so each AddDeviceRequest subtype picks its own
			// addDevice overload, and a new subtype needs a branch here.
			when (request) {
				is AddDeviceRequest.Email -> addDevice(request)
				is AddDeviceRequest.Facebook -> addDevice(request)
				is AddDeviceRequest.Google -> addDevice(request)
				is AddDeviceRequest.Twitter -> addDevice(request)
				is AddDeviceRequest.Apple -> addDevice(request)
			}
		}.map {
			// Config is written inside map, before subscribers receive the response.
			Config.apply {
				token = it.deviceToken
				hasAgreedToTOU = it.acceptedTerms
				userId = it.id
			}
			it
		}.doOnSuccess {
			// doOnSuccess runs after map, so Config already holds the new device token when the
			// push token is sent.
			waitForPushToken()
		}
	}

	fun register( request: AddDeviceRequest.Email): Single<RegistrationResponse> {
		return api.register(request)
			.map {
				Config.apply {
					token = it.deviceToken
					hasAgreedToTOU = it.acceptedTerms
					userId = it.id
				}
				it
			}
			.doOnSuccess { waitForPushToken() }
	}

	fun logout(): Completable {
		// If logout fails, the database is left untouched.
		return api.logout().doOnComplete { databaseManager.clear() }
	}

	fun updatePushToken(token: String): Completable {
		return api.updatePushToken(PushTokenRequest(token))
	}

	fun resetPassword(email: String): Completable {
		return api.resetPassword(Profile.Edit.Email(email))
	}

	private fun waitForPushToken() = FirebaseInstanceId.getInstance().instanceId
		.addOnCompleteListener {
			if (!it.isSuccessful) {
				Timber.e("Failed to register instanceId")
				return@addOnCompleteListener
			}

			// A missing token ends silently, while a failed task is logged.
			val token = it.result?.token ?: return@addOnCompleteListener
			updatePushToken(token).assign()
		}
}
