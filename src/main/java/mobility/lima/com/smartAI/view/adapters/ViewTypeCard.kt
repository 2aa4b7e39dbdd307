package mobility.lima.com.smartAI.view.adapters

/**
 * View type enumeration for RecyclerView cards
 */
enum class ViewTypeCard {
    /**
     * The adapter uses these ordinals as view-type integers, so their order must match on both
     * sides.
     */
    CardList,
    TicketList
}
