/*
 * Keeps poem drafts in step between the remote API and local DAO caches, and queues writes that
 * fail as pending drafts. Reads try the API first, store each successful result locally, and fall
 * back to the stored copies on error. Create and update each come in two forms: the unsafe form
 * only calls the API and posts an RxBus event, while the other form also records a failed call as
 * a PendingDraft holding the user-facing error message. Pending drafts can later be fetched,
 * deleted, or re-marked with a newer error.
 */
package cz.norsavo.brirarel.domain.repository

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.domain.database.DraftDao
import cz.norsavo.brirarel.domain.database.PendingDraftDao
import cz.norsavo.brirarel.domain.database.SoloDraftDao
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.Drafts
import cz.norsavo.brirarel.model.DraftsResponse
import cz.norsavo.brirarel.model.PendingDraft
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.util.forceOffsetOrGet

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class DraftRepository(
    private val api: ApiServices,
    private val rxBus: RxBus,
    private val draftDao: DraftDao,
    private val soloDraftDao: SoloDraftDao,
    private val pendingDraftDao: PendingDraftDao,
    private val analytics: ApplicationAnalytics
) {

    fun fetchPending() = pendingDraftDao.fetchAll()

    fun fetchPending(id: Long) = pendingDraftDao.fetch(id)

    // On API failure falls back to the cached draft, then to a locally pending one
    fun fetch(id: Long): Single<Poem.Published> {
        // The cached query is only built here; blockingGet subscribes to it only after the API
        // call fails.
        val dbCall = soloDraftDao.fetch(id)
        return api.fetchDraft(id)
            .doOnSuccess { soloDraftDao.insert(it) }
            .onErrorReturn { dbCall.blockingGet() }
            .onErrorReturn { fetchPending(id)?.toPublished() }
    }

    /**
     * When the API call fails, the cached list is read through forceOffsetOrGet, using the
     * requested offset.
     */
    fun fetch(offset: Int = 0, limit: Int = 10): Single<DraftsResponse> {
        val dbCall = draftDao.fetch().map { it.response }
        return api.fetchDrafts(offset, limit)
            .doOnSuccess { Drafts(it).let(draftDao::insert) }
            .onErrorReturn { dbCall.forceOffsetOrGet(offset) }
    }

    fun createUnsafe(
        poem: Poem.Edit
    ): Single<Poem.Published> = api.createPoem(poem)
        .doOnSuccess {
            // The copy stamped with the current Unix time in seconds goes only to the event; the
            // Single still emits the API's own object.
            it.copy(publishDate = System.currentTimeMillis() / 1000)
                .also { pub -> rxBus.post(PoemUpdatedEvent.Create(pub)) }
            Timber.i("$it")
        }

    fun create(
        poem: Poem.Edit
    ): Single<Poem.Published> = createUnsafe(poem)
        .doOnError {
            Timber.e(it)
            Timber.w("Added new draft to database.")
            Timber.i("$poem")
            // doOnError does not swallow the failure: the draft is stored as pending and the error
            // still reaches the subscriber.
            PendingDraft(isCreate = true, draft = poem)
                .apply { error = (it as? ApiException)?.error?.errorUserMessage ?: "" }
                .also { pendingDraftDao.insert(it) }
                .also { rxBus.post(PoemUpdatedEvent.CreateLocally(poem)) }
        }

    fun updateUnsafe(
        poem: Poem.Edit,
        id: Long
    ): Single<Poem.Published> = api.updatePoem(poem, id)
        .doOnSuccess { rxBus.post(PoemUpdatedEvent.Update(poem, id)) }

    fun update(
        poem: Poem.Edit,
        id: Long
    ): Single<Poem.Published> = updateUnsafe(poem, id)
        .doOnError {
            Timber.e(it)
            Timber.w("Added updated draft to database.")
            Timber.i("$poem")
            // Failed updates post the same Update event as successful ones, so listeners see the
            // edit either way.
            PendingDraft(id, false, draft = poem)
                .apply { error = (it as? ApiException)?.error?.errorUserMessage ?: "" }
                .also { pendingDraftDao.insert(it) }
                .also { rxBus.post(PoemUpdatedEvent.Update(poem, id)) }
        }

    fun delete(id: Long): Completable {
        // Analytics are recorded when this method is called, even if the returned Completable is
        // never subscribed.
        analytics.poem.onDeleteClick(id)
        return api.deletePoem(id)
    }

    fun deletePending(id: Long): Completable {
        // The lookup and delete run inside map, so nothing happens until subscription.
        return Single.just(id)
            .map { fetchPending(id) }
            .map { deletePending(it) }
            .ignoreElement()
    }

    fun deletePending(pendingDraft: PendingDraft) {
        pendingDraftDao.delete(pendingDraft)
    }

    fun updateWithError(draft: PendingDraft, it: CompoundErrorDescriptor) {
        // The new message is persisted at once through the DAO's update.
        draft.apply {
            this.error = it.errorUserMessage
            pendingDraftDao.update(this)
        }
    }

}
