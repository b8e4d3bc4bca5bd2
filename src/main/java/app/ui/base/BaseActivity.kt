/*
 * Gives activities a fixed startup order: onCreate runs the subclass's prepareData, inflates the
 * binding through the constructor lambda and sets it as content. It then optionally looks up a
 * NavController, and calls setupViews, setupObservers and onReady in that order. The binding is
 * held until onDestroy sets it to null, and the toolbar home item triggers back navigation.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.NavController
import kotlinx.coroutines.runBlocking

abstract class BaseActivity<T : ViewDataBinding>(
    private val inflater: (LayoutInflater) -> T
) : AppCompatActivity() {

    abstract val navHostViewId: Int?
    var navController: NavController? = null
    var binding: T? = null

    open fun onReady() {}
    abstract fun setupViews()
    abstract fun setupObservers()
    abstract suspend fun prepareData()

    companion object {
        const val NONE = -1
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks until prepareData() has finished, then builds the layout.
        runBlocking {
            prepareData()
            binding = inflater(layoutInflater)
            setContentView(binding!!.root)
            // Lets data-binding expressions observe LiveData against this activity's lifecycle.
            binding!!.lifecycleOwner = this@BaseActivity
            // A null id or NONE (-1) leaves navController null, so subclasses without a nav host
            // must handle null.
            navHostViewId?.let { viewId ->
                if (viewId != NONE) {
                    navController = Navigation.findNavController(this@BaseActivity, viewId)
                }
            }
            setupViews()
            setupObservers()
            onReady()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
