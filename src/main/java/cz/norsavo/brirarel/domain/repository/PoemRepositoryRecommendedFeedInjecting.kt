/*
 * Wraps another PoemRepository and forwards every call to it unchanged, except fetchRecommended.
 * It listens on the RxBus for poem-creation events and remembers the most recent published poem.
 * When the first page of a recommended feed is requested without a poem_id, that poem is placed at
 * the front of the result. The bus subscription starts at construction and is disposed when the
 * process lifecycle reports destruction.
 */
package cz.norsavo.brirarel.domain.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.PoemsResponse
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.util.assign

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PoemRepositoryRecommendedFeedInjecting(
    private val source: PoemRepository,
    private val rxBus: RxBus,
) : PoemRepository, DefaultLifecycleObserver {

    /**
     * Written by the bus subscriber and read in fetchRecommended, possibly on different threads,
     * so Volatile makes the latest write visible; each new event replaces the previous poem.
     */
    @Volatile
    private var publishedPoem: Poem.Published? = null
    private val disposable: Disposable

    init {
        disposable = rxBus.register<PoemUpdatedEvent.Create>()
            .filter {
                // Events whose poem is not published are dropped and never reach the feed.
                it.poem.isPublished
            }
            .assign {
                publishedPoem = it.poem
            }

        // Registers for the whole-process lifecycle so that onDestroy below can dispose the
        // subscription.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Ends the bus subscription made in init; publishedPoem keeps its last value afterwards.
        disposable.dispose()
    }

    override fun delete(id: Long): Completable {
        return source.delete(id)
    }

    override fun fetch(id: Long): Single<Poem.Published> {
        return source.fetch(id)
    }

    override fun fetchFollowing(offset: Int, limit: Int): Single<PoemsResponse> {
        return source.fetchFollowing(offset, limit)
    }

    override suspend fun fetchForUser(offset: Int, limit: Int): PoemsResponse {
        return source.fetchForUser(offset, limit)
    }

    override suspend fun fetchForUser(id: Long, offset: Int, limit: Int): PoemsResponse {
        return source.fetchForUser(id, offset, limit)
    }

    override fun fetchPoemLikes(id: Long, offset: Int, limit: Int): Single<ProfileResponse> {
        return source.fetchPoemLikes(id, offset, limit)
    }

    override fun fetchPopular(period: Poems.Period, offset: Int, limit: Int): Single<PoemsResponse> {
        return source.fetchPopular(period, offset, limit)
    }

    override fun fetchRecent(offset: Int, limit: Int): Single<PoemsResponse> {
        return source.fetchRecent(offset, limit)
    }

    override fun pin(id: Long, replace: Boolean): Single<Poem.Published> {
        return source.pin(id, replace)
    }

    override fun query(request: PoemRequest, offset: Int, limit: Int): Single<PoemsResponse> {
        return source.query(request, offset, limit)
    }

    override fun report(id: Long): Completable {
        return source.report(id)
    }

    override fun fetchRecommended(
        poem_id: Long?,
        feed_uuid: String?,
        limit: Int,
        offset: Int,
    ): Single<PoemsResponse> {
        val extended = source.fetchRecommended(poem_id, feed_uuid, limit, offset)
        // Read once into a local, so the check and the map below use the same poem even if the bus
        // replaces the field meanwhile.
        val poem = publishedPoem
        // Requests tied to a poem_id or for a later page pass through unchanged, as does every
        // request made before any poem has been published.
        if (poem_id != null || poem == null || offset != 0) return extended

        // Put the most recently published poem first, without duplicates
        return extended.map {
            // For example, with source poems [7, 3] and a remembered poem 3, the list becomes [3,
            // 7], because distinctBy keeps the first occurrence and so keeps the injected copy.
            it.copy(
                poems = listOf(listOf(poem), it.poems).flatten().distinctBy { it.id }
            )
        }
    }

    override fun toggleLike(poem: Poem.Published): Observable<Poem.Published> {
        return source.toggleLike(poem)
    }

    override fun toggleLike(poem: PoemRvItem): Observable<Poem.Published> {
        return source.toggleLike(poem)
    }

    override fun unpin(id: Long): Single<Poem.Published> {
        return source.unpin(id)
    }
}
