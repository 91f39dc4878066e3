/*
 * Exposes the user id by reading Config again on every access.
 */
package cz.norsavo.brirarel.domain.config

import com.brirarel.analytics.model.UserHolder

import cz.norsavo.brirarel.Config

class UserHolderImpl : UserHolder {
    override val userId get() = Config.userId
}
