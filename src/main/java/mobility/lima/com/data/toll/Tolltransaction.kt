package mobility.lima.com.data.toll

class Tolltransaction : ArrayList<TolltransactionItem>(){
    fun getSize(): Int {
        return super.size
    }
    fun remove(i: Int): TolltransactionItem {
        return this.removeAt(i)
    }
}
