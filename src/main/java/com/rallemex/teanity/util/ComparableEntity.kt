package com.rallemex.teanity.util

/**
 * Lets lists tell items apart the way DiffUtil does.
 */
interface ComparableEntity<T> {

    /**
     * True when other stands for the same entity, typically by id.
     */
    fun sameAs(other: T): Boolean

    /**
     * True when other shows the same content; asked only for entities that are sameAs.
     */
    fun contentSameAs(other: T): Boolean

}
