package mobility.lima.com.data.toll

/**
 * The list of toll transactions; size and removeAt come from ArrayList (own getSize()/remove(Int)
 * would clash with ArrayList's JVM signatures).
 */
class Tolltransaction : ArrayList<TolltransactionItem>()
