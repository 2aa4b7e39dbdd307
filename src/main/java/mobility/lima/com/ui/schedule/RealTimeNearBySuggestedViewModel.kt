package mobility.lima.com.ui.schedule

import java.util.ArrayList

/**
 * This list lives at file level, so every reader in the process shares the same instance.
 */
var lineNoLiveModel = ArrayList<RealTimeNearBySuggestedViewModel.LineNoData>()

var lineNoLiveModelCityName = ""
