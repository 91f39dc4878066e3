/*
 * Maps a bookstore tab's fragment class to the analytics book source and home filter. Both use the
 * same three fragment classes as the tab titles.
 */
@file:JvmName("TabHomeBooksKt")

package cz.norsavo.brirarel.model

import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.HomeFilter

import cz.norsavo.brirarel.ui.home.books.bestseller.HomeBestSellerFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecentFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecommendedFragmentBook

/**
 * For example, a tab showing HomeBestSellerFragmentBook reports BookSource.BestSeller. Any
 * unlisted class throws IllegalArgumentException.
 */
val TabHomeBooks.source: BookSource get() =
    when (viewType) {
        HomeRecentFragmentBook::class.java -> BookSource.Recent
        HomeBestSellerFragmentBook::class.java -> BookSource.BestSeller
        HomeRecommendedFragmentBook::class.java -> BookSource.Recommended
        else -> throw IllegalArgumentException()
    }

/**
 * The best-seller tab maps to HomeFilter.BookPopular, not a best-seller name. Unlisted classes
 * throw.
 */
val TabHomeBooks.filter: HomeFilter get() =
    when (viewType) {
        HomeRecentFragmentBook::class.java -> HomeFilter.BookRecent
        HomeBestSellerFragmentBook::class.java -> HomeFilter.BookPopular
        HomeRecommendedFragmentBook::class.java -> HomeFilter.BookRecommended
        else -> throw IllegalArgumentException()
    }
