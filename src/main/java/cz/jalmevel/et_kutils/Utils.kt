package cz.jalmevel.et_kutils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.math.roundToInt

/** The application context, set by the app's Application class when it starts. */
@SuppressLint("StaticFieldLeak")
lateinit var appContext: Context

/**
 * Rounds to the nearest pixel. For example, 10dp at density 1.5 gives 15, and 3dp gives 5 (4.5
 * rounds up).
 */
fun getDp(value: Int): Int = (value * appContext.resources.displayMetrics.density).roundToInt()

fun getDp(value: Float): Float = value * appContext.resources.displayMetrics.density

/**
 * Distinct JVM names are needed: the extension and the top-level function would otherwise compile
 * to the same static signature.
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = getDp(this)

@JvmName("floatGetDp")
fun Float.getDp(): Float = getDp(this)

fun getETColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("contextGetETColor")
fun Context.getETColor(colorRes: Int): Int = getETColor(this, colorRes)

fun getThemeColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    // References are followed to the final value. If the theme lacks attr, data stays 0.
    context.theme.resolveAttribute(attr, value, true)
    return value.data
}

@JvmName("contextGetThemeColor")
fun Context.getThemeColor(attr: Int): Int = getThemeColor(this, attr)

/** The drawable tinted with tintColor; a mutated copy, so other users of the resource keep theirs. */
fun getETDrawable(context: Context, drawableRes: Int, tintColor: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableRes)?.mutate()?.also { DrawableCompat.setTint(it, tintColor) }

fun View.visible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hands the first value of liveData to block, then stops observing. Call it on the main thread. */
fun <T> observeOnce(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before block runs, so block is called at most once even if it changes the
            // LiveData.
            liveData.removeObserver(this)
            block(value)
        }
    })
}
