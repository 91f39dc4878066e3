/*
 * Creates and caches one HomeBookTabViewModel per tab fragment class, hands each one its own
 * dependencies, and tracks the selected page index. Because it builds the tab models itself,
 * clearing it also clears each of them.
 */
package cz.norsavo.brirarel.ui.home.books

import androidx.fragment.app.Fragment
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.TabHomeBooks

class HomeBookViewModel(
        private val rxBus: RxBus,
        private val repo: BookRepository,
        private val analytics: ApplicationAnalytics,
        private val configFeature: ConfigFeature
) : BaseViewModel() {

    /**
     * The map is keyed by viewType, so tabs that share a fragment class share one model.
     */
    private val viewModels = mutableMapOf<Class<out Fragment>, HomeBookTabViewModel>()

    val selectedPage = KObservableField(0)

    fun getViewModel(from: TabHomeBooks): HomeBookTabViewModel =
            viewModels.getOrPut(from.viewType) {
                HomeBookTabViewModel(from, rxBus, repo, analytics, configFeature)
            }

    /**
     * After its own cleanup it calls onClearedInternal on every cached tab model.
     */
    override fun onCleared() {
        super.onCleared()
        viewModels.values.forEach { it.onClearedInternal() }
    }

}
