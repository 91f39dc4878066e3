package testing

import android.app.Application

/**
 * The application Robolectric creates for every test (robolectric.properties): it starts the shared
 * stand-in server before any app code can read the server address (Constants reads it once per run).
 */
class TestApplication : Application() {
    init {
        TestServer.server
    }
}
