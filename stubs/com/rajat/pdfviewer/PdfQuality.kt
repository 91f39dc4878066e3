// Stand-in for the unserved PDF viewer (com.rajat.pdfviewer), written from the project's callers
// (ui/bookdetail/preview/BookDetailPreviewFragment): only the members they call.
package com.rajat.pdfviewer

/**
 * How sharp the rendered pages are: a page is rendered at ratio pixels per point of its own size.
 */
enum class PdfQuality(val ratio: Int) {
    NORMAL(2)
}
