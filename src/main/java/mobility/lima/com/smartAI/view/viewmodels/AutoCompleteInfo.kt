package mobility.lima.com.smartAI.view.viewmodels

/**
*  holds an autocomplete result: the address, its coordinates, place id and status
**/
data class AutoCompleteInfo (val address:String,
                             var lat: String,
                             var lng: String,
                             var placeId:String,
                             var status:Boolean,
                             var pinCode: String? = "",
                             var editText: String? = "")
