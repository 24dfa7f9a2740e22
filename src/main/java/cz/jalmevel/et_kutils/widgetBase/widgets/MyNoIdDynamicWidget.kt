package cz.jalmevel.et_kutils.widgetBase.widgets

import androidx.recyclerview.widget.RecyclerView

/** A widget that stands for no record of its own. */
abstract class MyNoIdDynamicWidget<VH : MyDynamicWidget.DynamicViewHolder> : MyDynamicWidget<VH>(RecyclerView.NO_ID)
