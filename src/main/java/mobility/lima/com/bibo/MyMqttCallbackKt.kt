/*
 * Shared MQTT send timestamps; deliveryComplete subtracts the start from the end.
 */
package mobility.lima.com.bibo

var startTimeMqttNew = 0L
var endTimeMqttNew = 0L
