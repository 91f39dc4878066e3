/*
 * IOException carrying the parsed server error and its HTTP status, fatal when that status is 500
 * or above.
 */
package cz.norsavo.brirarel.domain.network

import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import java.io.IOException

data class ApiException(
    val error: CompoundErrorDescriptor,
    val httpCode: Int,
) : IOException() {

    val isFatal: Boolean get() = httpCode >= 500

}
