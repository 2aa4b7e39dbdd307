/*
 * Pairs a reward's integer id with its integer point value.
 */
package mobility.lima.com.ui.users

data class RewardBasePointData(val rewardId : Int, val rewardPoints :Int)
