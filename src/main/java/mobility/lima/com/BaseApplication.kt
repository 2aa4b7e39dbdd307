package mobility.lima.com

import dagger.hilt.android.HiltAndroidApp

/**
 * The application named in the manifest. Its Hilt base builds the app's component (SingletonC of
 * BaseApplication_HiltComponents), from which MainActivity and the AI fragments are injected.
 */
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication()
