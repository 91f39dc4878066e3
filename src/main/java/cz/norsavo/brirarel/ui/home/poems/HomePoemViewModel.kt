/*
 * Keeps the state shared by the home poem tabs: the selected page, the selected range and the
 * range dropdown items. It also caches one HomePoemTabViewModel for each tab view type. When this
 * model is cleared, it clears each cached tab model.
 */
package cz.norsavo.brirarel.ui.home.poems

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.BannerRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.TabHomePoems
import kotlinx.coroutines.flow.MutableStateFlow
import me.tatarka.bindingcollectionadapter2.OnItemBind

class HomePoemViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val rxBus: RxBus,
    private val poemRepo: PoemRepository,
    private val bannersRepo: BannerRepository,
    private val analytics: ApplicationAnalytics,
    private val config: ConfigFeature
) : BaseViewModel() {

    /**
     * Keyed by the tab's fragment class, so two TabHomePoems with the same viewType share one tab
     * model.
     */
    private val viewModels: MutableMap<Class<out Fragment>, HomePoemTabViewModel> = mutableMapOf()

    val selectedPage = KObservableField(0)
    val selectedRangePosition = MutableStateFlow(0)
    val itemsRange = ObservableArrayList<Poems.Period>()
        .apply {
            // The dropdown lists every Poems.Period value in declaration order.
            addAll(Poems.Period.values())
        }
    /**
     * Every range item uses the same selected-dropdown layout, whatever its position.
     */
    val rangeItemBinding = OnItemBind<Poems.Period> { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.item_dropdown_selected)
    }

    fun getViewModel(from: TabHomePoems): HomePoemTabViewModel {
        val viewType = from.viewType
        // Created on first request with the same SavedStateHandle and repositories for every tab,
        // then reused.
        return viewModels.getOrPut(viewType) {
            HomePoemTabViewModel(savedStateHandle, from, rxBus, poemRepo, analytics, bannersRepo, config)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Tab models are plain objects owned by this map, so their cleanup has to be forwarded by
        // hand.
        viewModels.forEach { entry ->
            entry.value.onClearedInternal()
        }
    }

}
