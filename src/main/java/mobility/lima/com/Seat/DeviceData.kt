/*
 * Pairs an optional device name with a hardware address; equality and hash use only the address,
 * so entries differing only by name count as one in sets and maps.
 */
package mobility.lima.com.Seat

data class DeviceData(val deviceName: String?, val deviceHardwareAddress: String){
    override fun equals(other: Any?): Boolean {
        if(deviceHardwareAddress.equals((other as DeviceData).deviceHardwareAddress)) return true
        return false
    }

    override fun hashCode(): Int {
        return deviceHardwareAddress.hashCode()
    }

    override fun toString(): String {
        return "DeviceData(deviceName=$deviceName, deviceHardwareAddress=$deviceHardwareAddress)"
    }
}
