package cz.jalmevel.cityguide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cz.jalmevel.et_kutils.databinding.RefreshDynamicBaseFragmentBinding
import cz.jalmevel.et_kutils.visible
import cz.jalmevel.et_kutils.widgetBase.MyDynamicWidgetAdapter

/** A screen that shows a list of widgets, with pull to refresh; showLoading covers it with the loading view until hideLoading(). */
open class BaseDynamicWidgetFragmentV2(private val showLoading: Boolean) : BaseFragment() {

    /** The screen's widget list; adapter and swipeLayout exist while the view does. */
    class WidgetList {
        var adapter: MyDynamicWidgetAdapter? = null
        var swipeLayout: SwipeRefreshLayout? = null
        internal var onRefresh: (() -> Unit)? = null

        /** What a pull to refresh does; without it the screen cannot be pulled. */
        fun swipeToRefresh(block: () -> Unit) {
            onRefresh = block
        }
    }

    val w = WidgetList()

    private var binding: RefreshDynamicBaseFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RefreshDynamicBaseFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The loading view stays until hideLoading(). A screen passing false never shows it.
        b.flLoading.visible(showLoading)
        w.adapter = MyDynamicWidgetAdapter()
        b.fragmentDynamicBaseRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.fragmentDynamicBaseRecyclerView.adapter = w.adapter
        w.swipeLayout = b.swipeRefreshLayout
        // Read once per view. swipeToRefresh must be called before the view is created, or pulling
        // stays disabled.
        b.swipeRefreshLayout.isEnabled = w.onRefresh != null
        // onRefresh is read on each pull, so a later swipeToRefresh changes the action but does
        // not enable the layout.
        b.swipeRefreshLayout.setOnRefreshListener { w.onRefresh?.invoke() }
        // Runs after adapter and swipeLayout are set, so showData can use them.
        showData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so a fragment on the back stack holds no old views. w's fields
        // stay null until the next onViewCreated.
        w.adapter = null
        w.swipeLayout = null
        binding = null
    }

    /** Fills the list; called once the view is ready. */
    open fun showData() {
    }

    fun hideLoading() {
        // Does nothing while there is no view.
        binding?.flLoading?.visible(false)
    }
}
