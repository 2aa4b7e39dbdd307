package mobility.lima.com.ai.recorderView

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The recorder's visualizer strip on the assistant screen.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
