/*
 * True only for an ApiException whose HTTP status is 500 or higher.
 */
@file:JvmName("ApiExceptionKt")

package cz.norsavo.brirarel.domain.network

val Throwable.isFatal: Boolean get() = this is ApiException && this.isFatal
