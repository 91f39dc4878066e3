/*
 * Wraps a published poem as a row in the edit list, with a pin flag, an offline flag and error
 * text taken from an optional PendingDraft. Draft and Poem differ only in whether pinning is
 * allowed by default.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.R

sealed class EditRvItem(private val payload: PendingDraft?) : GenericAdapter.ViewTyped {
  abstract val item: cz.norsavo.brirarel.model.Poem
  override val viewType: Int = R.layout.item_edit
  override val identifier: Long
    get() = item.id

  abstract val canPin: Boolean
  abstract val isOffline: Boolean
  /**
   * Empty string when there is no payload or when its error is null.
   */
  val error
    get() = payload?.error ?: ""

  data class Draft(
    override val item: cz.norsavo.brirarel.model.Poem.Published,
    override val isOffline: Boolean = false,
    private val payload: PendingDraft? = null,
    override val canPin: Boolean = false
  ) : EditRvItem(payload)

  data class Poem(
    override val item: cz.norsavo.brirarel.model.Poem.Published,
    override val isOffline: Boolean = false,
    private val payload: PendingDraft? = null,
    override val canPin: Boolean = true
  ) : EditRvItem(payload)
}
