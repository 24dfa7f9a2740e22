package cz.jalmevel.cityguide

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: does the host's part of starting the app. It sends the
 * launcher intent, lets the main looper run while the ticket service (stubs/ticket-server) answers,
 * and saves the screen to target/launch-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The activity is resolved from the manifest's launcher entry, not named here. The !!
        // fails if no activity declares that category.
        val component = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.name) as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(activityClass, launcher.setClassName(context, component.name)).setup().get()
        // This gives about 4 s of real time for the service to answer. The looper is idled on each
        // pass so its callbacks reach the screen.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        // The decor view's size follows the qualifiers: 360 × 740 dp at xhdpi (2×) is about 720 ×
        // 1480 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path is resolved against the working directory, and the target folder must
        // already exist.
        File("target/launch-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
