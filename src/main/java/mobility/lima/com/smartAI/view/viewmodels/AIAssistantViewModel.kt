/*
 * Builds two lists from the shared zigAiCommands collection when the view model is created and
 * publishes them through LiveData. One list pairs each command's texts and image with a drawable;
 * the other holds only each command's head text. A third LiveData carries a toast string that
 * callers push. Both loaders clear their backing list before refilling it, so calling them again
 * republishes without duplicates.
 */
package mobility.lima.com.smartAI.view.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import mobility.lima.com.R
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.smartAI.api.model.ZigAiAssistantDataClass
import mobility.lima.com.smartAI.api.model.ZigAiDataClass
import mobility.lima.com.ui.zigAiCommands

class AIAssistantViewModel(application: Application) : AndroidViewModel(application) {
    private val db = RoomSingleton.getInstance(application)

    val liveZigAiAssistantList = MutableLiveData<ArrayList<ZigAiAssistantDataClass>>()
    val liveAutoTextData = MutableLiveData<ArrayList<ZigAiDataClass>>()
    val updateToastTextLive = MutableLiveData<String>()

    private var zigAiAssistantData = ArrayList<ZigAiAssistantDataClass>()
    private var zigAiAutoText = ArrayList<ZigAiDataClass>()

    init {
        loadData()
        autoText()
    }

    fun loadData() {
        zigAiAssistantData.clear()

        val listImages = listOf(
            R.drawable.tripplan, R.drawable.places
        )

        // One entry per command; the images repeat in turn
        val arraySize = zigAiCommands.size
        for(index in 0 until arraySize){
            val zigAiCommandIndex = index % zigAiCommands.size
            // With two drawables, index 0 gets tripplan, index 1 gets places, and index 2 gets
            // tripplan again.
            val listImageIndex = index % listImages.size
            zigAiAssistantData.add(ZigAiAssistantDataClass(zigAiCommands[zigAiCommandIndex].zigAiBottomSheetImage, listImages[listImageIndex], zigAiCommands[zigAiCommandIndex].zigAiBotomSheetDescrptionText, zigAiCommands[zigAiCommandIndex].zigAiBottomSheetHeadText))
        }

        // Observers receive this same list instance, which the next reload clears and refills.
        liveZigAiAssistantList.value = zigAiAssistantData
    }

    fun autoText(){
        zigAiAutoText.clear()

        if (zigAiCommands.isNotEmpty()){
            for (data in zigAiCommands){
                // Only the second field is filled from the command; the others are left empty.
                zigAiAutoText.add(ZigAiDataClass("", data.zigAiBottomSheetHeadText, "", ""))
            }
        }

        liveAutoTextData.value = zigAiAutoText
    }

    fun updateText(toastText: String) {
        updateToastTextLive.value = toastText
    }
}
