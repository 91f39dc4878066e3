/*
 * Connects draft and poem operations to the API and the local DAOs. Reads try the network first,
 * cache what succeeds and fall back to stored copies on error. Failed creates and updates become
 * pending drafts queued for SyncJob, so callers still see completion.
 */
package cz.norsavo.brirarel.data.repository

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.data.database.DraftDao
import cz.norsavo.brirarel.data.database.PendingDraftDao
import cz.norsavo.brirarel.data.database.SoloDraftDao
import cz.norsavo.brirarel.data.network.ApiException
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Drafts
import cz.norsavo.brirarel.model.entity.PendingDraft
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.model.error.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.job.SyncJob
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.util.forceOffsetOrGet
import io.reactivex.Single
import timber.log.Timber

class DraftRepository(
		private val api: ApiServices,
		private val rxBus: RxBus,
		private val draftDao: DraftDao,
		private val soloDraftDao: SoloDraftDao,
		private val pendingDraftDao: PendingDraftDao,
) {

	fun fetchPending(): List<PendingDraft> = pendingDraftDao.fetchAll()
	fun fetchPending(id: Long) = pendingDraftDao.fetch(id)

	/**
	 * The DAO Single is built first but only blocked on if the API fails. If that lookup also
	 * throws, the second onErrorReturn tries the pending draft with this id, converted with
	 * toPublished.
	 */
	fun fetch(id: Long) = soloDraftDao.fetch(id).let { dbCall ->
		api.fetchDraft(id).doOnSuccess { soloDraftDao.insert(it) }
					.onErrorReturn { dbCall.blockingGet() }
					.onErrorReturn { fetchPending(id)?.toPublished() }
	}

	/**
	 * The cached list is passed to forceOffsetOrGet with the requested offset. The limit only
	 * reaches the API.
	 */
	fun fetch(offset: Int = 0, limit: Int = 10) = draftDao.fetch().map { it.response }.let { dbCall ->
		api.fetchDrafts(offset, limit).doOnSuccess { Drafts(it).let { draftDao.insert(it) } }
					.onErrorReturn { dbCall.forceOffsetOrGet(offset) }
	}

	/**
	 * Errors reach the subscriber unchanged. The Create event is posted only after success.
	 */
	fun createUnsafe(poem: Poem.Edit) = api.createPoem(poem).doOnComplete {
		rxBus.post(PoemUpdatedEvent.Create(poem))
	}

	/**
	 * On failure the poem is stored as a new PendingDraft. Its error is the API user message, or
	 * an empty string for non-API errors. A sync is enqueued and the Create event is still posted.
	 * onErrorComplete then hides the error.
	 */
	fun create(poem: Poem.Edit) = createUnsafe(poem).doOnError {
		Timber.e(it)
		Timber.w("Added new draft to database.")
		Timber.i(poem.toString())
		PendingDraft(isNew = true, poem = poem).apply { error = (it as? ApiException)?.error?.errorUserMessage ?: "" }
				.let { pendingDraftDao.insert(it) }
		SyncJob.enqueueWork()
		rxBus.post(PoemUpdatedEvent.Create(poem))
	}.onErrorComplete()

	fun updateUnsafe(poem: Poem.Edit, id: Long) = api.updatePoem(poem, id).doOnComplete {
		rxBus.post(PoemUpdatedEvent.Update(poem, id))
	}

	/**
	 * Same fallback as create, but the PendingDraft keeps the server id and gets false in place of
	 * isNew.
	 */
	fun update(poem: Poem.Edit, id: Long) = updateUnsafe(poem, id).doOnError {
		Timber.e(it)
		Timber.w("Added updated draft to database.")
		Timber.i(poem.toString())
		PendingDraft(id, false, poem).apply { error = (it as? ApiException)?.error?.errorUserMessage ?: "" }
				.let { pendingDraftDao.insert(it) }
		SyncJob.enqueueWork()
		rxBus.post(PoemUpdatedEvent.Update(poem, id))
	}.onErrorComplete()

	fun delete(id: Long) = api.deletePoem(id)

	/**
	 * Runs on subscription: looks up the pending draft, deletes it through the entity overload and
	 * drops the result.
	 */
	fun deletePending(id: Long) = Single.just(id)
			.map { fetchPending(it) }
			.map { deletePending(it) }
			.ignoreElement()

	fun deletePending(pendingDraft: PendingDraft) = pendingDraftDao.delete(pendingDraft)

	/**
	 * Overwrites the stored error of a pending draft with the descriptor's user message.
	 */
	fun updateWithError(draft: PendingDraft, it: CompoundErrorDescriptor) {
		draft.error = it.errorUserMessage
		pendingDraftDao.update(draft)
	}

}
