/*
 * Robolectric tests check three pieces: which Resource states a network-only resource emits, a
 * one-shot observer that detaches after a finished state, and turning a JSON block list into
 * widgets. The statuses helper feeds one canned ApiResponse through the LiveData that createCall
 * returns and collects every emission. The other two tests set values synchronously and compare
 * what was recorded.
 */
package cz.jalmevel.et_kutils

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cz.jalmevel.et_kutils.html.utils.BlockRenderer
import cz.jalmevel.et_kutils.network.api.ApiErrorResponse
import cz.jalmevel.et_kutils.network.api.ApiResponse
import cz.jalmevel.et_kutils.network.api.ApiSuccessResponse
import cz.jalmevel.et_kutils.network.repository.NetworkOnlyResource
import cz.jalmevel.et_kutils.network.vo.Resource
import cz.jalmevel.et_kutils.network.vo.Status
import cz.jalmevel.et_kutils.network.vo.observeOnceWhenFinished
import cz.jalmevel.et_kutils.widgetBase.widgets.BlockImageWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.LabelBlockWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.TextWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EtKutilsTest {

    /**
     * Returns every Resource the resource emitted, in order, for one response.
     */
    private fun statuses(response: ApiResponse<String>): List<Resource<String>> {
        val call = MutableLiveData<ApiResponse<String>>()
        val seen = ArrayList<Resource<String>>()
        object : NetworkOnlyResource<String>() {
            override fun createCall(): LiveData<ApiResponse<String>> = call
        }.asLiveData().observeForever { seen.add(it) }
        call.value = response
        // Idling the main looper runs tasks posted to it, so posted emissions reach seen before it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun networkOnlyResourceEmitsLoadingThenSuccessOrError() {
        assertEquals(listOf(Resource.loading(null), Resource.success("body")), statuses(ApiSuccessResponse("body")))
        assertEquals(listOf(Resource.loading<String>(null), Resource.error<String>("HTTP 500", null)), statuses(ApiErrorResponse("HTTP 500")))
    }

    @Test
    fun observeOnceWhenFinishedStopsAfterTheFirstFinishedEmission() {
        val data = MutableLiveData(Resource.loading<String>(null))
        val seen = ArrayList<Status>()
        val owner = object : LifecycleOwner {
            // LiveData delivers only to owners at least STARTED, so the registry is moved straight
            // to RESUMED.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        // The owner is already active, so the initial loading value is delivered at once, giving
        // the first LOADING.
        data.observeOnceWhenFinished(owner) { seen.add(it.status) }
        data.value = Resource.loading(null)
        data.value = Resource.error("x", null)
        data.value = Resource.success("late")
        // Expected: initial LOADING, then the LOADING from the next set, then ERROR. The later
        // success is missing because the observer was removed after ERROR.
        assertEquals(listOf(Status.LOADING, Status.LOADING, Status.ERROR), seen)
        assertTrue(!data.hasObservers())
    }

    @Test
    fun blockRendererMakesOneWidgetPerKnownBlockAndSkipsTheRest() {
        // Of the four blocks, "video" yields no widget, so three come back in input order.
        val widgets = BlockRenderer.getWidgetsFromJson(
            """[{"type":"text","html":"<b>A</b>"},{"type":"video","url":"v"},{"type":"label","text":"L"},{"type":"image","url":"u","caption":"C"}]"""
        )
        assertEquals(listOf(TextWidget::class, LabelBlockWidget::class, BlockImageWidget::class), widgets.map { it::class })
        assertEquals("<b>A</b>", (widgets[0] as TextWidget).text)
        assertEquals("L", (widgets[1] as LabelBlockWidget).text)
        assertEquals("C", (widgets[2] as BlockImageWidget).caption)
        assertTrue(BlockRenderer.getWidgetsFromJson("[]").isEmpty())
    }
}
