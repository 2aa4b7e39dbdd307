/*
 * Supplies CreationExtras for building a ViewModel. It uses the producer's extras when a producer
 * is given and returns non-null, and otherwise uses the activity's defaults.
 */
package mobility.lima.com.ui.ecolane

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SignUpEcolaneNewViewModelsExtras(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val `receiver`: ComponentActivity
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // A producer that returns null still falls back to the activity defaults.
    return if (extrasProducer != null) extrasProducer() ?: receiver.defaultViewModelCreationExtras
      else receiver.defaultViewModelCreationExtras
  }
}
