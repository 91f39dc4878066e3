package cz.norsavo.brirarel

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. com.bumptech.glide.GeneratedAppGlideModuleImpl hands Glide's setup to
 * it, and its request manager factory is what makes GlideApp.with return GlideRequests.
 */
@GlideModule
class BrirarelGlideModule : AppGlideModule() {

    /**
     * Every module is known at compile time, so the manifest is not searched for old-style ones.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
