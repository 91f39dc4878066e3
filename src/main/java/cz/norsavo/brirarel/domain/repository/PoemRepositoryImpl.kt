/*
 * Serves poem data by combining a remote API, a local DAO cache, an event bus and analytics. The
 * feed fetches ask the API first, store each successful response in the DAO, and on failure return
 * the cached response through forceOffsetOrGet. Liking works optimistically: the caller first gets
 * a locally toggled copy, then the server's answer. Delete, like and report post bus events so
 * other screens can react, and several actions also log analytics.
 */
package cz.norsavo.brirarel.domain.repository

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.database.PoemDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.PoemsResponse
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.forceOffsetOrGet

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PoemRepositoryImpl(
    private val api: ApiServices,
    private val poemDao: PoemDao,
    private val rxBus: RxBus,
    private val analytics: ApplicationAnalytics
) : PoemRepository {

    /**
     * Uses the current user's id from Config, so it returns that user's own poems.
     */
    override suspend fun fetchForUser(offset: Int, limit: Int): PoemsResponse {
        return fetchForUser(Config.userId, offset, limit)
    }

    override suspend fun fetchForUser(id: Long, offset: Int, limit: Int): PoemsResponse {
        // The cache is read before the request starts, so any fallback uses what was stored at
        // that moment.
        val local = poemDao.fetch(id, 1).map { it.response }
        // Cache a successful response; fall back to the cached one when the request fails
        val response = runCatching { api.fetchPoems(id, offset, limit) }
                .onSuccess {
                    // The insert runs outside runCatching's protection, so a failing insert
                    // propagates instead of falling back to the cache.
                    withContext(Dispatchers.IO) {
                        poemDao.insert(Poems(id, 1, it))
                    }
                }
                .recoverCatching { withContext(Dispatchers.IO) { local.forceOffsetOrGet(offset) } }
                .getOrThrow()
        // A null recovered value becomes an IllegalArgumentException rather than being returned.
        return requireNotNull(response)
    }

    // Feeds are cached under negative ids: -1 recent, -2 popular, -3 following, -4 recommended
    override fun fetchRecent(offset: Int, limit: Int): Single<PoemsResponse> {
        val local = poemDao.fetch(-1L, 3)
                .map { it.response }
        // Because onErrorReturn swaps in the cached response, subscribers do not see network
        // errors unless the fallback itself throws.
        val remote = api.fetchPoemsNewest(offset, limit)
                .doOnSuccess { poemDao.insert(Poems(-1L, 3, it)) }
                .onErrorReturn { local.forceOffsetOrGet(offset) }

        return remote
    }

    /**
     * The offset is not sent to the API and is used only to shape the cached fallback; the request
     * sends poem_id, feed_uuid and limit.
     */
    override fun fetchRecommended(poem_id: Long?, feed_uuid: String?, limit: Int, offset: Int): Single<PoemsResponse> {
        val local = poemDao.fetch(-4L, 3)
                .map { it.response }
        val remote = api.fetchPoemsRecommended(poem_id, feed_uuid, limit)
                .doOnSuccess { poemDao.insert(Poems(-4L, 3, it)) }
                .onErrorReturn { local.forceOffsetOrGet(offset) }

        return remote
    }

    override fun fetchPopular(period: Poems.Period, offset: Int, limit: Int): Single<PoemsResponse> {
        val local = poemDao.fetch(-2L, 3)
                .map { it.response }
        // The period is sent as its enum constant name, lowercased with the default locale.
        val remote = api.fetchPoemsPopular(offset, limit, period.name.lowercase(Locale.getDefault()))
                .doOnSuccess { poemDao.insert(Poems(-2L, 3, it)) }
                .onErrorReturn { local.forceOffsetOrGet(offset) }

        return remote
    }

    override fun fetchFollowing(offset: Int, limit: Int): Single<PoemsResponse> {
        val local = poemDao.fetch(-3L, 3)
                .map { it.response }
        // When the user is not legally logged in, no request is made, and the empty response is
        // still cached under -3, replacing earlier following data.
        val remote = (if (Config.isLegallyLoggedIn()) api.fetchPoemsFollowing(offset, limit) else Single.just(PoemsResponse(mutableListOf())))
                .doOnSuccess { poemDao.insert(Poems(-3L, 3, it)) }
                .onErrorReturn { local.forceOffsetOrGet(offset) }

        return remote
    }

    override fun fetch(id: Long): Single<Poem.Published> {
        return api.fetchPoem(id)
    }

    /**
     * Both branches make the same call, but the smart cast chooses a different fetchPoems overload
     * for each request type.
     */
    override fun query(request: PoemRequest, offset: Int, limit: Int): Single<PoemsResponse> {
        return when(request) {
            is PoemRequest.Query -> api.fetchPoems(request, offset, limit)
            is PoemRequest.Tags -> api.fetchPoems(request, offset, limit)
        }
    }

    override fun delete(id: Long): Completable {
        // The analytics and delete event fire only after the server confirms; a failed delete
        // posts nothing.
        return api.deletePoem(id).doOnComplete {
            analytics.poem.onDeleteClick(id)
            rxBus.post(PoemUpdatedEvent.Delete(id))
        }
    }

    override fun toggleLike(poem: PoemRvItem): Observable<Poem.Published> {
        // The item is copied with the row's current isLiked value, so the toggle direction follows
        // what the UI shows rather than the stored item.
        return toggleLike(poem.item.copy(liked = poem.isLiked.value))
                .doOnSubscribeUi { poem.setLoading() }
                .doOnErrorUi { poem.setLoaded() }
                .doOnComplete { poem.setLoaded() }
    }

    override fun toggleLike(poem: Poem.Published): Observable<Poem.Published> {
        // Analytics is logged when the stream is built, before anyone subscribes.
        val remote = when (poem.liked) {
            true -> analytics.poem.onLikeUndoClick(poem.id).let { unlike(poem.id) }
            false -> analytics.poem.onLikeClick(poem.id).let { like(poem.id) }
        }
                .doOnSuccessUi { rxBus.post(PoemLikeEvent(it)) }

        // The optimistic copy is emitted first; for example, liked=true with likeCount=5 emits
        // liked=false and 4, followed by the server's poem. On error that copy has already been
        // emitted.
        return Observable
                .just(
                        poem.copy(
                                likeCount = if (poem.liked) poem.likeCount - 1L else poem.likeCount + 1L,
                                liked = !poem.liked
                        )
                )
                .concatWith(remote)
                .doOnErrorUi { rxBus.post(ApiErrorEvent()) }
    }

    private fun like(id: Long): Single<Poem.Published> {
        return api.likePoem(id)
    }

    private fun unlike(id: Long): Single<Poem.Published> {
        return api.unlikePoem(id)
    }

    override fun report(id: Long): Completable {
        // Analytics fires on each call, even if the Completable is never subscribed.
        analytics.screen.poem.onReportClick(id)
        return api.reportPoem(id)
                .doOnError { rxBus.post(ApiErrorEvent()) }
    }

    override fun fetchPoemLikes(id: Long, offset: Int, limit: Int): Single<ProfileResponse> {
        return api.fetchPoemLikes(id, offset, limit)
    }

    /**
     * Pin and unpin return the server's updated poem and post no bus event.
     */
    override fun pin(id: Long, replace: Boolean): Single<Poem.Published> {
        return api.pinPoem(id, replace)
    }

    override fun unpin(id: Long): Single<Poem.Published> {
        return api.unpinPoem(id)
    }
}
