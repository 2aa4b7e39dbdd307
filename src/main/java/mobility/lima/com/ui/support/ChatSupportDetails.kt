/*
 * Shows one support ticket as a chat thread and lets the user send replies to it. When the view is
 * created, the thread is requested through SupportViewModel with the "support_id" argument, and
 * the supportChat observer rebuilds the adapter: first a header item taken from the first
 * reportIssue entry, then one item per chat message. The send button posts a JSON body to the Add
 * endpoint. A later non-empty chatMessage value clears the input, re-enables the button and
 * fetches the thread again, which makes the list rebuild. The binding exists only between
 * onCreateView and onDestroyView, and both observers are tied to viewLifecycleOwner.
 */
package mobility.lima.com.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.databinding.ChatSupportDetailsBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ChatSupportDetails : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so every binding!! access is only valid
     * while the view exists.
     */
    private var binding: ChatSupportDetailsBinding? = null
    /**
     * Kept as a field so the observers and the click listener can clear it, insert into it and
     * read its item count.
     */
    var adapterSupport: ChatSupportDetailsAdapter? = null

    private lateinit var viewModel: SupportViewModel
    /**
     * Supplies user_name for the header item and user_token for outgoing messages, so it must be
     * set before either observer or the send button runs.
     */
    var sp: SharedPreference?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatSupportDetailsBinding.inflate(inflater)
        viewModel = ViewModelProvider(this@ChatSupportDetails).get(SupportViewModel::class.java)
        val root: View = binding!!.root

        // The request starts before the observer below is attached; a value already set by then is
        // still delivered, because LiveData passes its latest value to a new active observer.
        viewModel.getChatSupportThreads(
            getRootUrl(),
            "api/Feedback/Supportchat/Get?Supportid=" + arguments?.getString("support_id")
        )

        sp = SharedPreference(requireContext())

        //initialize recyclerView
        val recyclerView = binding!!.recyclerViewSupport
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.setHasFixedSize(true)

        adapterSupport = ChatSupportDetailsAdapter()
        recyclerView?.adapter = adapterSupport
        //initialize event clicks
        adapterSupport!!.setOnItemClickListener(object : ChatSupportDetailsAdapter.OnItemClickListener {
            // Opens the tapped item's path in the preview screen under the title "Preview".
            override fun onItemClick(view: View?, path: String?, status: String?) {

                val navController = findNavController()
                val currentDestination = navController.currentDestination
                // Navigation happens only while the current destination is nav_chat_detail, the
                // screen this action starts from, so a tap after the screen has already changed
                // does nothing.
                if (currentDestination!!.id == R.id.nav_chat_detail) {
                    val bundle = bundleOf(
                        "page_title" to "Preview",
                        "page_url" to path
                    )
                    findNavController().navigate(
                        R.id.action_nav_chat_detail_to_nav_preview,
                        bundle
                    )

                }
            }
        })
        adapterSupport!!.notifyDataSetChanged()

            // The loader stays visible until the first thread response reaches the observer, which
            // hides it.
            binding!!.loaderDashboard.visibility = View.VISIBLE
            binding!!.loaderAlert.visibility = View.VISIBLE
            binding!!.loaderAlert.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.loading_infinity
                )
            )


        //observe the chat thread
        val chatDataLiveData = viewModel.supportChat
        // Each emission rebuilds the whole list: clear, then the header, then the messages. The
        // two steps sit in separate try blocks, so a failure while building the header still lets
        // the messages be added.
        chatDataLiveData.observe(viewLifecycleOwner) {
            binding!!.loaderDashboard.visibility = View.GONE
            binding!!.loaderAlert.visibility = View.GONE
            myLog("checkDataReceive", "came 1")
            adapterSupport!!.clear()
            try{
                // Prefixing with "" turns a null value into the text "null", which the replace
                // calls in the array below then strip out.
                var userName=""+sp!!.getValueString("user_name")
                val name=it!!.reportIssue
                // reportIssue[0] throws when the list is empty; the catch below only logs it, and
                // no header item is added.
                var userEmail=""+it!!.reportIssue[0].emailID
                var userPhone=""+it!!.reportIssue[0].phone
                var userAddressLCA=""
                val image=""+it!!.reportIssue[0].link
                // The link becomes the header attachment only when it contains ".jpeg"; for
                // example, a link ending in ".png" leaves it empty.
                if (image.contains(".jpeg")) {
                    userAddressLCA=""+it!!.reportIssue[0].link
                }
                var userAddress=""
                if (!it!!.reportIssue[0].address.isNullOrBlank()) {
                    userAddress=""+it!!.reportIssue[0].address
                }
                var userCoach=""
                if (!it!!.reportIssue[0].coach.isNullOrBlank()) {
                    userCoach=""+it!!.reportIssue[0].coach
                }
                var userTime=""
                if (!it!!.reportIssue[0].incidenttime.isNullOrBlank()) {

                    val time=it!!.reportIssue[0].incidenttime
                    userTime=if (time.isNullOrBlank()) {
                        ""
                    }else{
                        try {
                            // The length picks the pattern: 19 characters means no fraction, and
                            // 21, 22 or 23 mean one, two or three fraction digits. A 27-character
                            // value with seven fraction digits falls to the else branch, contains
                            // ".", gets the SSS pattern, and the regex trims its fraction to three
                            // digits.
                            val apiOutputPattern = when (time.length) {
                                19 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                                21 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH)
                                22 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.ENGLISH)
                                23 -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH)
                                else -> {
                                    if (time.contains(".")) {
                                        SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                            Locale.ENGLISH
                                        )
                                    } else
                                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                                }
                            }
                            // Fraction digits past the third are dropped so they are not read as
                            // extra milliseconds.
                            val date = apiOutputPattern.parse(
                                time.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
                            )!!
                            // The result shows the abbreviated month, the day and 12-hour time
                            // with AM/PM in the device locale, followed by a newline. If parsing
                            // fails, the catch falls back to the raw time string.
                            val finalPattern =
                                SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
                            val finalString = finalPattern.format(date)
                            ("$finalString\n")

                        } catch (e: Exception) {
                            ("" + time)
                        }
                    }

                }
                var userText=""+it!!.reportIssue[0].description
                var userSubject=""+it!!.reportIssue[0].issueType
                var userLostItemText=""
                var userLostItemFName=""
                var userLostItemLName=""
                // The header uses type "3" and takes the current item count as its id, which is 0
                // right after clear. The array positions are fixed by the index comments, and the
                // three lost-item fields are always empty here.
                adapterSupport!!.insertItem(
                    MessageData(
                        adapterSupport!!.itemCount.toLong(),
                        "",
                        "3",
                        adapterSupport!!.itemCount % 5 == 0,
                        userAddressLCA,
                        arrayOf(
                            /*0*/userName.replace("null", ""),
                            /*1*/userEmail.replace("null", ""),
                            /*2*/userPhone.replace("null", ""),
                            /*3*/userAddress.replace("null", ""),
                            /*4*/userCoach.replace("null", ""),
                            /*5*/userTime.replace("null", ""),
                            /*6*/userText.replace("null", ""),
                            /*7*/userAddressLCA,
                            /*8*/userSubject,
                            /*9*/userLostItemText,
                            /*10*/userLostItemFName,
                            /*11*/userLostItemLName
                        )
                    )
                )

            }catch (e:Exception){
                myLog("support01", "cc1" + e.message)
            }

            try{
                //add every chat message to the list
                for (chat in it!!.supportchat.indices) {
                    // The item type is the message's adminorapp value as a string. Messages sent
                    // from this screen are posted with Adminorapp 1.
                    adapterSupport!!.insertItem(
                        MessageData(
                            adapterSupport!!.itemCount.toLong(),
                            it!!.supportchat[chat].message.toString(),
                            "" + it!!.supportchat[chat].adminorapp,
                            adapterSupport!!.itemCount % 5 == 0,
                            "",
                            arrayOf("")
                        )
                    )
                }
                // Scrolls so the newest message, the last inserted item, is in view.
                binding!!.recyclerViewSupport.scrollToPosition(adapterSupport!!.itemCount - 1)

            }catch(e:Exception){
                myLog("support01", "cc1" + e.message)
            }
            binding!!.loaderDashboard.visibility = View.GONE
            binding!!.loaderAlert.visibility = View.GONE
       }

        //send on button click
        binding!!.btnSend.setOnClickListener { view ->
            hideKeyboard(requireContext(), view)
            // The network check comes first; only when online is the trimmed text checked for
            // being blank.
            when {
                isNetworkConnected(requireContext()) -> {
                    when {
                        binding!!.textContent.text.toString().trim() != "" -> {
                            //click disable
                            binding!!.btnSend.isEnabled = false
                            //loading anim
                            binding!!.loaderDashboard.visibility = View.VISIBLE
                            binding!!.loaderAlert.visibility = View.VISIBLE
                            binding!!.loaderAlert.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.loading_infinity
                                )
                            )
                            //build json
                            val jsonObj = JSONObject()
                            try {
                                // Supportid is sent as an integer parsed from the string argument.
                                jsonObj.put(
                                    "Supportid",
                                    Integer.parseInt(
                                        arguments?.getString("support_id").toString()
                                    )
                                )
                                jsonObj.put("Subject", arguments?.getString("support_title").toString())
                                jsonObj.put("Message", binding!!.textContent.text.toString().trim())
                                jsonObj.put(
                                    "Adminorapp",
                                    1
                                )
                                // The object is logged before Usertoken is added, so the logged
                                // JSON does not contain the token.
                                myLog("support01", "json obj:$jsonObj")
                                jsonObj.put("Usertoken", sp!!.getValueString("user_token"))

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                myLog("support01", "json error:" + e.message)

                            }
                            //build json ends
                            //send to server
                            val raw = jsonObj.toString()
                            // The body is sent as application/json.
                            val requestBody: RequestBody =
                                raw.toRequestBody("application/json".toMediaTypeOrNull())

                            // The chatMessage observer below re-enables the button and reloads the
                            // thread after this call.
                            viewModel.postChatApiCall(
                                getRootUrl(),
                                "api/Feedback/Supportchat/Add",
                                requestBody
                            )

                        }
                        else -> {
                            // The trimmed text is empty, so nothing is posted and the button stays
                            // enabled.
                            myLog("validation01", "trim")
                            showSnackbar("Type a message")
                            myLog("support01", "006: no data typo")

                        }
                    }

                }
                else -> {
                    showSnackbar(getString(R.string.no_internet))
                }
            }

        }



        // A non-empty value is handled once. Setting the value back to "" makes the observer fire
        // again with "", which the check skips, and a redelivered value after the view is
        // recreated is not processed twice.
        viewModel.chatMessage.observe(viewLifecycleOwner) {
            if (it != "") {
                viewModel.chatMessage.value = ""
                // Clearing the field is what empties the input after a successful send.
                binding!!.textContent.setText("")
                binding!!.btnSend.isEnabled = true
                binding!!.recyclerViewSupport.scrollToPosition(adapterSupport!!.itemCount - 1)
                // Fetching again makes the supportChat observer rebuild the list, so the new
                // message appears with the server's data.
                viewModel.getChatSupportThreads(
                    getRootUrl(),
                    "api/Feedback/Supportchat/Get?Supportid=" + arguments?.getString("support_id")
                )
            }


        }


        return root
    }
    //show a long toast
    private fun showSnackbar(message: String) {
        // Shows a long Toast, despite the method's name.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view; any later binding!! access
        // would throw.
        binding = null
    }


}
