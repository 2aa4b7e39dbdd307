/*
 * Contract for handing a logo URL to a callback that returns a Coil Disposable.
 */
package mobility.lima.com.ui.splashScreenLogo

import coil.request.Disposable

interface SplashLogoInterface {
    fun getAppLogo(param: (logo: String) -> Disposable)
}
