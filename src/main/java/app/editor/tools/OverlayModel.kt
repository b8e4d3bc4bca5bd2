package app.editor.tools

import androidx.recyclerview.widget.RecyclerView

/** The list of the overlay panel (layout_overlay). */
abstract class OverlayModel : RecyclerView.Adapter<RecyclerView.ViewHolder>()
