// Stand-in for the unserved PDF viewer (com.rajat.pdfviewer), written from the project's callers
// (layout fragment_book_detail_preview, FragmentBookDetailPreviewBinding,
// ui/bookdetail/preview/BookDetailPreviewFragment): only the members they call. It downloads the
// document and shows its pages, rendered by Android's PdfRenderer, in a vertical list.
package com.rajat.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a PDF on a background thread into a cache file named from the URL's hash, then on the
 * main thread reports the download and opens the file with Android's PdfRenderer, showing each
 * page as an image row in a vertical RecyclerView. The open renderer and file descriptor stay in
 * fields and are closed before another document is shown and when the view leaves the window. A
 * page is rendered again on each bind at ratio pixels per point, so a 612 by 792 point page at
 * NORMAL becomes a 1224 by 1584 bitmap.
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Download and rendering events, delivered on the main thread.
     */
    interface StatusCallBack {
        fun onDownloadStart() {}

        fun onDownloadSuccess() {}

        fun onError(error: Throwable) {}
    }

    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }
    private val main = Handler(Looper.getMainLooper())
    private var listener: StatusCallBack? = null
    private var renderer: PdfRenderer? = null
    private var descriptor: ParcelFileDescriptor? = null

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setStatusListener(callback: StatusCallBack) {
        listener = callback
    }

    /**
     * Downloads the document at url into the cache, then shows its pages. A failed download or a
     * document that can't be opened is reported to onError.
     */
    fun initWithUrl(url: String, pdfQuality: PdfQuality) {
        listener?.onDownloadStart()
        val file = File(context.cacheDir, "pdf_preview_${url.hashCode()}.pdf")
        Thread {
            val result = runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode !in 200..299) {
                        error("HTTP ${connection.responseCode} for $url")
                    }
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                // the download is reported first, then the pages are opened
                result
                    .onSuccess { listener?.onDownloadSuccess() }
                    .mapCatching { show(file, pdfQuality) }
                    .onFailure { listener?.onError(it) }
            }
        }.start()
    }

    private fun show(file: File, quality: PdfQuality) {
        close()
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        descriptor = fd
        val pdf = PdfRenderer(fd)
        renderer = pdf
        list.adapter = PageAdapter(pdf, quality)
    }

    private fun close() {
        list.adapter = null
        renderer?.close()
        renderer = null
        descriptor?.close()
        descriptor = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        close()
    }

    private class PageAdapter(
        private val pdf: PdfRenderer,
        private val quality: PdfQuality
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = pdf.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                adjustViewBounds = true
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            pdf.openPage(position).use { page ->
                val width = page.width * quality.ratio
                val height = page.height * quality.ratio
                val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
        }
    }
}
