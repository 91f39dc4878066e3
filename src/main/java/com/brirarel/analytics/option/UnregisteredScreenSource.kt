/*
 * Lists UI origins, each with a public source string; it is parcelable but keeps the default
 * toString, so printing gives the constant name.
 */
package com.brirarel.analytics.option

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UnregisteredScreenSource(val source: String) : Parcelable {
  /**
   * Uses the same string as EditorScreenSource.Editor, main_poem_button.
   */
  Editor("main_poem_button"),
  Profile("main_profile_button"),
  Notifications("main_notifications_button"),
  Bookmarks("main_bookmarks_button"),
  Like("like_button"),
  Author("profile_button"),
  Bookmark("poem_bookmark_button"),
  Comment("comment"),
  Share("poem_share_button"),
  CommentLike("like_comment_button"),
  CommentReply("reply_comment_button"),
  Chat("chat_button"),
  Promo("promo")
}
