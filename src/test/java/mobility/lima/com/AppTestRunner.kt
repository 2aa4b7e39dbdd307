package mobility.lima.com

import androidx.browser.customtabs.CustomTabsService
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.server.StubServer

/**
 * Robolectric with the stand-in backend (stubs/server) running: the server is started once per JVM
 * outside the sandbox, and its classes stay shared with the tests, so a test sees its state.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    init {
        StubServer.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .build()

    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppTestLifecycle::class.java
}

/**
 * The device has no browser offering Custom Tabs, so binding to one fails as on such a phone
 * (Robolectric would otherwise connect any service, with a null name and binder). Each test has a
 * new Application, but AndroidViewModelFactory keeps the first one it saw in a static; forgetting it
 * keeps an AndroidViewModel from reading an earlier test's settings.
 */
class AppTestLifecycle : DefaultTestLifecycle() {
    override fun beforeTest(method: Method) {
        super.beforeTest(method)
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}
