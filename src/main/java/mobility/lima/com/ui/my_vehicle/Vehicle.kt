/*
 * A list type for VehicleItem. Each override only calls the ArrayList version, so all behaviour,
 * including equality-based contains and remove, matches ArrayList<VehicleItem>.
 */
package mobility.lima.com.ui.my_vehicle

class Vehicle : ArrayList<VehicleItem>(){
    override fun contains(element: VehicleItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun indexOf(element: VehicleItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: VehicleItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: VehicleItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): VehicleItem {
        return super.removeAt(index)
    }
}
