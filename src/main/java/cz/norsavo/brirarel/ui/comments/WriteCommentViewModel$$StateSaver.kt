/*
 * Saves the comment field of a WriteCommentViewModel into a Bundle as a Serializable under the key
 * "Comment", and restores it from there, so the typed text survives state restoration.
 */
package cz.norsavo.brirarel.ui.comments

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.rallemex.teanity.util.KObservableField
import java.util.HashMap

// Generated class
class `WriteCommentViewModel$$StateSaver`<T : WriteCommentViewModel> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("cz.norsavo.brirarel.ui.comments.WriteCommentViewModel\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "Comment", target.comment)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast assumes the stored value is the KObservableField that save put under this key.
        target.comment = HELPER.getSerializable(state, "Comment") as KObservableField<String>
    }
}
