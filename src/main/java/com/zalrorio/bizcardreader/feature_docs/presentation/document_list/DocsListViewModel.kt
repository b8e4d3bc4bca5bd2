/*
 * Joins two database streams, the groups and all documents, with the user's chosen order into one
 * sorted list of groups with their documents. An emission from any of the three sources recomputes
 * the whole list. createFolder only writes; the new row comes back through the groups stream.
 */
package com.zalrorio.bizcardreader.feature_docs.presentation.document_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentWithGroupDetails
import com.zalrorio.bizcardreader.feature_docs.domain.util.DocumentOrder
import com.zalrorio.bizcardreader.feature_docs.domain.util.OrderType
import dagger.hilt.android.lifecycle.HiltViewModel
import dao.DocumentDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The folders (document groups) with their documents, in the chosen order. */
@HiltViewModel
class DocsListViewModel @Inject constructor(private val documentDao: DocumentDao) : ViewModel() {

    /**
     * Starts at newest first by date; the fragment replaces the value to re-sort.
     */
    val order = MutableStateFlow<DocumentOrder>(DocumentOrder.Date(OrderType.Descending))

    /**
     * Shared eagerly from construction with an empty list until the database answers, so
     * collectors never wait; combine emits only once each of the three flows has produced a value.
     */
    val groups: StateFlow<List<DocumentWithGroupDetails>> = combine(
        documentDao.observeDocumentGroups(), documentDao.observeDocuments(), order
    ) { groups, documents, order ->
        val byGroup = documents.groupBy { it.documentGroupId }
        // Documents are bucketed by group id once, so each group lookup is a map read; a group
        // with no documents gets an empty list, and documents whose group id matches no group are
        // left out.
        order.sort(groups.map { DocumentWithGroupDetails(it, byGroup[it.groupId].orEmpty()) })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun createFolder(name: String) {
        // One timestamp serves as both created and modified, so a new folder starts with the two
        // equal.
        val time = System.currentTimeMillis()
        viewModelScope.launch { documentDao.insertDocumentGroup(DocumentGroup(groupName = name, created = time, modified = time)) }
    }
}
