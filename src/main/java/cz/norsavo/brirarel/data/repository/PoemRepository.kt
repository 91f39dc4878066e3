/*
 * Serves poem lists, single poems, likes, reports and deletion by wrapping ApiServices calls, with
 * PoemDao as an offline fallback for the list feeds. Each list fetch stores a successful response
 * in the DAO under an id and a numeric type. On error it returns the cached response through
 * forceOffsetOrGet with the requested offset. Mutating calls post events on the RxBus so other
 * screens can react to likes, deletions and API errors.
 */
package cz.norsavo.brirarel.data.repository

import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.data.database.PoemDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.model.entity.PoemRequest
import cz.norsavo.brirarel.model.entity.PoemRvItem
import cz.norsavo.brirarel.model.entity.Poems
import cz.norsavo.brirarel.model.entity.PoemsResponse
import cz.norsavo.brirarel.model.entity.ProfileResponse
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.forceOffsetOrGet

import io.reactivex.Completable
import io.reactivex.Single

class PoemRepository(private val api: ApiServices, private val poemDao: PoemDao, private val rxBus: RxBus) {

    /**
     * Reads Config.userId at call time, so the result follows whichever user is configured when
     * this is called.
     */
    fun fetchForUser(offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {
        return fetchForUser(Config.userId, offset, limit)
    }

    // Each list is cached under (id, type); on a failed request the cached page is served instead.
    fun fetchForUser(id: Long, offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {

        // The cached Single is built before the request but only used inside onErrorReturn; type 1
        // holds a user's own poems.
        val local = poemDao.fetch(id, 1).map { it.response }

        return api.fetchPoems(id, offset, limit).doOnSuccess {
            poemDao.insert(Poems(id, 1, it))
        }.onErrorReturn { local.forceOffsetOrGet(offset) }
    }

    fun fetchLiked(id: Long, offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {

        // Type 2 keys liked lists by the same user id, so they do not overwrite type 1 entries.
        val local = poemDao.fetch(id, 2).map { it.response }

        return api.fetchLikedPoems(id, offset, limit).doOnSuccess {
            poemDao.insert(Poems(id, 2, it))
        }.onErrorReturn { local.forceOffsetOrGet(offset) }
    }

    fun fetchNewest(offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {

        // Global feeds share type 3 and are told apart by negative ids: -1 newest, -2 popular, -3
        // following.
        val local = poemDao.fetch(-1L, 3).map { it.response }

        return api.fetchPoemsNewest(offset, limit).doOnSuccess {
            poemDao.insert(Poems(-1L, 3, it))
        }.onErrorReturn { local.forceOffsetOrGet(offset) }
    }

    fun fetchPopular(period: Poems.Period = Poems.Period.MONTH, offset: Int = 0,
                     limit: Int = 10): Single<PoemsResponse> {

        val local = poemDao.fetch(-2L, 3).map { it.response }

        // The enum name is lowercased for the API, e.g. MONTH becomes "month".
        return api.fetchPoemsPopular(offset, limit, period.name.toLowerCase()).doOnSuccess {
            poemDao.insert(Poems(-2L, 3, it))
        }.onErrorReturn { local.forceOffsetOrGet(offset) }
    }

    fun fetchFollowing(offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {

        val local = poemDao.fetch(-3L, 3).map { it.response }

        // When not legally logged in, no request is made; the empty response still passes through
        // doOnSuccess and is written to the -3 entry.
        val apiCall = if (Config.isLegallyLoggedIn())
            api.fetchPoemsFollowing(offset, limit)
        else Single.just(PoemsResponse(mutableListOf()))

        return apiCall.doOnSuccess {
            poemDao.insert(Poems(-3L, 3, it))
        }.onErrorReturn { local.forceOffsetOrGet(offset) }
    }

    fun fetch(id: Long): Single<Poem.Published> {
        return api.fetchPoem(id)
    }

    fun query(request: PoemRequest, offset: Int = 0, limit: Int = 10): Single<PoemsResponse> {
        // The branches look alike, but each smart-casts request and so selects a different
        // fetchPoems overload.
        return when (request) {
            is PoemRequest.Query -> api.fetchPoems(request, offset, limit)
            is PoemRequest.Tags -> api.fetchPoems(request, offset, limit)
        }
    }

    fun delete(id: Long): Completable {
        // The delete event is posted only after the server call completes, not on error.
        return api.deletePoem(id).doOnComplete { rxBus.post(PoemUpdatedEvent.Delete(id)) }
    }

    fun toggleLike(poem: PoemRvItem): Single<Poem.Published> {
        // isLiked decides the direction, and a null value throws here before any request is built.
        // Loading state is set on subscribe and cleared on both success and error.
        return (if (poem.isLiked.value!!) unlike(poem.item.id) else like(poem.item.id))
                .doOnSubscribeUi { poem.setLoading() }.doOnErrorUi { poem.setLoaded(); rxBus.post(ApiErrorEvent()) }
                .doOnSuccessUi { poem.setLoaded(); rxBus.post(PoemLikeEvent(it)) }
    }

    private fun like(id: Long): Single<Poem.Published> {
        return api.likePoem(id)
    }

    private fun unlike(id: Long): Single<Poem.Published> {
        return api.unlikePoem(id)
    }

    fun report(id: Long): Completable {
        // doOnError only posts the event; the error still reaches the subscriber.
        return api.reportPoem(id).doOnError { rxBus.post(ApiErrorEvent()) }
    }

    fun fetchPoemLikes(id: Long, offset: Int = 0, limit: Int = 10): Single<ProfileResponse> {
        return api.fetchPoemLikes(id, offset, limit)
    }

}
