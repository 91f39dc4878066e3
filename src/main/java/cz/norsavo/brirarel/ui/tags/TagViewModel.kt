/*
 * Holds the tag picker's state: the chosen tags as an observable field and the suggestion items as
 * a StateFlow. Typed text goes through fetchTags into a subject. The Rx chain set up in init
 * queries the repository and writes the results into the flow.
 */
package cz.norsavo.brirarel.ui.tags

import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.teanity.extensions.applySchedulers
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.model.TagRvItem
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.mapList
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TagViewModel(
    initialTags: List<String>,
    private val miscRepo: MiscRepository,
    private val rxBus: RxBus
) : BaseViewModel() {

    private val _items = MutableStateFlow<List<TagRvItem>>(emptyList())
    val items: StateFlow<List<TagRvItem>> get() = _items.asStateFlow()
    val tags = KObservableField(initialTags)
    private val tagsQuerySubject = PublishSubject.create<String>()

    init {
        // A query identical to the one before it is dropped, and a query is sent only after 200 ms
        // with no newer one. switchMapSingle drops an older fetch once a newer query arrives. A
        // failed fetch becomes a Single that never emits, so that query yields nothing while the
        // chain keeps running.
        val disposable = tagsQuerySubject
            .applySchedulers(scheduler = Schedulers.io())
            .distinctUntilChanged()
            .throttleWithTimeout(200, TimeUnit.MILLISECONDS)
            .switchMapSingle { tag ->
                miscRepo.fetchTags(tag).onErrorResumeNext(Single.never())
            }.map { it.tags }
            .mapList { TagRvItem(it) }
            .doOnError { rxBus.post(ApiErrorEvent()) }
            .assign {
                _items.value = it
            }
        add(disposable)
    }

    fun onDoneClick() {
        offer(TagActivity.Done(tags.value))
    }

    fun fetchTags(currentText: String) {
        // Only the last space-separated word is queried: "red blu" sends "blu", and "red blu "
        // with a trailing space sends an empty string.
        val tag = currentText.split(" ").lastOrNull() ?: return
        tagsQuerySubject.onNext(tag)
    }

    fun onTagClicked(item: TagRvItem) {
        // The list is copied and reassigned so the field gets a new value. There is no duplicate
        // check, so clicking the same item twice adds its tag twice.
        val newTags = tags.value.toMutableList()
        newTags += item.tag
        tags.value = newTags
    }

}
