package cz.jalmevel.et_kutils.html.utils

import cz.jalmevel.et_kutils.widgetBase.widgets.BlockImageWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.LabelBlockWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.TextWidget
import org.json.JSONArray

object BlockRenderer {
    /**
     * Turns a JSON array of text blocks into widgets, in their order:
     * {"type": "text", "html"}, {"type": "label", "text"}, {"type": "image", "url", "caption"}.
     * Blocks of any other type are skipped.
     */
    fun getWidgetsFromJson(json: String): List<MyDynamicWidget<*>> {
        // Malformed JSON, or an element that is not an object, throws JSONException.
        val blocks = JSONArray(json)
        return (0 until blocks.length()).mapNotNull { i ->
            val block = blocks.getJSONObject(i)
            // optString gives "" for a missing key, so a block without type is skipped and missing
            // fields become empty text.
            when (block.optString("type")) {
                "text" -> TextWidget(block.optString("html"))
                "label" -> LabelBlockWidget(block.optString("text"))
                "image" -> BlockImageWidget(block.optString("url"), block.optString("caption"))
                else -> null
            }
        }
    }
}
