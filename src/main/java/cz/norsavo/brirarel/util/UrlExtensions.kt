/*
 * Builds a URL by putting the token and target into the exchange template.
 */
package cz.norsavo.brirarel.util

import cz.norsavo.brirarel.Constants

fun geFormattedUrlWithExchangeToken(baseUrl:String, token:String):String
    = Constants.EXCHANGE_URL.replace("@{TOKEN}",token).replace("@{TARGET_URL}", baseUrl)
