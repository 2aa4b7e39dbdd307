/*
 * Handles a tap on a nearby-bike row by setting the bike as the search destination, then loading
 * its icon asynchronously with Volley to place a marker with an info window on the map. The loader
 * in the search box is hidden after the marker is placed, or on a failure only while home is still
 * the current destination. Whether or not that setup succeeds, the finally block appends a
 * line-activity record to the shared analyticalLineActivity list and posts the whole list as JSON
 * through the fragment's shared view model. The bottom sheet is then collapsed.
 */
package mobility.lima.com.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.api.getRootUrlAnalytical
import mobility.lima.com.data.AnalyticalLineActivityItem
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.utils.MyInfoWindowBikesNearByLine
import mobility.lima.com.MySingleton
import mobility.lima.com.utils.getCurrentDateAndTime
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/**
 * The fragment supplies the binding, search fields, preferences and view model that this listener
 * writes to; the RecyclerView only supplies resources for the marker drawable.
 */
class NearByBikeItemClickListener(val fragment: HomeFragment, val view: RecyclerView): NearByLineBikeAdapter.OnBikeItemClickListener {

    override fun onItemClick(item: DataBike, status: String) {
      if (item.icon == "") {
      }

      // Any exception here is logged and swallowed, for example a null lat or lon hitting !!; the
      // finally block still records analytics.
      try{
          fragment.binding!!.searchBoxNew.apply {
              boxToLocation.setText(item.address.toString())
              myLog("tag","8")
              fragment.searchTo = item.address.toString()
          }
          fragment.searchToLatLngPoint = GeoPoint(item.lat!!.toDouble(),item.lon!!.toDouble())

          // The callbacks run later, after onItemClick has returned; the icon is fetched at most
          // 92 by 92 pixels and decoded as RGB_565, which has no alpha channel.
          val request =
              ImageRequest(item.icon,
                  { bitmap: Bitmap ->
                      try{
                          var d: Drawable = BitmapDrawable(view.resources, bitmap)
                          // Inside this apply, this is the MapView, which the Marker and its info
                          // window are bound to.
                          fragment.binding!!.mapView.apply {
                              try {
                                  val controller=controller
                                  val Mreference=Marker(this)
                                  val point=
                                      GeoPoint(item.lat!!.toDouble(), item.lon!!.toDouble())
                                  // The point is built again from item.lat and item.lon, so it
                                  // matches searchToLatLngPoint set above.
                                  Mreference.position=point
                                  controller.animateTo(point)
                                  Mreference.icon=d
                                  // Anchoring at center-bottom puts the bottom edge of the icon on
                                  // the coordinate.
                                  Mreference.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
                                  Mreference.infoWindow = MyInfoWindowBikesNearByLine(R.layout.marker_bike_info_new, this, item, fragment.requireContext())
                                  // Earlier markers are not removed here, so each tap adds another
                                  // overlay.
                                  overlays.add(Mreference);
                                  Mreference.showInfoWindow();
                                  // Returning true consumes the click, so osmdroid's default
                                  // marker handling does not run; the info window is simply
                                  // reopened.
                                  Mreference.setOnMarkerClickListener { marker, _ ->
                                      marker.showInfoWindow()
                                      true;
                                  }
                              } catch (e: Exception) {
                              }
                          }
                          fragment.binding!!.searchBoxNew.apply {
                              loader.visibility = View.GONE
                          }

                      }catch (e: Exception){
                          try {
                              var navController: NavController = fragment.findNavController();
                              // The loader is only touched while home is still the current
                              // destination; a null destination throws and is swallowed.
                              if (navController.currentDestination!!.id == R.id.nav_home) {
                                  fragment.binding!!.searchBoxNew.apply {
                                      loader.visibility = View.GONE
                                  }
                              }
                          } catch (e: Exception) {
                          }
                          myLog("danger", "image:" + e.message)
                      }

                  },
                  92, //imageWidth
                  92, //imageHeight
                  ImageView.ScaleType.CENTER,
                  Bitmap.Config.RGB_565,
                  { error: VolleyError ->

                      try {
                          var navController: NavController = fragment.findNavController();
                          if (navController.currentDestination!!.id == R.id.nav_home) {
                              fragment.binding!!.searchBoxNew.apply {
                                  loader.visibility = View.GONE
                              }
                          }
                      } catch (e: Exception) {
                      }

                      error.printStackTrace();
                  })
          // The request is queued on the app-wide singleton queue tied to the fragment's context.
          MySingleton.getInstance(fragment.requireContext()).addToRequestQueue(request);

      }catch (e: Exception){
          val errormsg=e.message
          myLog("near03","bike catch dynamic marker ${errormsg}")

      } finally {
          // The line activity is recorded and sent whether or not the marker could be shown
          analyticalLineActivity.add(
              AnalyticalLineActivityItem(2,0, getCurrentDateAndTime(),item.bikeName.toString(), nearByAddress,fragment.sp!!.getValueInt("user_session_id"),"0",fragment.sp!!.getValueInt("default_city_code"),1
              )
          )

          try{
              // Serializes every entry currently in the shared list, not only the one just added.
              var array= JSONArray()
              if (!analyticalLineActivity.isEmpty()) {
                  for (activity in analyticalLineActivity) {
                      val jsonObject = JSONObject()
                      jsonObject.put("Location",activity.location)
                      jsonObject.put("stopId",activity.stopId)
                      jsonObject.put("CreatedDate",activity.createdDate)
                      jsonObject.put("Line",activity.line)
                      jsonObject.put("Count_buses",activity.countBuses)
                      jsonObject.put("SessionID",activity.sessionID)
                      jsonObject.put("Application",activity.application)
                      jsonObject.put("City",activity.city)
                      // UserId is read from preferences for each entry rather than taken from the
                      // stored item.
                      jsonObject.put("UserId", fragment.sp!!.getValueInt("user_id"))
                      jsonObject.put("Whichpage",activity.pageNo)
                      array.put(jsonObject)
                  }
                  myLog("analytical03","line activity 1: ${array}")
                  val body = array.toString().toRequestBody("application/json".toMediaTypeOrNull())
                  // Posts the array to the LineActivityList endpoint of the analytical root URL,
                  // with "line" passed as the last argument.
                  fragment.sharedViewModel.commonAnalyticalNew(
                      getRootUrlAnalytical(),
                      "api/AnalyticsDataReport/LineActivityList",
                      body,
                      "line"
                  )

              }else{
                  myLog("analytical03","line activity no data :: ${analyticalLineActivity.size}")
              }
          }catch (e:Exception){
              // Serialization or posting failures are only logged, so the tap flow continues to
              // the collapse below.
              myLog("analytical03","line activity001 ${e.message}")
          }
      }

      // This runs right after the request is queued, so the sheet collapses before the icon has
      // loaded.
      fragment.standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED

    }
}
