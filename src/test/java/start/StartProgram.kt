package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import cz.norsavo.brirarel.ui.MainActivity
import java.io.File
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.SandboxTestRunner
import testing.AppProcess
import testing.TestServer
import kotlin.system.exitProcess

/**
 * The program's start command (README): the stand-in server, then the app under Robolectric as
 * Android starts it (the manifest's initializers, Koin, MainActivity). Prints what the screen shows,
 * its texts and controls, and saves a screenshot (PNG) to the path of -Dstart.screenshot
 * (start-screen.png by default). Not a test: a launcher run with `java ... start.StartProgram`.
 */
object StartProgram {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(Request.runner(LaunchRunner(Launch::class.java)))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Robolectric's runner, running [Launch.run] (not a test method) in the app's sandbox. */
    class LaunchRunner(type: Class<*>) : RobolectricTestRunner(type) {
        override fun computeTestMethods(): List<FrameworkMethod> =
            listOf(FrameworkMethod(testClass.javaClass.getMethod("run")))

        override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): SandboxTestRunner.HelperTestRunner =
            object : HelperTestRunner(bootstrappedTestClass) {
                override fun computeTestMethods(): List<FrameworkMethod> =
                    listOf(FrameworkMethod(testClass.javaClass.getMethod("run")))
            }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    class Launch {
        fun run() {
            val server = TestServer.server
            println("Stand-in server: ${server.baseUrl}")
            // the server issues the chat's sign-in tokens
            FirebaseAuth.setCustomTokenVerifier { token -> server.userIdForChatToken(token)?.let { "brirarel-$it" } }
            AppProcess.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // the feed arrives from the server on other threads
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            shadowOf(Looper.getMainLooper()).idle()

            val root = activity.window.decorView
            println("Screen of ${activity.javaClass.simpleName}:")
            describe(root).forEach { println("  $it") }

            val file = File(System.getProperty("start.screenshot", "start-screen.png")).absoluteFile
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: $file (${bitmap.width}x${bitmap.height})")
            AppProcess.end()
            server.stop()
        }

        /** The visible texts and controls, in drawing order. */
        private fun describe(view: View): List<String> {
            if (!view.isVisible || view.width == 0 || view.height == 0) return emptyList()
            val name = view.javaClass.simpleName
            val own = when (view) {
                is BottomNavigationView -> listOf("$name: " + (0 until view.menu.size()).joinToString(" | ") {
                    val item = view.menu.getItem(it)
                    if (item.isChecked) "[${item.title}]" else "${item.title}"
                })
                is TabLayout -> listOf("$name: " + (0 until view.tabCount).joinToString(" | ") {
                    val tab = view.getTabAt(it)!!
                    // a tab with its own view (a period picker) shows that view's text
                    val text = tab.text ?: tab.customView?.let(::describe)?.joinToString(" ") { line -> line.substringAfter(": ") }
                    if (tab.isSelected) "[$text]" else "$text"
                })
                is TextView -> listOfNotNull(view.text?.toString()?.takeIf(String::isNotBlank)?.let { "$name: $it" })
                else -> listOfNotNull(
                    view.contentDescription?.toString()?.takeIf { view.isClickable }?.let { "$name: ($it)" }
                )
            }
            if (view is BottomNavigationView || view is TabLayout || view !is ViewGroup) return own
            return own + (0 until view.childCount).flatMap { describe(view.getChildAt(it)) }
        }
    }
}
