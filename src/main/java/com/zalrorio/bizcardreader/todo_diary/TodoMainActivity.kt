package com.zalrorio.bizcardreader.todo_diary

import androidx.core.view.GravityCompat
import androidx.navigation.ui.setupWithNavController
import app.data.sync.TodoSettingsRepository
import app.ui.base.BaseActivity
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityTodoMainBinding
import javax.inject.Inject

/**
 * The to-do app: the destinations of res/xml/todo_navigation.xml, reached through the bottom
 * navigation (res/menu/todo_bottom_nav.xml) and the drawer (res/menu/todo_drawer.xml); the add
 * button opens a new task.
 */
@AndroidEntryPoint(BaseActivity::class)
class TodoMainActivity : Hilt_TodoMainActivity<ActivityTodoMainBinding>(ActivityTodoMainBinding::inflate) {

    override val navHostViewId: Int = R.id.nav_host_todo_fragment

    @Inject
    lateinit var todoSettingsRepository: TodoSettingsRepository

    /** The saved to-do theme is applied before the views are made. */
    override suspend fun prepareData() {
        val themeName: String? = todoSettingsRepository.getTodoAppTheme().first()
        changeAppTheme(this, getAppTheme(themeName ?: ""))
    }

    override fun setupViews() {
        val content = binding!!.navContent
        content.bottomNavView.setupWithNavController(navController!!)
        binding!!.navView.setupWithNavController(navController!!)
        content.addBtn.setOnClickListener { CreateTaskActivity.startFromActivity(this, 0L) }
    }

    override fun setupObservers() {}

    fun openDrawer() {
        binding!!.drawerLayout.openDrawer(GravityCompat.START)
    }
}
