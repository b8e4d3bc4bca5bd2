package faxui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalrorio.bizcardreader.fax.presentation.ui.fragments.FaxDocumentOptionsFragment
import kotlinx.coroutines.launch

/** The options sheet's delete button: deletes the sheet's page, then closes the sheet. */
class DeleteFaxClickListener(private val fragment: FaxDocumentOptionsFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val repository = fragment.viewModel.value.repository
        fragment.lifecycleScope.launch {
            repository.getFaxById(fragment.navArgs.value.faxId)?.let { repository.deleteFax(it) }
            fragment.dismiss()
        }
    }
}
