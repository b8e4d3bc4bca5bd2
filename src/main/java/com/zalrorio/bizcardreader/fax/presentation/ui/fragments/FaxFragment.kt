/*
 * Loads the fax record picked through the navigation arguments into the layout and sends it as a
 * fax request. initViews must run before sendFax, because it creates the loading dialog and fills
 * faxInfo, and sendFax reads faxInfo's image path. Sending depends on a sent-fax counter and runs
 * on an IO coroutine.
 */
package com.zalrorio.bizcardreader.fax.presentation.ui.fragments

import android.app.Dialog
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.FaxFragmentArgs
import app.ui.base.HiltBindingFragment
import app.ui.clicks.FragmentClickListener
import app.ui.clicks.createLoadingDialog
import ui.binding.FragmentFaxBinding
import com.zalrorio.bizcardreader.fax.presentation.viewModels.FaxViewModel
import extensions.showSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import entity.FaxEntity
import model.FaxRequest

class FaxFragment : HiltBindingFragment<FragmentFaxBinding>(
    FragmentFaxBinding::inflate,
) {

    private val navArgs by navArgs<FaxFragmentArgs>()

    lateinit var loadingDialog: Dialog

    val viewModel by viewModels<FaxViewModel>()
    private var faxInfo: FaxEntity? = null

    /**
     * Stays -1 until initViews copies the navigation argument, which is then used as the id passed
     * to getFaxById.
     */
    private var selectedIndex = -1

    override fun onPostViewCreated() {
        binding.btnSend.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun initViews() {
        // sendFax shows this dialog, so calling sendFax before initViews would throw on the
        // uninitialized lateinit.
        loadingDialog = requireContext().createLoadingDialog()
        selectedIndex = navArgs.selectedIndex
        lifecycleScope.launch(Dispatchers.Main) {
            // Until this load has finished, sendFax sends no image path and the send fails.
            // This is the only place faxInfo is assigned.
            faxInfo = viewModel.repository.getFaxById(selectedIndex)
            binding.faxInfo = faxInfo!!
        }
    }


    suspend fun sendFax() {
        // Takes only the first value the counter flow emits, suspending until it arrives.
        val count = viewModel.faxCountRepository.getSentFaxCount().first()

        // A null count is treated as zero, so a count of 5 still sends while 6 only shows the
        // snackbar.
        if ((count ?: 0) > 5) {
            binding.root.showSnackbar(
                "Sending Fax"
            )
        } else {
            // Hide the soft keyboard before sending
            val view = binding.etFaxNumber
            val inputMethodManager = view.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

            val request = FaxRequest(
                binding.etCountryCode.selectedCountryCodeWithPlus,
                binding.etFaxNumber.editText?.text.toString(),
                faxInfo?.imagePath
            )
            loadingDialog.show()

            // The request runs in viewModelScope, so it is not cancelled when this fragment's
            // lifecycle ends.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                sendFaxRequest(request)
            }
        }
    }
}
