package testing

import android.app.Application

/**
 * The application Robolectric creates for every test (robolectric.properties): it starts the shared
 * stand-in server before any app code can read the server address (Constants reads it once per run).
 * Test classes with their own shadows run in a sandbox of their own, with its own server and
 * Constants, so the address is set again for each test: the sandbox's Constants reads its own.
 */
class TestApplication : Application() {
    init {
        System.setProperty("brirarel.server", TestServer.server.baseUrl)
    }
}
