package cz.norsavo.brirarel

import android.app.QueuedWork
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.KotprefPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContextImpl

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A new process, after the old one had its pending preference writes flushed (as Android does
     * when an activity stops, QueuedWork.waitToFinish): nothing of the old one's memory is left, neither the framework's cache of opened
     * preference files nor the store Config opened (a lazy in KotprefModel), so the first read opens
     * Config's file on disk again. Then StartupPreferences' Kotpref.init (domain/startup, not in the build).
     */
    private fun startProcess() {
        QueuedWork.waitToFinish()
        ShadowContextImpl.reset()
        KotprefModel::class.java.getDeclaredField("kotprefPreference\$delegate").run {
            isAccessible = true
            set(Config, lazy { KotprefPreferences(app.getSharedPreferences(Config.kotprefName, Config.kotprefMode)) })
        }
        Kotpref.init(app)
    }

    @Test
    fun theSignedInUserAndTheirConsentSurviveARestartOfTheProcess() {
        startProcess()
        Config.token = "d3v1c3-t0k3n"
        Config.userId = 7
        assertFalse(Config.isLegallyLoggedIn())
        Config.hasAgreedToTOU = true

        startProcess()
        with(Config.preferences) {
            assertEquals(listOf("d3v1c3-t0k3n", 7L, true), listOf(getString("token", null), getLong("userId", -1), getBoolean("hasAgreedToTOU", false)))
        }
        assertTrue(Config.isLegallyLoggedIn())

        Config.token = ""
        startProcess()
        assertFalse(Config.isLegallyLoggedIn())
        assertEquals(7L, Config.userId)
    }
}
