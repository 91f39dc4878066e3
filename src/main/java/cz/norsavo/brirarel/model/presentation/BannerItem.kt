/*
 * Wraps a Banner as a GenericAdapter list row, exposing derived flags that tell the item_banner
 * view which parts of the banner to show.
 */
package cz.norsavo.brirarel.model.presentation

import android.content.res.Configuration
import android.view.View
import androidx.annotation.LayoutRes
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.Banner

data class BannerItem(
        val banner: Banner
) : GenericAdapter.ViewTyped {

    val hasImage: Boolean
        get() = banner.imageLight != null || banner.imageDark != null

    val hasTitle: Boolean
        get() = banner.title != null

    /**
     * A button needs both its label and a link; either one alone counts as no button.
     */
    val hasButton: Boolean
        get() = banner.button != null && banner.link != null

    // Light unless the night mode bit is set in the current configuration
    fun isLight(view: View) =
            view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES != Configuration.UI_MODE_NIGHT_YES

    @get:LayoutRes
    override val viewType get() = R.layout.item_banner

}
