/*
 * Provides the activity's default ViewModelProvider.Factory, read at each invoke rather than
 * captured at construction.
 */
package mobility.lima.com.ui.ecolane

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SignUpEcolaneNewViewModelsFactory(private val `receiver`: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory = receiver.defaultViewModelProviderFactory
}
