package com.zalrorio.bizcardreader.todo_diary

import androidx.core.view.GravityCompat
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseActivity
import com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task.CreateTaskActivity
import dagger.hilt.android.AndroidEntryPoint
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityTodoMainBinding

/**
 * The to-do app: the destinations of res/xml/todo_navigation.xml, reached through the bottom
 * navigation (res/menu/todo_bottom_nav.xml) and the drawer (res/menu/todo_drawer.xml); the add
 * button opens a new task.
 */
@AndroidEntryPoint(BaseActivity::class)
class TodoMainActivity : Hilt_TodoMainActivity<ActivityTodoMainBinding>(ActivityTodoMainBinding::inflate) {

    override val navHostViewId: Int = R.id.nav_host_todo_fragment

    override suspend fun prepareData() {}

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
