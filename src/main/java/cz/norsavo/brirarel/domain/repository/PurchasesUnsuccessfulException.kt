/*
 * Wraps a billing library BillingResult in a Throwable so it can be raised.
 */
package cz.norsavo.brirarel.domain.repository

import com.android.billingclient.api.BillingResult

class PurchasesUnsuccessfulException(val billingResult: BillingResult): Throwable()
