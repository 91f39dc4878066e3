/*
 * Sends poem-screen enter and leave analytics events, with the current user id, for main comments
 * shown in a list that follows another adapter's items.
 */
package cz.norsavo.brirarel.util

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.util.PositionDetectingObserver
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.presentation.CommentItem

/**
 * Positions are shifted by adapterOffset.itemCount, so with 3 offset items, position 5 maps to
 * comment index 2; items that are not CommentItem.Main send nothing.
 */
class AnalyticsDetail(
    analytics: ApplicationAnalytics,
    adapterOffset: GenericAdapter<*>,
    adapter: GenericAdapter<CommentItem>
) : PositionDetectingObserver(
    onViewVisible = { (adapter.getItemAt(it - adapterOffset.itemCount) as? CommentItem.Main)?.let { item ->
        analytics.screen.poem.onEnteringScreen(
            userId = Config.userId,
            commentId = item.comment.id
        )
    } },
    onViewHidden = { (adapter.getItemAt(it - adapterOffset.itemCount) as? CommentItem.Main)?.let { item ->
        analytics.screen.poem.onLeavingScreen(
            userId = Config.userId,
            commentId = item.comment.id
        )
    } }
)
