package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import mobility.lima.com.databinding.CustomInfoWindowBinding
import mobility.lima.com.ui.home.suggestedRoute.TripPlannerSuggestedRoute

class CustomInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null makes the map draw its default frame and call getInfoContents for the inner
     * view.
     */
    override fun getInfoWindow(marker: Marker): android.view.View? {
        // Return null here to indicate we are using the default window frame
        return null
    }

    /**
     * A new layout is inflated on every call, so no view state carries over between markers.
     */
    override fun getInfoContents(marker: Marker): android.view.View {

        // Inflate the custom info window layout using View Binding
        val binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(context))

        // Access the views directly from the binding object
        val titleTextView = binding.titleTextView
        val descriptionTextView = binding.descriptionTextView
        val imageView = binding.imageView

        // Retrieve the marker info from the marker tag
        val markerInfo = marker.tag as? TripPlannerSuggestedRoute.MarkerInfo
        // Bind the data to the views
        markerInfo?.let {
            titleTextView.text = it.title
            descriptionTextView.text = it.snippet
            imageView.setImageResource(it.imageResource)
        }

        // If the tag is missing or not a MarkerInfo, the layout is shown with its default
        // contents.
        return binding.root
    }
}
