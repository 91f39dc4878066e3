/*
 * Models what a notification points at as a sealed family of cases, each wrapping one list of Long
 * ids. Each case's named getters read fixed positions of that list, so the order of ids decides
 * their meaning. Nothing checks the list's length when a case is built, so a list shorter than a
 * getter's index throws IndexOutOfBoundsException only when that getter is read.
 */
package cz.norsavo.brirarel.model.domain

sealed class NotificationReference {
    abstract val references : List<Long>

    class LikePoem(override val references : List<Long>) : NotificationReference() {
        val userId
            get() = references[0]
        val poemId
            get() = references[1]
    }

    class Follower(override val references : List<Long>) : NotificationReference() {
        val userId
            get() = references[0]
    }
    class PoemFollowed(override val references : List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val poemId
            get() = references[1]
    }
    class BookFollowed(override val references : List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val bookId
            get() = references[1]
    }
    /**
     * Unlike the other cases, the book id sits at index 0 because no user id comes before it.
     */
    class PublisherTipShareBook(override val references : List<Long>) : NotificationReference() {
        val bookId
            get() = references[0]
    }
    /**
     * Exposes no getters, so this class never indexes its references list.
     */
    class PublisherTipWriteMorePoems(override val references: List<Long>) : NotificationReference()
    class PublisherTipPublishBook(override val references: List<Long>) : NotificationReference()

    /**
     * Here and in CommentLike, CommentMention and CommentReply, the layout is user, poem, comment
     * at indexes 0, 1 and 2; for example, listOf(5L, 9L, 42L) gives a commentId of 42.
     */
    class CommentPoem(override val references: List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val poemId
            get() = references[1]

        val commentId
            get() = references[2]
    }

    class CommentLike(override val references: List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val poemId
            get() = references[1]

        val commentId
            get() = references[2]
    }

    class CommentMention(override val references: List<Long>) : NotificationReference(){
        val userId
            get() = references[0]

        val poemId
            get() = references[1]

        val commentId
            get() = references[2]
    }

    class PoemFavoriteAuthor(override val references: List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val poemId
            get() = references[1]
    }

    class CommentReply(override val references: List<Long>) : NotificationReference() {
        val userId
            get() = references[0]

        val poemId
            get() = references[1]

        val commentId
            get() = references[2]
    }
}
