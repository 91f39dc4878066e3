package com.rallemex.teanity.databinding

import androidx.recyclerview.widget.DiffUtil

/**
 * A list row of the older screens: the layout it is shown with, and the two questions DiffUtil asks
 * of two rows (the same row? the same content?), asked only of rows of one class.
 */
abstract class ComparableRvItem<T> {

    abstract val layoutRes: Int

    abstract fun itemSameAs(other: T): Boolean

    abstract fun contentSameAs(other: T): Boolean

    companion object {
        /**
         * Rows of different classes are never the same row.
         */
        @Suppress("UNCHECKED_CAST")
        val callback = object : DiffUtil.ItemCallback<ComparableRvItem<*>>() {
            override fun areItemsTheSame(oldItem: ComparableRvItem<*>, newItem: ComparableRvItem<*>) =
                oldItem::class == newItem::class && (oldItem as ComparableRvItem<Any?>).itemSameAs(newItem)

            override fun areContentsTheSame(oldItem: ComparableRvItem<*>, newItem: ComparableRvItem<*>) =
                oldItem::class == newItem::class && (oldItem as ComparableRvItem<Any?>).contentSameAs(newItem)
        }
    }
}
