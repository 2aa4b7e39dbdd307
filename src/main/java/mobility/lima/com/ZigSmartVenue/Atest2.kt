/*
 * Prompts for a number from 1 to 4 and echoes back whatever integer is read.
 */
package mobility.lima.com.ZigSmartVenue

import java.util.Scanner

class Atest2 {
    fun main23(args: Array<String>) {
        val user_input = Scanner(System.`in`)
        print("Enter a number between 1- 4 : ")
        // Any integer is echoed as read.
        val n = user_input.nextInt()
        println("You entered: $n")
    }
}
