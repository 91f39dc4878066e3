package testing

import server.StandInServer

/**
 * The one stand-in server of a test run. The app reads its address once (Constants, from the system
 * property `brirarel.server`), so every test class shares this server: call [TestServer.server] before
 * anything reads Constants.
 */
object TestServer {
    val server: StandInServer by lazy {
        StandInServer(0).start().also { System.setProperty("brirarel.server", it.baseUrl) }
    }
}
