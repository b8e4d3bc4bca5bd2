package app.editor.tools

import androidx.recyclerview.widget.RecyclerView

/** The list of a tool panel (layout_color_filter), which its binding sets on the panel's RecyclerView. */
abstract class ToolModel : RecyclerView.Adapter<RecyclerView.ViewHolder>()
