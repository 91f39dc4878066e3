package cz.norsavo.brirarel

/**
 * The app's server addresses, all derived from one base address: the Java system property
 * `brirarel.server`, by default the project's stand-in server on this machine. The bases (API_URL,
 * COLLECTOR_URL, WEB_URL) end in "/", as Retrofit's base URLs must.
 */
object Constants {
    private val SERVER_URL: String = System.getProperty("brirarel.server", "http://127.0.0.1:8080/")

    /** Base of the REST API (domain/network/ApiServices). */
    val API_URL = SERVER_URL + "api/"

    /** Base of the analytics collector (com.brirarel.analytics AnalyticsService). */
    val COLLECTOR_URL = SERVER_URL + "collector/"

    /** The website: its pages are named relative to it ("tos", "privacy", "support?data=..."). */
    val WEB_URL = SERVER_URL

    /** The web page explaining what blocking a user does. */
    val BLOCK_INFO_URL = WEB_URL + "blocking"

    /**
     * Opens @{TARGET_URL} on the website logged in with the one-time exchange token @{TOKEN};
     * util/UrlExtensions fills both placeholders.
     */
    val EXCHANGE_URL = WEB_URL + "exchange?token=@{TOKEN}&target=@{TARGET_URL}"

    /** Root path of the chat's data in its Firebase back end. */
    const val FIREBASE_BUCKET = "brirarel"

    /** The subscription product and its two base plans in Play Billing. */
    const val BASIC_SUB = "basic_sub"
    const val SUB_PLAN_MONTH = "monthly"
    const val SUB_PLAN_YEAR = "yearly"
}
