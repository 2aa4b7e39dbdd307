/*
 * Prompts for an integer on standard input and prints it back.
 */
package mobility.lima.com.ZigSmartVenue

import java.util.Scanner

class Atest1 {
    fun main(args: Array<String>) {
        val user_input = Scanner(System.`in`)
        print("Enter any number: ")
        // Blocks for the next token and throws if it is not an integer.
        val n = user_input.nextInt()
        println("You output: $n")
    }
}
