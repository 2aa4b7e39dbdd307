/*
 * Fetches a wallet list and a transaction list from a Retrofit service built for a caller-supplied
 * base URL, and turns each entry into a display row that is published through LiveData. Each call
 * cancels its own previous job, starts a new coroutine on IO, and then moves to Main. On Main it
 * waits for a network request that runs on IO, rebuilds the matching backing list and posts it.
 * Wallet and transaction loads each keep their own job, list and LiveData, so the two never
 * overwrite each other. A failed response or an exception still posts the backing list, which
 * keeps whatever rows it already held.
 */
package mobility.lima.com.ui.feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.feature.modelTransaction.TransactionData
import mobility.lima.com.ui.feature.modelWallet.WalletData
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.myLog
import retrofit2.Response

class WalletViewModel : ViewModel() {
    /**
     * Both jobs run in their own CoroutineScope rather than viewModelScope, so onCleared must
     * cancel them by hand.
     */
    private var apiJob: Job? = null
    private var apiJobTransaction: Job? = null

    /**
     * These lists are reused across calls and posted as the same instance each time, so observers
     * always receive one reference whose contents change.
     */
    private val walletItem = ArrayList<WalletInfo>()
    private val transactionItem = ArrayList<WalletInfo>()

    /**
     * Posted with setValue, which is only valid on the main thread; every write below runs inside
     * Main contexts.
     */
    var liveWalletItem =  MutableLiveData<ArrayList<WalletInfo>>()
    var liveTransactionItem =  MutableLiveData<ArrayList<WalletInfo>>()

    override fun onCleared() {
        apiJob?.cancel()
        apiJobTransaction?.cancel()
        super.onCleared()
    }

    /**
     * Calling again while a request is in flight cancels it. The cancelled coroutine's
     * CancellationException lands in the catch below, which still posts walletItem.
     */
    fun callWallet(baseUrl: String,path:String) {
        apiJob?.cancel()
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The backing list is cleared and refilled here on Main, the same thread that sets
                // the LiveData, so there is no concurrent access to it.
                withContext(Dispatchers.Main) {
                    val response = async {
                        getWalletResponse(baseUrl,path)
                    }
                    if(response.await().isSuccessful) {
                        myLog("walletflow", "wallet url -> $baseUrl+$path")
                        myLog("walletflow", "wallet -> success")
                        myLog("walletflow", "wallet -> response - ${response.await().body()}")
                        // A successful response with a null body throws here. The catch then posts
                        // walletItem unchanged.
                        val data = response.await().body()!!
                        walletItem.clear()
                        if(data.isNotEmpty()) {
                            response.await().body()!!.forEach {
                                // The raw amount is kept as text, with every space removed. No
                                // unit conversion is applied, unlike in the transaction path.
                                val amount = it.amount.toString().replace(" ", "")
                                // A timestamp that is missing or unparseable becomes an empty date
                                // string rather than dropping the row.
                                val transactionDate = walletDateFormat(it.transactiondate) ?: ""
                                val transactionRef = it.ticketid.toString()
                                val refunded = it.refunded
                                val walletInfo = WalletInfo(
                                    data = "wallet",
                                    amount = amount,
                                    transactionDate = transactionDate,
                                    transactionId = transactionRef,
                                    refunded = refunded
                                )
                                walletItem.add(walletInfo)
                            }
                            liveWalletItem.value = walletItem
                        }else {
                            liveWalletItem.value = walletItem
                            myLog("walletflow", "wallet -> empty data")
                        }
                    }else {
                        myLog("walletflow", "wallet -> fail")
                        // On a non-success code the list is not cleared, so rows from the last
                        // successful load stay visible.
                        liveWalletItem.value = walletItem
                        myLog("walletflow", "wallet -> response - ${response.await().body()}")
                    }
                }
            } catch (e: Exception) {
                // Posts the current list from viewModelScope so observers still get an emission
                // after an exception or cancellation.
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            liveWalletItem.value = walletItem
                        }
                    } catch (e: Exception) { }
                }
            }
        }
    }

    /**
     * Follows the same cancel, fetch, rebuild and post sequence as callWallet, but on the
     * transaction job, list and LiveData.
     */
    fun callTransaction(baseUrl: String,path:String ) {
        apiJobTransaction?.cancel()
        apiJobTransaction = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    val response = async {
                        getTransactionResponse(baseUrl ,path)
                    }
                    if (response.await().isSuccessful) {
                        myLog("walletflow", "transaction url -> $baseUrl+$path")
                        myLog("walletflow", "transaction -> success")
                        myLog("walletflow", "transaction -> response - ${response.await().body()}")
                        val data = response.await().body()!!
                        transactionItem.clear()
                        if(data.isNotEmpty()) {
                            response.await().body()!!.forEach {
                                // A null amount is treated as "0.0". A non-numeric amount throws,
                                // which leaves transactionItem holding only the rows added before
                                // the failure, and the catch then posts that partial list.
                                val amount = convertCentsToDollar((it.amount ?: "0.0").toDouble()).toString()
                                val transactionDate = walletDateFormat(it.transaction_Date) ?: ""
                                // A missing reference becomes an empty string. The transaction
                                // type is copied as is, and refunded keeps its default of false.
                                val transactionRef = it.transaction_Reference ?: ""
                                val walletInfo = WalletInfo(
                                    data = "transaction",
                                    amount = amount,
                                    transactionDate = transactionDate,
                                    transactionId = transactionRef,
                                    transactionType = it.transaction_Type
                                )
                                transactionItem.add(walletInfo)
                            }
                            liveTransactionItem.value = transactionItem
                        }else {
                            liveTransactionItem.value = transactionItem
                            myLog("walletflow", "transaction -> empty data")
                        }
                    }else {
                        liveTransactionItem.value = transactionItem
                        myLog("walletflow", "transaction -> fail")
                        myLog("walletflow", "transaction -> response - ${response.await().body()}")
                    }

                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            liveTransactionItem.value = transactionItem
                        }
                    } catch (e: Exception) { }
                }
            }
        }
    }

    /**
     * Returns an empty string when parsing fails, including when the input is null, because
     * SimpleDateFormat.parse throws in that case.
     */
    private fun walletDateFormat(timestampString : String?): String? {
        var formattedDate: String? = null
        try {
            // The input needs a literal T between date and time and four fraction digits. The
            // output is an abbreviated month name, the day and the year, formatted in the device
            // locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val date = inputFormat.parse(timestampString)
            date?.let {
                formattedDate = outputFormat.format(it)
            }
        } catch (e: Exception) {
            formattedDate = ""
            e.printStackTrace()
        }
        return formattedDate
    }

    /**
     * A new service is built on every call from the given base URL, and the request itself always
     * runs on IO.
     */
    private suspend fun getWalletResponse(url: String, endPoint: String): Response<WalletData> {
        return withContext(Dispatchers.IO) {
            val service = APIServiceZIG.invoke(url)
            service.getMyWalletResponse(endPoint)
        }
    }

    private suspend fun getTransactionResponse(url: String, endPoint: String): Response<TransactionData> {
        return withContext(Dispatchers.IO) {
            val service = APIServiceZIG.invoke(url)
            service.getMyTransactionResponse(endPoint)
        }
    }

    /**
     * One row shape serves both lists. The data field holds "wallet" or "transaction" to tell the
     * sources apart, refunded is set only by the wallet path and transactionType only by the
     * transaction path.
     */
    data class WalletInfo(
        val data: String,
        val amount: String,
        val transactionDate : String,
        val transactionId: String,
        val refunded: Boolean = false,
        val transactionType: Int = 0,
    )
}
