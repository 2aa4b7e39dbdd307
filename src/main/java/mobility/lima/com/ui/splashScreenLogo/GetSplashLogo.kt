/*
 * Hands a fixed logo URL to the caller's callback once, synchronously, and ignores the Disposable
 * it returns.
 */
package mobility.lima.com.ui.splashScreenLogo

import coil.request.Disposable

class GetSplashLogo : SplashLogoInterface{

    override fun getAppLogo(param: (logo: String) -> Disposable) {
      val logo = "https://www.splash-assets.example/img/app_logo.png"
        param.invoke(logo)

    }
}
