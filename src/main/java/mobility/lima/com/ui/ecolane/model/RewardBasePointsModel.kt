/*
 * A named ArrayList of RewardBasePointsModelItem whose removeAt override only delegates to
 * ArrayList.
 */
package mobility.lima.com.ui.ecolane.model

class RewardBasePointsModel: ArrayList<RewardBasePointsModelItem>(){
    override fun removeAt(index:Int):RewardBasePointsModelItem {
        return super.removeAt(index)
    }
}
