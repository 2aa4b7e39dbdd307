/*
 * For each backend venue, measures the straight-line distance in meters from the phone's stored
 * position with Location.distanceBetween. Copies each entry into a zigClientDataClass, turning its
 * per-beacon list into parallel lists. Then replaces the shared list with the sorted result, and
 * the venue matching the saved id, if any, sets the globals.
 */
package mobility.lima.com.ui

import android.location.Location
import mobility.lima.com.Seat.bevListdataArray
import mobility.lima.com.bibo.globalClientName
import mobility.lima.com.bibo.globalMaxTicket
import mobility.lima.com.bibo.globalQuantityres
import mobility.lima.com.data.ZigVenueClientsConfigDataClass
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint

/**
 * Fills zigOverAllClientList from the backend's venue (client) list, nearest venue first: the
 * assistant, tickets, beverages and troubleshooting read it from there. The app's own venue
 * ("zigClientID") hands its ticket limit, disclaimer, free-ticket type and beverage menu to the fare
 * screen's globals.
 */
class DashboardClientListObserver(private val sp: SharedPreference) : (ZigVenueClientsConfigDataClass) -> Unit {
    override fun invoke(clients: ZigVenueClientsConfigDataClass) {
        // An empty backend list leaves the shared list empty and the globals untouched.
        val list = clients.map { c ->
            val distance = FloatArray(1)
            Location.distanceBetween(phoneLatitude.toDouble(), phoneLongitute.toDouble(), c.clientlat.toDouble(), c.clientlng.toDouble(), distance)
            // Arguments are positional, so their order must follow the data class's parameters.
            // Each list built from macaddresslist keeps its order and length, so index i of every
            // one describes the same beacon.
            zigClientDataClass(
                c.id, c.clientname, c.radius, GeoPoint(c.clientlat.toDouble(), c.clientlng.toDouble()), c.clientuuid,
                c.clientpayment, c.status, c.clienttype,
                ArrayList(c.macaddresslist.map { it.biboAMacaddress }), ArrayList(c.macaddresslist.map { it.biboOMacaddress }),
                ArrayList(c.macaddresslist.map { it.macaddress }), c.scaninterval, c.clientimage, c.clientdesc, c.rssvalue,
                distance[0], c.maxticket,
                ArrayList(c.beveragelist.map { BeverageDetailDataClass(it.id, it.bevname, it.status, it.price.toDouble(), it.beverageDescription) }),
                c.quantityres, c.serviceinterval,
                ArrayList(c.macaddresslist.map { GeoPoint(it.biboLat.toDouble(), it.biboLng.toDouble()) }),
                c.hardwareurl, c.clientdisclaimer, c.clientimagemisc, c.freeTicket,
                ArrayList(c.macaddresslist.map { it.major }), ArrayList(c.macaddresslist.map { it.minor.toInt() }),
                c.activateStatus, c.nonActivateMessage, c.ActivateDate, c.serviceintervalOBeacon, c.documentUploadShareLink,
                ArrayList(c.macaddresslist.map { it.serialNo }), c.beaconRadius, c.realtimeMacAddress, c.locationPermission,
                c.productdetails.rating, c.productdetails.description, c.productdetails.travelduration,
                c.productdetails.subTitle, c.productdetails.blePermissionStatus,
                c.secondaryValidationInstruction, c.secondaryValidationTitle, c.ticketViewStatus, c.beverageMainValidationStatus,
                c.enableTripPlanner, c.sendOutData, c.ageVerification, c.VerificationStatus, c.VerificationTitle,
                c.VerificationSubTitle, c.VerificationDesc, c.Step1Text, c.Step2Text, c.PrimaryColorcode, c.SecondaryColorcode,
                c.PayButtonText, c.Order_confirmed_Subtitle, c.Order_confirmed_Title, c.biboBRssi, c.Validationmode,
                c.paymentinfotxt, c.enableVIP, c.Validationmode_B, c.ibeacon_Status, c.service_enable, c.averageRSSIvalue,
                c.tx_power, c.distance, c.measurePower, c.powerValue, c.distanceTimes, c.ibeaconAndroidStatus, c.Smart_Venues,
                c.ble_rssi_4, c.ble_rssi_5a, c.ble_rssi_5b, c.ble_rssi_5c, c.Force_Permission, c.Permission_Title,
                c.Permission_Message, c.Permission_Description, c.Frequency_Interval_Line, c.Frequency_Interval_Realtime_Bus,
                c.screen_wake_status, c.alarm_service, c.auto_validation_feature, c.Here_api_key, c.visitorOccupency,
                c.beverageStatus, c.wallet, c.tripPlannerStatus, c.rewardStatus, c.forceUpdate, c.forceUpdateTitle,
                c.forceUpdateDescription, c.androidVersionNumber
            )
        }
        // Clearing and refilling the same list object means anyone holding it sees the new entries
        // instead of the old ones.
        zigOverAllClientList.clear()
        // Only the shared list is sorted; the lookup below searches the backend order.
        zigOverAllClientList.addAll(list.sortedWith(DashboardClientDistanceComparator()))
        // With a duplicate id, the first in backend order wins; with no match, the globals keep
        // their earlier values. Example: a saved id of 7 among ids 3 and 7 sets the globals from
        // client 7.
        list.find { it.id == sp.getValueIntCOSI("zigClientID") }?.let {
            globalClientId = it.id; globalClientName = it.clientName
            globalMaxTicket = it.maxTicket; globalQuantityres = it.quantityres
            globalClientDisclaimer = it.clientDisclaimer; globalFreeTicketTypeIs = it.freeTicketStatus
            bevListdataArray = it.beveragesList
        }
    }
}
