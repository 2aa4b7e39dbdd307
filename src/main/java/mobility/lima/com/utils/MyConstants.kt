/*
 * Exposes one compile-time constant, COUNT, equal to zero, through a companion object.
 */
package mobility.lima.com.utils

class MyConstants {

    companion object{
        const val COUNT: Int = 0 }
}
