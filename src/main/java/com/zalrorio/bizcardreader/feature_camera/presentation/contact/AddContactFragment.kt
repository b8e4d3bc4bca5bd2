/*
 * Shows the contact read from a business card, taken from the shared CameraViewModel's
 * cameraState. Every phone, email, website and address gets its own inflated row. On Add it opens
 * the contacts app's insert screen, filled in by insertIntent, and closes the sheet. The insert
 * extras hold fewer values than the contact may have.
 */
package com.zalrorio.bizcardreader.feature_camera.presentation.contact

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.activityViewModels
import app.ui.base.BindingBottomSheetFragment
import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraViewModel
import ui.binding.FragmentAddContactBinding
import ui.binding.ItemPhoneContactBinding

/** The business card's contact (camera state): its details, and Add hands it to the phone's contacts. */
class AddContactFragment : BindingBottomSheetFragment<FragmentAddContactBinding>(FragmentAddContactBinding::inflate) {

    private val viewModel by activityViewModels<CameraViewModel>()

    override fun initViews() {
        // With no contact in the state, a default PhoneContact is shown.
        val contact = viewModel.cameraState.phoneContact ?: PhoneContact()
        // Empty parts are dropped so no stray space appears: first "Ana" and last "" give "Ana".
        binding.tvName.text = listOf(contact.firstName, contact.lastName).filter { it.isNotEmpty() }.joinToString(" ")
        (contact.phoneNumbers + contact.emailAddress + contact.website + contact.address).forEach { detail ->
            ItemPhoneContactBinding.inflate(layoutInflater, binding.llDetails, true).tvDetail.text = detail
        }
        binding.btnAdd.setOnClickListener {
            startActivity(insertIntent(contact))
            dismiss()
        }
    }

    /** The contacts app's insert screen, filled in with the contact. */
    private fun insertIntent(contact: PhoneContact): Intent {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
        intent.putExtra(ContactsContract.Intents.Insert.NAME, listOf(contact.firstName, contact.lastName).filter { it.isNotEmpty() }.joinToString(" "))
        val phoneKeys = listOf(ContactsContract.Intents.Insert.PHONE, ContactsContract.Intents.Insert.SECONDARY_PHONE, ContactsContract.Intents.Insert.TERTIARY_PHONE)
        // zip stops at the shorter list, so at most three numbers are passed. With four, the
        // fourth is dropped; with one, only PHONE is set. Emails below follow the same rule.
        contact.phoneNumbers.zip(phoneKeys).forEach { (phone, key) -> intent.putExtra(key, phone) }
        val emailKeys = listOf(ContactsContract.Intents.Insert.EMAIL, ContactsContract.Intents.Insert.SECONDARY_EMAIL, ContactsContract.Intents.Insert.TERTIARY_EMAIL)
        contact.emailAddress.zip(emailKeys).forEach { (email, key) -> intent.putExtra(key, email) }
        // Only the first address is passed; the others are shown in the sheet but not inserted.
        contact.address.firstOrNull()?.let { intent.putExtra(ContactsContract.Intents.Insert.POSTAL, it) }
        // Websites have no insert extra of their own, so each becomes a data row with the website
        // MIME type, passed under DATA, with no limit on their count.
        val websites = contact.website.mapTo(ArrayList()) { url ->
            ContentValues().apply {
                put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                put(ContactsContract.CommonDataKinds.Website.URL, url)
            }
        }
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, websites)
        return intent
    }
}
