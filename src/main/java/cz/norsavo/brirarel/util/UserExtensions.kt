package cz.norsavo.brirarel.util

import android.os.Build
import android.util.Base64
import cz.norsavo.brirarel.BuildConfig
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.Profile
import org.json.JSONObject

/**
 * True for the logged-in user's own id.
 */
fun Long.isMe(): Boolean = this == Config.userId

/**
 * The user, device and app version as URL-safe Base64 of a JSON object, for the web support form;
 * null when it cannot be built.
 */
val Profile.Self.encodedDateForSupportForm: String?
    get() = runCatching {
        JSONObject()
            .put("user_id", id)
            .put("name", name)
            .put("email", email)
            .put("device", getDeviceName())
            .put("android", Build.VERSION.RELEASE)
            .put("app_version", BuildConfig.VERSION_NAME)
            .toString()
    }.map { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }.getOrNull()
