package themes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme.ApplyThemeState

/**
 * The apply-theme screen's option strip: it holds the index of the shown page (setIndex) and
 * hands a picked index with its state to onIndexPicked. It lists no rows of its own.
 */
class ThemeAdapter(val onIndexPicked: (Int, ApplyThemeState) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var index = 0
        private set

    fun setIndex(position: Int) {
        index = position
    }

    override fun getItemCount() = 0

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
