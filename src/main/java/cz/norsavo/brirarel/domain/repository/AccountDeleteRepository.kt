/*
 * Loads the reasons a user can give for deleting the account and sends the deletion request. Local
 * state is cleared only after the server confirms the deletion. The reason list is fetched once
 * and kept in memory for the life of the repository.
 */
package cz.norsavo.brirarel.domain.repository

import android.content.Context

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.model.DeleteReasonRequest

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.runBlocking

class AccountDeleteRepository(
    private val api: ApiServices,
    private val context: Context,
    private val databaseManager: DatabaseManager,
    private val chatRepo: ChatRepository
) {

    /**
     * This stays null until the first successful fetch. After that, fetchDeleteReasons returns
     * this list without calling the API.
     */
    private var cachedDeleteReasons: List<DeleteReason>? = null

    fun fetchDeleteReasons(): Single<out List<DeleteReason>> {
        return cachedDeleteReasons?.let {
            Single.just(it)
        } ?: api.fetchAccountDeleteReasons().map {
            val reasons = it.toMutableList()
            reasons.add(
                DeleteReason(
                    ANOTHER_REASON_ID,
                    context.resources.getString(R.string.account_deletion_another_reason)
                )
            )
            cachedDeleteReasons = reasons
            reasons
        }
    }

    fun confirmDeleteAccount(deleteReasonRequest: DeleteReasonRequest): Completable {
        // Cleanup runs only on completion, so an API error leaves the database, chat state and
        // token as they were. runBlocking holds the completing thread until onLogout returns.
        return api.deleteAccount(deleteReasonRequest).doOnComplete {
            databaseManager.clear()
            runBlocking { chatRepo.onLogout() }
            Config.token = ""
        }
    }

    companion object {
        const val ANOTHER_REASON_ID = -1L
    }
}
