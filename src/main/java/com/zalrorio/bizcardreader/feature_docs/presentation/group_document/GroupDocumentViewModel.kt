package com.zalrorio.bizcardreader.feature_docs.presentation.group_document

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentWithGroupDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

data class GroupDocumentState(
    val docWithGroupDetails: DocumentWithGroupDetails = DocumentWithGroupDetails(DocumentGroup()),
    val groupExists: Boolean = true,
)

/** One group (the group_id argument) and its documents. */
@HiltViewModel
class GroupDocumentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val documentDao: DocumentDao,
) : ViewModel() {

    private val groupId: Long = savedStateHandle["group_id"] ?: 0L

    val state: StateFlow<GroupDocumentState> = combine(
        documentDao.observeDocumentGroup(groupId), documentDao.observeGroupDocuments(groupId)
    ) { group, documents ->
        GroupDocumentState(DocumentWithGroupDetails(group ?: DocumentGroup(groupId = groupId), documents), group != null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GroupDocumentState(DocumentWithGroupDetails(DocumentGroup(groupId = groupId))))

    fun onEvent(event: BelvoVioEvent) {
        when (event) {
            BelvoVioEvent.DialogConfirmed -> viewModelScope.launch {
                documentDao.deleteGroupDocuments(groupId)
                documentDao.deleteDocumentGroup(DocumentGroup(groupId = groupId))
            }
        }
    }
}
