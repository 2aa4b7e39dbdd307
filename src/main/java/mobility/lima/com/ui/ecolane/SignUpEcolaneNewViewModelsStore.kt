/*
 * Returns the activity's ViewModelStore, read from the activity at each invoke.
 */
package mobility.lima.com.ui.ecolane

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SignUpEcolaneNewViewModelsStore(private val `receiver`: ComponentActivity) :
    Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = receiver.viewModelStore
}
