/*
 * View model for paged lists whose last row may be a loading item. Tapping or binding that item's
 * callback calls fetchMoreItems to load the next page.
 */
package cz.norsavo.brirarel.model.viewmodel

import androidx.recyclerview.widget.SimpleItemAnimator
import com.rallemex.teanity.databinding.ComparableRvItem
import com.rallemex.teanity.util.DiffObservableList
import cz.norsavo.brirarel.model.entity.LoadingRvItem
import cz.norsavo.brirarel.util.createLoadingItem
import jp.wasabeef.recyclerview.animators.FadeInAnimator

abstract class ListLoadingViewModel : BrirarelViewModel() {

	abstract fun fetchMoreItems()

	protected fun getLoadingItem(): LoadingRvItem {
		return createLoadingItem {
			fetchMoreItems()
		}
	}

	/**
	 * Returns null when the list is empty or its last item is not a loading item.
	 */
	fun getCurrentLoadingItem(): LoadingRvItem? {
		return items.lastOrNull() as? LoadingRvItem
	}

	open val items = DiffObservableList<ComparableRvItem<*>>(ComparableRvItem.callback, detectMoves = false)

	val animator: SimpleItemAnimator get() = FadeInAnimator()

}
