package cz.norsavo.brirarel

import androidx.annotation.MenuRes
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.util.isMe

/**
 * Picks the popup of a comment's actions (ItemCommentMainBindingImpl): one's own comment may be
 * edited and deleted, another user's comment under one's own poem may be deleted and reported, any
 * other comment may only be reported.
 */
object PopupMenus {
    @JvmStatic
    @MenuRes
    fun getMenu(comment: Comment?, poem: Poem.Published?): Int = when {
        comment != null && comment.author.id.isMe() -> R.menu.menu_comment_mine
        poem != null && poem.author.id.isMe() -> R.menu.menu_comment_my_poem
        else -> R.menu.menu_comment_other
    }
}
