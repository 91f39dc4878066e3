/*
 * Wraps a parsed server error descriptor in an IOException so it can pass up through OkHttp calls.
 */
package cz.norsavo.brirarel.data.network

import cz.norsavo.brirarel.model.error.CompoundErrorDescriptor

import java.io.IOException

data class ApiException(val error: CompoundErrorDescriptor) : IOException()
