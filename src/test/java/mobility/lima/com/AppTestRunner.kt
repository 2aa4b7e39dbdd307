package mobility.lima.com

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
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
}
