/*
 * Maps a Book onto a fixed sequence of BookItem entries: preview, about section, price with manage
 * and buy links, actions, and author. Each pair of blocks is separated by an l1 Spacer. The list
 * always has nine entries, whatever the book holds.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.presentation.BookItem
import java.text.DecimalFormat

class BookDetailAdapterImpl : BookDetailAdapter {
    override fun adapt(book: Book): List<BookItem> {
        return buildList {
            add(
                BookItem.Preview(
                    coverUrl = book.coverImg,
                    pdfUrl = book.preview,
                )
            )
            add(BookItem.Spacer(R.dimen.l1))
            add(
                BookItem.About(
                    title = book.title,
                    aboutBook = book.description,
                    aboutAuthor = book.authorDescription,
                    size = book.size,
                    binding = book.binding,
                    pageCount = book.pageCount.toString(),
                    illustration = book.illustrations,
                    color = book.color,
                    finish = book.finish
                )
            )
            add(BookItem.Spacer(R.dimen.l1))
            add(
                BookItem.ManageBuy(
                    price = "${formatPrice(book.price.price)} ${book.price.currency}",
                    manageUrl = book.urlEdit,
                    buyUrl = book.urlBuy,
                    authorId = book.author.id
                )
            )
            add(BookItem.Spacer(R.dimen.l1))
            add(BookItem.Actions)
            add(BookItem.Spacer(R.dimen.l1))
            add(
                BookItem.Author(
                    imageUrl = book.author.picture,
                    name = book.author.name,
                    date = book.date
                )
            )
        }
    }

    /**
     * The pattern groups thousands and always prints two rounded decimals, but it requires no
     * integer digit, so 0.5 becomes ".50". Separators follow the default locale, and a new
     * DecimalFormat is built on each call.
     */
    private fun formatPrice(price: Float) = DecimalFormat("#,###.00").format(price)
}
