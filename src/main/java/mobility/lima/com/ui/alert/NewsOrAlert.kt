/*
 * Shows news and alerts for the default city saved in shared preferences. onCreateView reads that
 * city's URL and name, asks the view model for alerts, and starts a looping loader animation. It
 * then observes two LiveData streams, and each one rebuilds its RecyclerView adapter and switches
 * between the list header and the empty-state views. Pull-to-refresh calls clear() on
 * alertsLiveModel, shows the loader again and reloads with the saved city. Swipe refresh works
 * only while the fragment is resumed, and binding exists only between onCreateView and
 * onDestroyView.
 */
package mobility.lima.com.ui.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.databinding.EventOrAlertBinding
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

class NewsOrAlert: Fragment(){
    private lateinit var viewModel: NewsOrAlertViewModel
    var sp: SharedPreference? = null
    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding!! here must run between
     * those two calls.
     */
    private var binding : EventOrAlertBinding? =null

    override fun onResume() {
        super.onResume()
        // Refresh is turned on here and off in onPause, so a pull can only start while the
        // fragment is resumed.
        binding!!.swipeRefreshLayout.isEnabled=true
    }

    override fun onPause() {
        super.onPause()
        binding!!.swipeRefreshLayout.isEnabled=false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= EventOrAlertBinding.inflate(inflater)
        viewModel = ViewModelProvider(this)[NewsOrAlertViewModel::class.java]
        sp= SharedPreference(requireContext())
        // If getValueString returns null, toString() passes the text "null" on as the URL or name.
        val defaultCityUrl=sp!!.getValueString("default_city_url").toString()
        val defaultCityName=sp!!.getValueString("default_city_name").toString()
        viewModel.getAlertList(defaultCityUrl,defaultCityName)
        binding!!.loaderAlert.visibility=View.VISIBLE
        val animation=AnimationUtils.loadAnimation(requireContext(),R.anim.loading_infinity)
        binding!!.loaderAlert.startAnimation(animation)

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed,
        // before binding becomes null.
        viewModel.liveNewsData.observe(viewLifecycleOwner) { newsList ->
            myLog("event03","event or new : observe")
            // Each emission builds a new adapter and layout manager, so the list always shows
            // exactly the latest newsList.
            val newsAdapter = NewsAdapter(newsList)
            binding!!.newsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding!!.newsRecyclerView.adapter = newsAdapter
            newsAdapter.notifyDataSetChanged()
            if(newsList.isEmpty()){
                binding!!.noEvents.visibility=View.VISIBLE
                binding!!.noEventsImage.visibility=View.VISIBLE
                binding!!.headerEvent.visibility=View.GONE
            }else{
                binding!!.noEvents.visibility=View.GONE
                binding!!.noEventsImage.visibility=View.GONE
                binding!!.headerEvent.visibility=View.VISIBLE
            }
        }

        viewModel.liveAlertData.observe(viewLifecycleOwner) { alertList ->
            val alertAdapter = AlertAdapter(alertList)
            binding!!.alertsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding!!.alertsRecyclerView.adapter = alertAdapter
            alertAdapter.notifyDataSetChanged()
            // Only alert data hides the loader, so the loader stays visible until alerts arrive,
            // whatever the news stream does.
            binding!!.loaderAlert.visibility=View.GONE

            if(alertList.isEmpty()){
                binding!!.noAlerts.visibility=View.VISIBLE
                binding!!.noAlertsImage.visibility=View.VISIBLE
                binding!!.headerAlert.visibility=View.GONE
            }else{
                binding!!.noAlerts.visibility=View.GONE
                binding!!.noAlertsImage.visibility=View.GONE
                binding!!.headerAlert.visibility=View.VISIBLE
            }

        }
        binding!!.swipeRefreshLayout.apply {
            setOnRefreshListener{
                // The swipe spinner is stopped at once so that loaderAlert is the only progress
                // indicator during the reload.
                isRefreshing=false
                binding!!.loaderAlert.visibility= View.VISIBLE
                // drop the cached alerts before loading them again
                alertsLiveModel.clear()
                // Preferences are read again on each refresh, so a default city changed since
                // onCreateView is used.
                val defaultCityUrl= sp!!.getValueString("default_city_url").toString()
                val defaultCityName= sp!!.getValueString("default_city_name").toString()
                viewModel.getAlertList(defaultCityUrl,defaultCityName)

            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed.
        binding = null
    }
}
