// Part of the stand-in server (see StandInServer.kt): the preview of a book, a small PDF document
// built from the book's title, author and description (the book detail's preview page reads it).
package server

/** A one-page PDF 1.4 document: the book's title and author, then its description, in Helvetica. */
fun previewPdf(book: Book): ByteArray {
    fun escape(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        .map { if (it.code in 32..126) it else '?' }.joinToString("")

    val lines = listOf(book.title to 20, "by ${book.authorName}" to 12) +
        book.description.chunked(80).map { it to 11 }
    val content = buildString {
        append("BT /F1 20 Tf 56 780 Td\n")
        lines.forEachIndexed { i, (text, size) ->
            if (i > 0) append("0 -${size + 10} Td\n")
            append("/F1 $size Tf (${escape(text)}) Tj\n")
        }
        append("ET\n")
    }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n${content}endstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return pdf.toString().toByteArray(Charsets.ISO_8859_1)
}
