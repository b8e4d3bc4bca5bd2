package app.category.ui

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.zalrorio.bizcardreader.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ViewComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** A binding built in code: a FrameLayout root and no variables. */
class FrameBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

class ToolsTestFragment : HiltViewBindingFragment<FrameBinding>({ inflater, _, _ -> FrameBinding(FrameLayout(inflater.context)) }) {
    val calls = mutableListOf<String>()
    override fun initViews() { calls += "initViews" + (binding?.root?.parent != null) }
    override fun onPostViewCreated() { calls += "onPostViewCreated" + (navController != null) }
    override fun onViewCreatedHook() { calls += "onViewCreatedHook" + (binding != null) }
}

@RunWith(RobolectricTestRunner::class)
class HiltViewBindingFragmentTest {
    @Test
    fun hooksRunInOrderWithBindingAndHiltInjects() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = ToolsTestFragment()
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()

        assertEquals(listOf("initViewstrue", "onPostViewCreatedtrue", "onViewCreatedHooktrue"), fragment.calls)
        assertSame(navHost.navController, fragment.getNavController())
        // onAttach cast Hilt's fragment component to the injector and injected through it
        assertTrue(fragment.injected)
        assertTrue(fragment.generatedComponent() is ToolsFragmentInjector)
        assertTrue(fragment.context is ViewComponentManager.FragmentContextWrapper)
        assertTrue(fragment.defaultViewModelProviderFactory is HiltViewModelFactory)

        navHost.childFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(fragment.binding)
    }
}
