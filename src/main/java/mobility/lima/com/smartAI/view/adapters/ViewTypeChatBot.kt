/*
 * Lists twenty-three chat-bot view kinds, from Left and Right through cards, tickets, feedback and
 * media to BackToMenu; inserting an entry shifts later ordinals.
 */
package mobility.lima.com.smartAI.view.adapters

enum class ViewTypeChatBot {
    Left,
    Right,
    CardList,
    TicketList,
    UserReview,
    Loading,
    MainActions,
    LeftFeedback,
    CountData,
    CityData,
    UserPreference,
    IssueStartNew,
    LeftWithProceed,
    LeftWithVoice,
    LeftWithFeedBackNavigation,
    LeftInputfield,
    Youtube,
    AccountData,
    ChooseFile,
    RightImage,
    TroubleShoot,
    BeaconConfig,
    BackToMenu
}
